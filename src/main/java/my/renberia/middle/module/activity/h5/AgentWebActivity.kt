/*
 * Shows a web page through the AgentWeb library, with the title, URL and backStatus filled in from
 * the route by ARouter. The page is built and loaded in initToolbar, and pause, resume and destroy
 * are passed on to AgentWeb's web lifecycle. backStatus decides what back does. 1 closes the page,
 * and 2 jumps to the main screen and clears the task. 3 hides the back arrow and makes finish() do
 * nothing. Any other value walks back through web history before closing.
 */
package my.renberia.middle.module.activity.h5

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.util.click.CustomClickListener
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient

import my.renberia.middle.R
import my.renberia.middle.utils.jump.MainJumpUtil
import my.renberia.middle.widget.view.webview.AndroidBug5497Workaround

@Route(path = "/common/activity/agent_h5", extras = 1)
class AgentWebActivity : BaseActivity(), CustomClickListener.OnClick {
    @JvmField
    @Autowired
    var mTitle = ""

    @JvmField
    @Autowired
    var mUrl = ""

    /**
     * Back mode read by initEvents, finish and handleBack. The default 0 means that web history is
     * walked first.
     */
    @JvmField
    @Autowired
    var backStatus = 0

    private var agentWeb: AgentWeb? = null

    override fun getLayoutId() = R.layout.middle_activity_agent_web

    override fun initParams() {
        super.initParams()
        // Copies the route extras into mTitle, mUrl and backStatus. Until this runs, they hold
        // their defaults.
        ARouter.getInstance().inject(this)
    }

    override fun initEvents() {
        super.initEvents()
        val tvBack = findViewById<AppCompatImageView>(R.id.iv_back)
        tvBack.setOnClickListener(CustomClickListener(this, false))
        if (backStatus == 3) {
            tvBack.visibility = View.INVISIBLE
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        initAgentWeb()
        AndroidBug5497Workaround.assistActivity(this)
    }

    override fun initRequests() {
        super.initRequests()
        val title = if (TextUtils.isEmpty(mTitle)) "" else mTitle
        setTitle(title)
        val vHeadLine = findViewById<View>(R.id.v_head_line)
        vHeadLine.visibility = View.VISIBLE
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    /**
     * Builds a full-size web view inside ll_container with a progress indicator and a network
     * error view whose tv_retry is the retry target. It uses strict security checks, asks the user
     * before opening other apps and intercepts unknown URLs. It then loads mUrl at once.
     */
    private fun initAgentWeb() {
        agentWeb = AgentWeb
                .with(this)//传入Activity
                .setAgentWebParent(findViewById(R.id.ll_container), LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.base_view_loading_err_net, R.id.tv_retry)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(mUrl)
    }

    override fun onSingleClick(view: View?) {
        if (view?.id == R.id.iv_back) {
            handleBack()
        }
    }

    override fun onFastClick(view: View?) {}

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun finish() {
        // With backStatus 3, every finish() call is ignored, so the page stays open.
        if (backStatus != 3) super.finish()
    }

    override fun onBackPressed() {
        handleBack()
    }

    // 处理 点击返回 的情况
    private fun handleBack() {
        // A null agentWeb in the else branch means back does nothing at all.
        when (backStatus) {
            1 -> finishCurrent()
            2 -> MainJumpUtil.toMainClearTask()
            else ->
                agentWeb?.let {
                    // back() returns false when the web view has no earlier page, and only then is
                    // the activity closed.
                    if (!it.back()) {
                        finishCurrent()
                    }
                }
        }
    }
}

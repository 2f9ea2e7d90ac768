/*
 * Splash screen that applies the app theme, then lets SplashPresenter choose between the guide and
 * the main screen once requests start. The enter button also leads to main, but only when UserUtil
 * reports a login. Back must be pressed twice within 2 seconds to exit the app.
 */
package my.renberia.app.module.activity.splash

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.util.AppManager
import com.component.base.util.LogUtils
import com.component.base.util.ToastUtil
import com.component.base.util.click.CustomClickListener
import my.renberia.app.R
import my.renberia.middle.utils.common.UserUtil
import my.renberia.middle.utils.jump.MainJumpUtil

class SplashActivity : BaseActivity(), SplashContract.View, CustomClickListener.OnClick {
    private val tag: String = "SplashActivity"
    /**
     * Filled in by setPresenter, which SplashPresenter's constructor calls during createPresenter;
     * it is null until then.
     */
    private var splashPresenter: SplashContract.Presenter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies before the layout is inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun initEvents() {
        super.initEvents()

        // Clicks go through CustomClickListener, which calls back onSingleClick or onFastClick.
        findViewById<AppCompatTextView>(R.id.tv_enter).setOnClickListener(CustomClickListener(this, false))
    }

    override fun onFastClick(v: View?) {

    }

    override fun initRequests() {
        super.initRequests()
        LogUtils.debug(tag, "init")

        setStatusBarHeightOnView(findViewById(R.id.view_status_bar))

        // The presenter decides whether to open the guide or the main screen.
        splashPresenter?.start()
    }

    override fun createPresenter(): BasePresenter {
        return SplashPresenter(this, this)
    }

    override fun setPresenter(presenter: SplashContract.Presenter) {
        this.splashPresenter = presenter
    }

    override fun onSingleClick(v: View?) {
        // Only tv_enter is handled; other ids are ignored.
        when (v?.id) {
            R.id.tv_enter -> {
                onEnterClicked()
            }
        }
    }

    private fun onEnterClicked() {
        // If the user is not logged in, the screen stays on the splash.
        if (!UserUtil.checkLogin()) {
            return
        }
        toMain()
    }

    override fun toMain() {
        // Extras from the launching intent are forwarded to the main screen.
        MainJumpUtil.toMain(intent.extras)
    }

    override fun navigateToGuide() {
        MainJumpUtil.toGuide()
    }

    /**
     * Starting at 0 makes the first back press always show the toast, since the elapsed time
     * exceeds 2000 ms.
     */
    private var lastBackPressTime: Long = 0

    /**
     * 如果两次退出的时间间隔小于2s,实现真正退出程序
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            // Example: a first press at t sets the mark. A press at t+1500 gives 1500 ≤ 2000 and
            // exits the app; a press at t+2500 shows the toast again and moves the mark.
            if (System.currentTimeMillis() - lastBackPressTime > 2 * 1000) {
                ToastUtil.showMessage("再按一次退出程序")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                AppManager.exitApp()
            }
            // Returning true consumes the key, so the default back handling never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}

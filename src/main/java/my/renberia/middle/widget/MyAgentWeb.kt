/*
 * Builds an AgentWeb page inside the given container for a fragment and loads url, then ties the
 * web view's pause, resume and destroy to the supplied Lifecycle through an anonymous observer.
 * The AgentWeb instance is not returned, so the observer is the only holder that keeps driving it
 * after this call.
 */
package my.renberia.middle.widget

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import my.renberia.middle.R

object MyAgentWeb {
    fun createAgentWeb2(
            fragment: Fragment,
            url: String,
            viewGroup: ViewGroup,
            lifecycle: Lifecycle
    ) {

        // LayoutParams(-1, -1) means MATCH_PARENT in both directions, so the web view fills
        // viewGroup; tv_retry inside the error layout is passed as that view's click target.
        val web = AgentWeb.with(fragment)//传入Activity or Fragment
                .setAgentWebParent(viewGroup, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()// 使用默认进度条
                .setMainFrameErrorView(R.layout.base_view_loading_err_net,R.id.tv_retry)// 错误页视图
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url)
        lifecycle.addObserver(object : LifecycleObserver{
            /*生命周期控制*/
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                web?.webLifeCycle?.onDestroy()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                web?.webLifeCycle?.onPause()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                web?.webLifeCycle?.onResume()
            }
        })

    }
}

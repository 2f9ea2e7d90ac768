/*
 * Routes the splash screen. On first open, it waits 300 ms, clears the first-open flag and shows
 * the guide. Otherwise it goes straight to main, but only for a logged-in user.
 */
package my.renberia.app.module.activity.splash

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.sp.SystemSp
import my.renberia.middle.utils.common.UserUtil
import java.util.Timer
import java.util.TimerTask

class SplashPresenter : BasePresenter, SplashContract.Presenter {
    private var view: SplashContract.View?

    constructor(view: SplashContract.View, context: Context) {
        this.view = view
        view.setPresenter(this)
    }

    override fun onDetach() {
        this.view = null
    }

    fun currentView(): SplashContract.View? {
        return view
    }

    override fun start() {
        checkFirstOpen()
    }

    private fun enterMain() {
        // A logged-out user gets no navigation here.
        if(!UserUtil.checkLogin()) {
            return
        }

        //直接去主页
        view?.toMain()
    }

    private fun checkFirstOpen() {
        if (SystemSp.getInstance().firstOpen) {
            //第一次打开，跳转到引导页
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Cancels the one-shot timer so its thread ends. The flag is then cleared, so
                    // later launches take the enterMain path.
                    timer.cancel()
                    SystemSp.getInstance().firstOpen = false
                    // The view is read when the timer fires, so nothing happens if the presenter
                    // was detached during the delay.
                    currentView()?.navigateToGuide()
                }
            }, 300)
        } else {
            enterMain();
        }

    }
}

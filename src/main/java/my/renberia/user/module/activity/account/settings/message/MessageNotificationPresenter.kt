/*
 * Presenter for the notification settings screen: it fetches the user's info and sends the email
 * notice change through UserRepository, showing a loading dialog for each request. Each request
 * goes to subscribe with an observer whose callbacks reach the view only through getAttachedView.
 * That returns null once onDetach has run, so callbacks arriving after detach do nothing. The
 * constructor registers itself with the view before any request can be made.
 */
package my.renberia.user.module.activity.account.settings.message

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.sp.UserInfo
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import my.renberia.middle.model.repository.CommonRepository
import my.renberia.user.R
import my.renberia.user.model.repository.UserRepository

class MessageNotificationPresenter(
    view: MessageNotificationContract.View,
    mContext: Context
) :  BasePresenter(), MessageNotificationContract.Presenter {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Nullable so that onDetach can drop the view; it is set from the constructor argument in
     * init.
     */
    private var myView: MessageNotificationContract.View?
    private val userRepository: UserRepository

    init {
        Dispatchers.IO
        myView = view
        // Hands this presenter to the view, which keeps it for its loadSettings and saveSettings
        // calls.
        view.setPresenter(this)
        userRepository = UserRepository(mContext)
        CommonRepository(mContext)
    }

    override fun onDetach() {
        myView = null
    }

    fun getAttachedView(): MessageNotificationContract.View? {
        return myView
    }

    //获取用户信息
    override fun loadSettings() {

        LogUtils.debug("register...", "1111111")
        myView?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data),false)
        subscribe(object : ResponseDisposableObserver<UserInfo>() {
            override fun onSuccess(bean: UserInfo?, msg: String) {
                // A null body ends the callback without updating the screen; the loading dialog is
                // still closed in onComplete or onError.
                val userInfo: UserInfo = bean ?: return
                getAttachedView()?.showUserInfo(userInfo)
            }

            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
                getAttachedView()?.showToast(msg)
            }

            override fun onComplete() {
                super.onComplete()
                // The dialog is dismissed only here and in onError, not in onSuccess or onFailed.
                getAttachedView()?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getAttachedView()?.dismissLoadingDialog()
            }
        }, userRepository.getUserInfo())
    }

    override fun saveSettings() {
        LogUtils.debug("register...", "1111111")
        myView?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_handle_data),false)
        subscribe(object : ResponseDisposableObserver<Any>() {
            override fun onSuccess(bean: Any?, msg: String) {
                // Shows the server message, then tells the view that the toggle took effect so it
                // flips its own stored state.
                getAttachedView()?.showToast(msg)
                getAttachedView()?.showSaved()
            }

            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
                getAttachedView()?.showToast(msg)
            }

            override fun onComplete() {
                super.onComplete()
                getAttachedView()?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getAttachedView()?.dismissLoadingDialog()
            }
        }, userRepository.changeEmailNotice())
    }
}

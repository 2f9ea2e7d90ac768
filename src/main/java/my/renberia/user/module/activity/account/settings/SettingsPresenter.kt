/*
 * Fetches user info and Presto SSO info through UserRepository and passes each result to the
 * settings view. Both loads follow the same shape: show a loading dialog, subscribe an observer to
 * the repository call, pass a non-null bean to the view on success, show the error message as a
 * toast on failure, and close the dialog when the stream completes or fails. The view is linked in
 * the constructor and cleared in onDetach, and every callback uses view?., so results that arrive
 * after detaching are dropped. The activity calls loadUserInfo on every resume and loadPrestoInfo
 * when the Presto row is tapped.
 */
package my.renberia.user.module.activity.account.settings

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.sp.UserInfo
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import my.renberia.user.R
import my.renberia.user.model.bean.register.PrestoSSOInfoBean
import my.renberia.user.model.repository.UserRepository

class SettingsPresenter(view: SettingsContract.View, context: Context) :
    BasePresenter(),
    SettingsContract.Presenter {

    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        Dispatchers.IO
    }

    /**
     * Setting the view here runs before repository on the next line is initialised, so
     * setPresenter must not start a load.
     */
    var view: SettingsContract.View? = view.also { it.setPresenter(this) }
        private set
    private val repository = UserRepository(context)

    override fun onDetach() {
        view = null
    }

    override fun loadUserInfo() {
        LogUtils.debug("register...", "1111111")
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data),false)
        subscribe(object : ResponseDisposableObserver<UserInfo>() {
            override fun onSuccess(bean: UserInfo?, msg: String) {
                // A null bean leaves the bind label unchanged.
                bean ?: return
                view?.showUserInfo(bean)
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                // The failure message from the response is shown directly as a toast.
                view?.showToast(errMsg)
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // The dialog is closed on both completion and error, so it does not stay open
                // after either ending.
                view?.dismissLoadingDialog()
            }
        }, repository.getUserInfo())
    }

    override fun loadPrestoInfo() {
        LogUtils.debug("register...", "1111111")
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data),false)
        subscribe(object : ResponseDisposableObserver<PrestoSSOInfoBean>() {
            override fun onSuccess(bean: PrestoSSOInfoBean?, msg: String) {
                // With a null bean no binding page opens, and the user only sees the loading
                // dialog close.
                bean ?: return
                view?.showPrestoInfo(bean)
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                // A failed SSO request shows its message as a toast and opens nothing.
                view?.showToast(errMsg)
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // The dialog is closed here as well as in onComplete, so an errored SSO request
                // does not leave it showing.
                view?.dismissLoadingDialog()
            }
        }, repository.getPrestoSSOInfo())
    }

}

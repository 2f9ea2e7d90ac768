/*
 * Presenter for login: submitLogin reads the phone and password from the view, sends them through
 * LoginRepository, and reports the outcome back to the view. The observer's callbacks go through
 * getAttachedView, which returns null after onDetach, so late responses leave the screen alone.
 * Success with a body shows a toast and navigates, a plain failure shows a toast, and a failure
 * with a body passes its code and h5_url to showMessage.
 */
package my.renberia.user.module.activity.login

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import my.renberia.user.R
import my.renberia.user.model.bean.login.LoginBean
import my.renberia.user.model.repository.LoginRepository

/**
 * 用户登录
 */
class LoginPresenter(view: LoginContract.View, context: Context) : BasePresenter(),
    LoginContract.Presenter {
    private var myView: LoginContract.View? = view
    private val repository: LoginRepository

    init {
        view.setPresenter(this)
        repository = LoginRepository(
            context
        )
    }

    fun getAttachedView(): LoginContract.View? {
        return myView
    }

    override fun onDetach() {
        myView = null
    }

    override fun submitLogin() {
        // Nothing is sent once the view is detached, since the phone and password are read from
        // it.
        if (myView == null) {
            return
        }
        LogUtils.debug("登录中...", "1111111")
        myView?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.user_login_toast),false)
        subscribe(object : ResponseDisposableObserver<LoginBean>() {
            override fun onSuccess(bean: LoginBean?, msg: String) {
                // A null body skips both the toast and the navigation.
                bean ?: return
                getAttachedView()?.showToast(msg)
                getAttachedView()?.showLoginSuccess()
            }

            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
                getAttachedView()?.showToast(msg)
            }

            override fun onFailedWithData(
                code: Int,
                resultData: LoginBean?,
                errMsg: String?
            ) {
                super.onFailedWithData(code, resultData, errMsg)
                // Without a body there is no URL, so showMessage is not called.
                if (resultData != null) {
                    getAttachedView()?.showMessage(code, resultData.h5_url)
                }
            }

            override fun onComplete() {
                super.onComplete()
                getAttachedView()?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getAttachedView()?.dismissLoadingDialog()
            }
        }, repository.login(myView?.getPhone(), myView?.getPassword()))

    }

}

/*
 * Requests a registration SMS code for the view. submitRegister shows a loading dialog and calls
 * LoginRepository.sendSms with the view's phone and country code. An observer reports the outcome:
 * success shows a toast and calls showResult, failure shows the error message. The dialog is
 * dismissed only in onError and onComplete. Clearing registerView in onDetach turns any later
 * callback into a no-op, and submitRegister returns early once the view has been detached.
 */
package my.renberia.user.module.activity.register

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import my.renberia.user.R
import my.renberia.user.model.repository.LoginRepository

class RegisterPresenter(view: RegisterContract.View, context: Context): BasePresenter(), RegisterContract.Presenter {


    var registerView: RegisterContract.View? = view

    /**
     * Registering with the view here means constructing the presenter is enough to connect both
     * sides.
     */
    init {
        view.setPresenter(this)
    }

    private val loginRepository: LoginRepository = LoginRepository(context)
    override fun onDetach() {
        this.registerView = null
    }


    /**
     * 请求发送验证码
     * */
    override fun submitRegister() {
        // Stops before the dialog and the request when the view has already been detached.
        if (registerView == null) return
        LogUtils.debug("正在发送验证码", "1111111")
        registerView?.showLoadingDialog("${AppConstManager.getInstance().context.resources.getString(R.string.user_verification)}")

        val observer = object : ResponseDisposableObserver<Any>() {
            override fun onSuccess(data: Any?, msg: String) {
                registerView?.showToast(msg)
                registerView?.showResult()
            }

            override fun onFailed(errCode: Int, errMsg: String) {
                super.onFailed(errCode, errMsg)
                registerView?.showToast(errMsg)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                registerView?.dismissLoadingDialog()
            }

            override fun onComplete() {
                super.onComplete()
                registerView?.dismissLoadingDialog()
            }
        }
        // The phone and country code are read from the view at the moment of submission, not
        // stored in the presenter.
        subscribe(observer, loginRepository.sendSms(registerView?.getPhoneNumber(), registerView?.getCountryCode()))
    }

}

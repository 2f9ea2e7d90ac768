/*
 * Requests the SMS verification code for the password flow. It reads the phone number and country
 * code from the attached view and passes them to LoginRepository.sendPassSms through the inherited
 * subscribe. On success it shows the server message and calls showResult, so the view moves on to
 * the code step. The constructor registers itself on the view, and onDetach drops it.
 */
package my.renberia.user.module.activity.account.pass

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import my.renberia.user.R
import my.renberia.user.model.repository.LoginRepository

class HandlePassPresenter constructor(view: HandlePassContract.View, context: Context) : BasePresenter(), HandlePassContract.Presenter {

    /**
     * Cleared by onDetach; every use is a safe call, so late callbacks become no-ops.
     */
    private var view: HandlePassContract.View? = null
    private lateinit var repository: LoginRepository

    init {
        this.view = view
        view.setPresenter(this)
        repository = LoginRepository(context)
    }

    fun getView(): HandlePassContract.View? = view

    /**
     * If the view is detached before this runs, both request arguments are null.
     */
    override fun sendVerifyCode() {

        LogUtils.debug("正在发送验证码", "1111111")
        view?.showLoadingDialog(
AppConstManager.getInstance().context.resources.getString(R.string.user_verification))

        val observer = object : ResponseDisposableObserver<Any>() {
            override fun onSuccess(data: Any?, msg: String) {
                view?.showToast(msg)
                view?.showResult()
            }

            override fun onFailed(retCode: Int, errMsg: String) {
                super.onFailed(retCode, errMsg)
                view?.showToast(errMsg)
            }

            // The loading dialog is dismissed only here and in onComplete; onSuccess and onFailed
            // just show messages.
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }
        }
        subscribe(observer,
                repository.sendPassSms(
                        tel = this.view?.getPhoneNumber(),
                        countryCode = this.view?.getCountryCode()
                ))

    }

    override fun onDetach() {
        view = null
    }

}

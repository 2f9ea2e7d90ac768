/*
 * Sends the change-phone-number SMS for the number and country code the view holds. submit shows a
 * loading dialog, then subscribes an observer to the repository request; success shows the message
 * and calls showCodeSent, failure shows the error text, and error or completion dismisses the
 * loading dialog. The view is dropped on detach, so later callbacks do nothing.
 */
package my.renberia.user.module.activity.account.change

import android.content.Context

import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils

import my.renberia.user.R
import my.renberia.user.model.repository.LoginRepository

class ChangePhoneNumberPresenter(view: ChangePhoneNumberContract.View, context: Context) :
    BasePresenter(), ChangePhoneNumberContract.Presenter {

    var view: ChangePhoneNumberContract.View? = view
        private set

    private val loginRepository: LoginRepository

    override fun onDetach() {
        // Every callback uses view?, so after this they are all ignored.
        view = null
    }

    override fun submit() {
        LogUtils.debug("judgePhoneNumber", "1111111")
        view?.showLoadingDialog(
            AppConstManager.getInstance().context.resources.getString(
                R.string.user_verification
            )
        )
        subscribe(
            object : ResponseDisposableObserver<Any?>() {

                override fun onSuccess(data: Any?, msg: String) {
                    view?.showToast(msg)
                    view?.showCodeSent()
                }

                override fun onFailed(code: Int, errMsg: String) {
                    super.onFailed(code, errMsg)
                    view?.showToast(errMsg)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.dismissLoadingDialog()
                }

                override fun onComplete() {
                    super.onComplete()
                    view?.dismissLoadingDialog()
                }


            },
            loginRepository.sendChangePhoneNumberSms(
                view?.getPhoneNumber(),
                view?.getCountryCode()
            )
        )


    }


    init {
        // Registers itself with the view, which is how the activity's presenter field gets filled.
        view.setPresenter(this)
        loginRepository = LoginRepository(context)
    }
}

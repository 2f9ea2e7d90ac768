package my.renberia.user.module.activity.account.code

import com.component.base.base.IPresenter
import com.component.base.base.IView
import my.renberia.user.model.bean.login.LoginBean

/**
 * The code step of registering (from 0), resetting (1) or changing (2) the password, and changing
 * the phone number (3): the view holds the phone, its country code and the typed code.
 */
interface GetCodeContract {
    interface View : IView<Presenter> {
        val phone: String
        val areaCode: String
        val verifyCode: String

        /** A code was sent. */
        fun showCountdown()

        /** Sending a code failed: the countdown stops and the resend button is offered again. */
        fun showSendFailed()

        /** The register code logged in. */
        fun showLoginSuccess(loginBean: LoginBean)

        /** The password code was accepted. */
        fun showPassCodeAccepted()

        /** The phone number was changed. */
        fun showPhoneNumberChanged()

        fun showLoadingDialog(showStr: String)

        fun showLoadingDialog(showStr: String, isCanceledOnTouchOutside: Boolean)

        fun dismissLoadingDialog()

        fun showToast(message: String)
    }

    interface Presenter : IPresenter {
        fun requestCode()

        fun verifyCode()

        fun requestPassCode()

        fun requestChangePhoneNumberCode()

        fun verifyPassCode()

        fun changePhoneNumber()
    }
}

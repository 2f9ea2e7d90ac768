/*
 * Drives an SMS verification screen. Each request method shows a loading dialog, reads the phone,
 * area code and, where needed, the entered code from the view. It then passes the matching
 * LoginRepository call to subscribe, together with a ResponseDisposableObserver whose callbacks
 * report back to the view. Three methods send a code and start the countdown on success. Three
 * submit a code and, on success, hand over a login bean, accept the password code or change the
 * number. The view is held nullable so that onDetach can drop it, and callbacks reach it only
 * through getView().
 */
package my.renberia.user.module.activity.account.code

import android.content.Context

import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import com.component.base.util.StringUtil

import my.renberia.middle.model.event.change.ChangePhoneNumberEvent
import my.renberia.user.R
import my.renberia.user.model.bean.login.LoginBean
import my.renberia.user.model.repository.LoginRepository

import org.greenrobot.eventbus.EventBus

/**
 * The init block registers this presenter with the view through setPresenter, so the view has its
 * presenter as soon as construction finishes; the context is only used to build the repository.
 */
class GetCodePresenter(view: GetCodeContract.View, context: Context) : BasePresenter(),
    GetCodeContract.Presenter {

    /**
     * Set to null by onDetach; every access goes through a safe call, so callbacks that arrive
     * after detach reach no view and do nothing.
     */
    private var view: GetCodeContract.View? = view

    init {
        view.setPresenter(this)
    }

    /**
     * Initialised after the init block because properties and init blocks run in declaration
     * order; init uses only the constructor parameter, so it does not depend on this field.
     */
    private var repository: LoginRepository = LoginRepository(context)

    override fun onDetach() {
        view = null
    }


    /**
     * Gives the observer callbacks the current value of the field, so a callback that runs after
     * onDetach gets null.
     */
    fun getView(): GetCodeContract.View? {

        return view
    }

    /**
     * The loading dialog closes in onComplete after a successful send and in onError; onFailed
     * only shows the message and marks the send as failed.
     */
    override fun requestCode() {
        view?.showLoadingDialog(
            AppConstManager.getInstance().context.resources.getString(R.string.user_send_to)
        )
        // Both subscribe arguments are evaluated before it runs, so phone and area code are read
        // from the view once, when the request starts; with no view attached, nulls are passed to
        // sendSms.
        subscribe(object : ResponseDisposableObserver<Any>() {
            override fun onSuccess(data: Any?, msg: String) {
                getView()?.showToast(msg)
                getView()?.showCountdown()
            }

            override fun onComplete() {
                super.onComplete()
                getView()?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.showSendFailed()
                getView()?.dismissLoadingDialog()
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                getView()?.showToast(errMsg)
                getView()?.showSendFailed()
            }
        }, repository.sendSms(view?.phone, view?.areaCode))
    }

    /**
     * There is no onComplete override, so on a successful login the dialog stays open while
     * showLoginSuccess gets the bean; only a null bean, an error or a failure closes it here.
     */
    override fun verifyCode() {
        LogUtils.debug("登录中...", "1111111")
        view?.showLoadingDialog(
            AppConstManager.getInstance().context.resources.getString(R.string.user_verification),
            false
        )
        subscribe(object : ResponseDisposableObserver<LoginBean?>() {
            override fun onSuccess(bean: LoginBean?, msg: String) {
                // A success reply without a body gives nothing to log in with, so the dialog is
                // closed and no toast or login callback follows.
                if (bean == null) {
                    getView()?.dismissLoadingDialog()
                    return
                }
                getView()?.showToast(msg)
                getView()?.showLoginSuccess(bean)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.dismissLoadingDialog()
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                getView()?.dismissLoadingDialog()
                getView()?.showToast(errMsg)
            }
        }, repository.smsLogin(view?.phone, view?.areaCode, view?.verifyCode))
    }

    /**
     * Sends the SMS of the password flow through sendPassSms; its callbacks match those of
     * requestCode.
     */
    override fun requestPassCode() {
        view?.showLoadingDialog(
            AppConstManager.getInstance().context.resources.getString(R.string.user_send_to)
        )
        subscribe(object : ResponseDisposableObserver<Any>() {
            override fun onSuccess(data: Any?, msg: String) {
                getView()?.showToast(msg)
                getView()?.showCountdown()
            }

            override fun onComplete() {
                super.onComplete()
                getView()?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.showSendFailed()
                getView()?.dismissLoadingDialog()
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                getView()?.showToast(errMsg)
                getView()?.showSendFailed()
            }
        }, repository.sendPassSms(view?.phone, view?.areaCode))

    }

    /**
     * Same callback pattern as requestCode, with the request built by sendChangePhoneNumberSms
     * from the phone and area code.
     */
    override fun requestChangePhoneNumberCode() {
        view?.showLoadingDialog(
            AppConstManager.getInstance().context.resources.getString(R.string.user_send_to)
        )
        subscribe(object : ResponseDisposableObserver<Any>() {
            override fun onSuccess(data: Any?, msg: String) {
                getView()?.showToast(msg)
                getView()?.showCountdown()
            }

            override fun onComplete() {
                super.onComplete()
                getView()?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.showSendFailed()
                getView()?.dismissLoadingDialog()
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                getView()?.showToast(errMsg)
                getView()?.showSendFailed()
            }
        }, repository.sendChangePhoneNumberSms(view?.phone, view?.areaCode))
    }

    /**
     * Unlike verifyCode, the response body is not inspected: any success reply, even one with null
     * data, shows the message and reports the code as accepted.
     */
    override fun verifyPassCode() {
        LogUtils.debug("登录中...", "1111111")
        view?.showLoadingDialog(
            AppConstManager.getInstance().context.resources.getString(R.string.user_verification),
            false
        )
        // On success the view gets showPassCodeAccepted; only the error paths dismiss the loading
        // dialog here.
        subscribe(object : ResponseDisposableObserver<Any?>() {
            override fun onSuccess(data: Any?, msg: String) {
                getView()?.showToast(msg)
                getView()?.showPassCodeAccepted()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.dismissLoadingDialog()
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                getView()?.dismissLoadingDialog()
                getView()?.showToast(errMsg)
            }
        }, repository.smsPass(view?.phone, view?.areaCode, view?.verifyCode))
    }

    /**
     * Submits the phone number change with the entered number, country code and verification code.
     */
    override fun changePhoneNumber() {
        LogUtils.debug("登录中...", "1111111")
        view?.showLoadingDialog(
            AppConstManager.getInstance().context.resources.getString(R.string.user_verification),
            false
        )
        // Read into a local so the success callback has the number without going through the view;
        // if no view is attached at this point it is null and that null is what phoneAddStar
        // receives.
        val phone = view?.phone
        subscribe(object : ResponseDisposableObserver<Any?>() {
            override fun onSuccess(data: Any?, msg: String) {
                // The event is posted even when the view has already detached, since it does not
                // go through getView(); the phone number is the one read when the request started.
                EventBus.getDefault().post(ChangePhoneNumberEvent(StringUtil.phoneAddStar(phone)))
                // As in the other verify methods, the dialog is left open on success and the view
                // is told through showPhoneNumberChanged after the toast.
                getView()?.showToast(msg)
                getView()?.showPhoneNumberChanged()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.dismissLoadingDialog()
            }

            // A failure reply closes the dialog before showing the server message; no event is
            // posted on this path or on onError.
            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                getView()?.dismissLoadingDialog()
                getView()?.showToast(errMsg)
            }
        }, repository.smsChangePhoneNumber(view?.phone, view?.areaCode, view?.verifyCode))
    }

}

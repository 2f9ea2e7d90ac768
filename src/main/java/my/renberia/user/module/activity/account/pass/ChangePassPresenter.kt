/*
 * Sends the password change or reset to the server and reports the result back to the attached
 * view. The constructor stores the view, registers itself through setPresenter and builds
 * UserRepository from the given context, so the presenter is ready once constructed.
 * submitPassword and changePassword differ only in the repository call: forgetPass versus setPass.
 * Each one opens a loading dialog and passes an identical observer to the inherited subscribe.
 * onDetach clears the view.
 */
package my.renberia.user.module.activity.account.pass

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import my.renberia.user.R
import my.renberia.user.model.repository.UserRepository

class ChangePassPresenter constructor(view: ChangePassContract.View, context: Context) : BasePresenter(), ChangePassContract.Presenter {

    /**
     * Nullable so that onDetach can drop it; every use goes through a safe call, so callbacks that
     * arrive after detaching do nothing.
     */
    private var view: ChangePassContract.View? = null
    private lateinit var repository: UserRepository

    init {
        this.view = view
        view.setPresenter(this)
        repository = UserRepository(context)
    }

    fun getView(): ChangePassContract.View? = view

    /**
     * Phone, country code, verification code and password are read from the view when the request
     * is built; if the view is already detached, all four arguments are null.
     */
    override fun submitPassword() {

        LogUtils.debug("register...", "1111111")
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.user_verification), false)

        val observer = object : ResponseDisposableObserver<Any>() {
            // Shows the server message first, then lets the view react to the completed change.
            override fun onSuccess(data: Any?, msg: String) {
                view?.showToast(msg)
                view?.showPasswordChanged()
            }

            override fun onFailed(retCode: Int, errMsg: String) {
                super.onFailed(retCode, errMsg)
                view?.showToast(errMsg)
            }

            // The loading dialog opened above is dismissed only here and in onComplete; onSuccess
            // and onFailed just show messages.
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
                repository.forgetPass(
                        tel = this.view?.getPhoneNumber(),
                        countryCode = this.view?.getCountryCode(),
                        verifyCode = this.view?.getVerifyCode(),
                        password = this.view?.getPassword()
                ))

    }

    /**
     * Same flow and identical observer as submitPassword, but the four inputs go to setPass
     * instead of forgetPass.
     */
    override fun changePassword() {

        LogUtils.debug("register...", "1111111")
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.user_verification), false)

        val observer = object : ResponseDisposableObserver<Any>() {
            override fun onSuccess(data: Any?, msg: String) {
                view?.showToast(msg)
                view?.showPasswordChanged()
            }

            override fun onFailed(retCode: Int, errMsg: String) {
                super.onFailed(retCode, errMsg)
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
        }
        subscribe(observer,
                repository.setPass(
                        tel = this.view?.getPhoneNumber(),
                        countryCode = this.view?.getCountryCode(),
                        verifyCode = this.view?.getVerifyCode(),
                        password = this.view?.getPassword()
                ))
    }

    /**
     * Pending observers still receive their callbacks, but with the view null they no longer reach
     * the screen.
     */
    override fun onDetach() {
        view = null
    }

}

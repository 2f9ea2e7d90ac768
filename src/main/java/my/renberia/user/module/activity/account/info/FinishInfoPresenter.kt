/*
 * Drives the profile-completion screen by sending avatar uploads, the profile submission, a
 * follow-up login and the Presto SSO lookup to repositories, then reporting the results to the
 * view. Each call shows a loading dialog and subscribes a ResponseDisposableObserver to a
 * repository stream; the dialog is dismissed in onComplete or onError. Inputs such as the
 * nickname, password and tokens are pulled from the view when each request is made, not stored
 * here. submitInfo chains into login on success, so the password the user entered is sent twice.
 * Once onDetach clears the view, every view call in the callbacks is skipped.
 */
package my.renberia.user.module.activity.account.info

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import my.renberia.middle.model.bean.pic.UpLoadImgBackBean
import my.renberia.middle.model.repository.CommonRepository
import my.renberia.user.R
import my.renberia.user.model.bean.login.LoginBean
import my.renberia.user.model.bean.register.PrestoSSOInfoBean
import my.renberia.user.model.repository.LoginRepository
import my.renberia.user.model.repository.UserRepository
import java.io.File

class FinishInfoPresenter(view: FinishInfoContract.View, context: Context) : BasePresenter(),
    FinishInfoContract.Presenter{

    /**
     * Nullable so that onDetach can drop the reference; every use goes through ?. so network
     * callbacks that arrive after detach touch no view.
     */
    private var view: FinishInfoContract.View?
    private val loginRepository: LoginRepository
    private val userRepository: UserRepository
    private val commonRepository: CommonRepository

    init {
        this.view = view
        // Registers this presenter with the view as soon as it is built, so the view can call back
        // in without further wiring.
        this.view?.setPresenter(this)

        this.loginRepository = LoginRepository(context)
        this.userRepository = UserRepository(context)
        this.commonRepository = CommonRepository(context)
    }

    override fun onDetach(){
        // After this, login() returns at its first check, and the observers' view calls are
        // skipped.
        this.view = null
    }

    fun getView(): FinishInfoContract.View? {
        return view
    }

    override fun uploadAvatar(picFile: File) {
        view?.showLoadingDialog(AppConstManager.getInstance().context.getString(R.string.middle_handle_data))
        // Uploads the file through commonRepository. A null body on success shows neither the
        // toast nor the result, and leaves the dialog to be closed by onComplete or onError.
        subscribe(object : ResponseDisposableObserver<UpLoadImgBackBean?>() {
            override fun onSuccess(bean: UpLoadImgBackBean?, msg: String) {
                if (bean == null) return
                view?.showToast(msg)
                view?.showUploadResult(bean)
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                // Failures only show a toast; the dialog is closed by the terminal callbacks
                // below, not here.
                view?.showToast(errMsg)
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }, commonRepository.uploadPortrait(picFile))
    }

    /**
     * Returns early when detached. The phone number and password are read from the view at call
     * time, not cached.
     */
    fun login(){
        if (view == null) return
        LogUtils.debug("登录中...","1111111")
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.user_login_toast),false)

        val observer = object : ResponseDisposableObserver<LoginBean?>() {
            override fun onSuccess(bean: LoginBean?, msg: String) {
                // The LoginBean is not forwarded: a non-null result only triggers
                // showLoginSuccess, and a null one shows nothing.
                if (bean == null) return
                view?.showLoginSuccess()
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }
        subscribe(observer, loginRepository.login(view?.getPhoneNumber(),view?.getPassword()))
    }

    override fun submitInfo(){
        LogUtils.debug("register...","1111111")
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.user_verification),false)

        val observer = object : ResponseDisposableObserver<Any?>() {
            override fun onSuccess(bean: Any?, msg: String) {
                // Any success, even with a null body, goes straight to login(), which reads the
                // same password from the view to sign the new account in.
                login()
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }
        // Sends the avatar URL, nickname, password, registered user id and token taken from the
        // view. Unlike login() there is no detached check, so with a null view all five arguments
        // are null.
        subscribe(observer, userRepository.improveInfo(view?.getAvatarUrl(),view?.getNickname(),view?.getPassword(),view?.getRegisterUserId(),view?.getToken()))
    }

    /**
     * Fetches the Presto SSO info for the sign-on page; a null body shows nothing.
     */
    override fun loadPrestoInfo(){
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.user_login_toast),false)

        subscribe(object : ResponseDisposableObserver<PrestoSSOInfoBean?>() {
            override fun onSuccess(bean: PrestoSSOInfoBean?, msg: String) {
                if (bean == null) return
                view?.showToast(msg)
                view?.showPrestoInfo(bean)
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
            }

            // Both terminal callbacks close the dialog, so it goes away whether the stream
            // completes or errors.
            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }, userRepository.getPrestoSSOInfo())
    }


}

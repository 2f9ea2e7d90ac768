/*
 * Backs the mail change screen. Each request shows a non-cancelable loading dialog, subscribes an
 * observer to a UserRepository call and reports the result to the view. sendVerifyCode leads to
 * showCodeSent, and submitMail leads to showMailVerified; a failure shows the server message as a
 * toast. onDetach clears the view, and every callback goes through getView(), so late responses
 * reach no screen.
 */
package my.renberia.user.module.activity.account.edit

import android.content.Context

import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import my.renberia.user.R
import my.renberia.user.model.repository.UserRepository

class EditMailPresenter(view: EditMailContract.View, context: Context) : BasePresenter(),
    EditMailContract.Presenter {
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    private var mView: EditMailContract.View? = null

    private var userRepository: UserRepository

    /**
     * Registers itself with the view here, so the activity's presenter field is set while
     * createPresenter runs.
     */
    init {
        Dispatchers.IO
        this.mView = view
        view.setPresenter(this)
        userRepository = UserRepository(context)
    }

    fun getView(): EditMailContract.View? {
        return mView
    }

    override fun onDetach() {
        mView = null
    }

    /**
     * Sends the address saved at the first step together with the typed code. On success the view
     * moves to the complete step, and the dialog is dismissed in onComplete or onError.
     */
    override fun submitMail(email: String, code: String) {
        LogUtils.debug("modifyUserInfo...", "1111111")
        mView?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.user_send_to), false)
        subscribe(object : ResponseDisposableObserver<Any?>() {

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                getView()?.showToast(errMsg)
            }

            override fun onSuccess(data: Any?, msg: String) {
                getView()?.showToast(msg)
                getView()?.showMailVerified(code)
            }

            override fun onComplete() {
                super.onComplete()
                getView()?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.dismissLoadingDialog()
            }

        }, userRepository.verifyMailCode(email, code))
    }


    /**
     * On success this passes the same email back, which the view stores as mMail for submitMail
     * and the result.
     */
    override fun sendVerifyCode(email: String) {
        LogUtils.debug("register...", "1111111")
        mView?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.user_verigy_email), false)
        subscribe(object : ResponseDisposableObserver<Any?>() {

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                getView()?.showToast(errMsg)
            }

            override fun onSuccess(data: Any?, msg: String) {
                getView()?.showToast(msg)
                getView()?.showCodeSent(email)
            }

            override fun onComplete() {
                super.onComplete()
                getView()?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.dismissLoadingDialog()
            }

        }, userRepository.verifyMail(email))
    }

}

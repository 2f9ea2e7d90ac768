/*
 * Loads the current user's info from UserRepository and passes it to the MyContract view, with a
 * loading dialog shown during the request. Construction wires both sides, since the view receives
 * this presenter through setPresenter. onDetach drops the view, after which every callback does
 * nothing through getView()?.
 */
package my.renberia.user.module.fragment.my

import android.content.Context

import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.sp.UserInfo
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils

import my.renberia.user.R
import my.renberia.user.model.repository.UserRepository

class MyPresenter(view: MyContract.View, context: Context?) : BasePresenter(), MyContract.Presenter {
    private var repository: UserRepository

    private var view: MyContract.View?

    init {
        this.view=view
        // Registers with the view so the fragment's presenter field is set as soon as
        // createPresenter builds this object.
        view.setPresenter(this)
        repository = UserRepository(context)
    }

    override fun onDetach() {
        view = null
    }

    fun getView(): MyContract.View? {
        return view
    }

    override fun loadUserInfo() {
        LogUtils.debug("register...","1111111")
        // The dialog is shown only while a view is attached, but the request starts either way.
        if (view != null) {
            view!!.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data),false)
        }
        subscribe(object : ResponseDisposableObserver<UserInfo?>() {
            override fun onSuccess(bean: UserInfo?, msg: String) {
                // A successful response with no body leaves the screen as it is.
                if (bean == null) {
                    return
                }
                getView()?.showUserInfo(bean)
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                getView()?.showToast(errMsg)
            }

            // The dialog is dismissed in onComplete and onError, while onFailed only shows the
            // error message.
            override fun onComplete() {
                super.onComplete()
                getView()?.dismissLoadingDialog()

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.dismissLoadingDialog()
            }
        }, repository.getUserInfo())
    }
}

/*
 * Fetches and deletes addresses through UserRepository and reports each result to the view, with a
 * loading dialog shown while the request runs. The view sits in a nullable property that onDetach
 * clears, and every callback goes through view?, so responses that arrive after detach change
 * nothing. The constructor hands the presenter to the view via setPresenter, so the view can call
 * loadAddresses and deleteAddress right after creating it.
 */
package my.renberia.user.module.activity.account.settings.address

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import my.renberia.user.R
import my.renberia.user.model.bean.address.UserAddressBean
import my.renberia.user.model.repository.UserRepository

class AddressManagerPresenter(
    view : AddressManagerContract.View,
    context : Context
) : BasePresenter(),
    AddressManagerContract.Presenter {

    var view : AddressManagerContract.View? = view
        private set

    private val repository = UserRepository(context)

    init {
        view.setPresenter(this)
    }

    override fun onDetach() {
        view = null
    }

    override fun loadAddresses() {
        view?.let {
            it.showLoadingDialog(
                AppConstManager.getInstance()
                    .context
                    .resources
                    .getString(R.string.middle_get_data)
            )
        }

        val obs = object : ResponseDisposableObserver<List<UserAddressBean>>() {
            override fun onSuccess(
                data : List<UserAddressBean>?,
                msg : String
            ) {
                // Only a non-empty list is shown; null or empty goes to showError, which the view
                // renders as a prompt to add an address. showLoading comes first to bring back a
                // list that an earlier state call hid.
                if (data != null && data.isNotEmpty()) {
                    view?.showLoading()
                    view?.showAddresses(data)
                } else {
                    view?.showError()
                }
            }

            // A failed response and a thrown error both lead to showEmpty, not to the prompt used
            // for an empty success.
            override fun onFailed(code : Int, errMsg : String) {
                super.onFailed(code, errMsg)
                view?.showEmpty()
            }

            override fun onComplete() {
                super.onComplete()
                view?.onComplete()
                view?.dismissLoadingDialog()
            }

            // An Rx stream ends with either onError or onComplete, so this path dismisses the
            // dialog and forwards onComplete itself.
            override fun onError(e : Throwable) {
                super.onError(e)
                view?.showEmpty()
                view?.dismissLoadingDialog()
                view?.onComplete()
            }
        }

        subscribe(obs, repository.getUserAddressList())
    }

    override fun deleteAddress(bean : UserAddressBean) {
        view?.let {
            it.showLoadingDialog(
                AppConstManager.getInstance()
                    .context
                    .resources
                    .getString(R.string.middle_get_data)
            )
        }

        val obs = object : ResponseDisposableObserver<Any>() {
            override fun onSuccess(data : Any?, msg : String) {
                // Hands back the same bean the view asked to delete, so the view can remove it
                // from its list.
                view?.removeAddress(bean)
            }

            override fun onFailed(code : Int, errMsg : String) {
                super.onFailed(code, errMsg)
                // Shows the server's message and leaves the list unchanged.
                view?.showToast(errMsg)
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e : Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }

        subscribe(obs, repository.delUserAddress(bean.id))
    }
}

/*
 * Sends the push-receipt request for the view's order id and reports the outcome through the view.
 * A non-empty response text, or the failure message, is shown as a toast, and the loading dialog
 * is dismissed on completion or error. A failure with code 201 also opens the mail editor, the
 * same screen the activity opens when isSetEmail is false.
 */
package my.renberia.order.module.activity.receipt

import android.content.Context
import android.text.TextUtils
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import my.renberia.order.R
import my.renberia.order.model.repository.OrderRepository

class ReceiptPresenter(view: ReceiptContract.View, context: Context) : BasePresenter(), ReceiptContract.Presenter {

    private val scope = CoroutineScope(Dispatchers.Main)

    private var view: ReceiptContract.View? = null
    private var repository: OrderRepository

    init {
        Dispatchers.IO
        this.view = view
        this.repository = OrderRepository(context)

        view.setPresenter(this)
    }

    /**
     * Later callbacks use view?., so they do nothing once this has run.
     */
    override fun onDetach() {
        view = null
    }

    override fun submitReceipt() {
        view?.showLoadingDialog(AppConstManager.getInstance().getContext().getString(R.string.middle_handle_data))

        subscribe(object : ResponseDisposableObserver<Any>(){
            override fun onSuccess(t: Any?, resp: String?) {
                // Shows the resp string rather than t. A null or empty resp shows nothing.
                if (!TextUtils.isEmpty(resp)) {
                    view?.showToast(resp)
                }
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
                if (code == 201) {
                    view?.openEditMail()
                }
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
            }
        }, repository.pushReceipt(view?.getOrderId()))
    }
}

/*
 * Fetches the label list for the order screen and passes each outcome to the view. The constructor
 * registers the presenter with the view through setPresenter. onDetach clears the view, so later
 * callbacks, all made through safe calls, then do nothing.
 */
package my.renberia.order.module.activity.my

import android.content.Context

import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager

import my.renberia.order.R
import my.renberia.order.model.bean.my.LabelBean
import my.renberia.order.model.repository.OrderRepository

class MyOrderPresenter(view: MyOrderContract.View, context: Context) : BasePresenter(),
        MyOrderContract.Presenter {

    private val repository: OrderRepository
    private var view: MyOrderContract.View? = null
    init {
        repository = OrderRepository(context)
        this.view = view
        view.setPresenter(this)
    }

    override fun onDetach() {
        view = null
    }

    override fun loadMyOrders() {
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))
        subscribe(object : ResponseDisposableObserver<List<LabelBean>>() {
            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
                view?.showContent()
            }

            // A null or empty list shows showError3 instead of tabs, so showLabelList only ever
            // receives at least one label.
            override fun onSuccess(data: List<LabelBean>?, msg: String?) {
                if (data?.isNotEmpty() == true) {
                    view?.showContent()
                    view?.showLabelList(data)
                } else {
                    view?.showError3()
                }
            }

            // Closes the loading dialog here as well, because a stream that ends with onError does
            // not also call onComplete.
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.dismissLoadingDialog()
                view?.showContent()
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

        }, repository.getMyLabelList())
    }
}

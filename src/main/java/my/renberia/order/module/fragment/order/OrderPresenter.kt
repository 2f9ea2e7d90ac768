/*
 * Loads a paged order list for the view's status and passes each result to the view. loadOrders
 * clears earlier subscriptions, resets pageNum to 1 and then requests. loadMoreOrders requests the
 * current pageNum, which advances only after a page that has orders. The observer uses pageNum ==
 * 1 to choose between replacing and appending a page, and between an error state and a toast.
 * After onDetach the view is null, so later callbacks do nothing through the safe calls.
 */
package my.renberia.order.module.fragment.order

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import my.renberia.order.model.bean.my.OrderListBean
import my.renberia.order.model.repository.OrderRepository

class OrderPresenter(view: OrderContract.View, context: Context?) : BasePresenter(), OrderContract.Presenter {
    private val repository: OrderRepository = OrderRepository(context)
    private val scope = CoroutineScope(Dispatchers.Main)

    var view: OrderContract.View? = view
        private set
    var pageNum: Int = 1
    /**
     * Each request asks for 20 orders, with the size and page number both sent as strings.
     */
    private var pageSize: Int = 20

    init {
        Dispatchers.IO
        view.setPresenter(this)
    }


    override fun loadOrders() {
        clearDisposables()
        pageNum = 1
        loadOrders2()
    }

    override fun loadMoreOrders() {
        loadOrders2()
    }

    override fun cancelRequests() {
        clearDisposables()
    }

    override fun onDetach() {
        view = null
    }

    private fun loadOrders2() {

        val responseDisposableObserver = object : ResponseDisposableObserver<OrderListBean>() {
            override fun onSuccess(t: OrderListBean?, msg: String?) {

                val orders = t?.data
                // A null body and an empty list are both treated as the end of the data.
                if (orders.isNullOrEmpty()) {

                    if (pageNum == 1) {
                        view?.showError()
                    }
                    view?.enableLoadMore(false)
                } else {
                    view?.showList()
                    if (pageNum == 1) {
                        view?.showOrders(orders)
                    } else {
                        view?.appendOrders(orders)
                    }
                    // After pages 1 and 2 load, pageNum is 3, so the next load-more asks for page
                    // 3.
                    pageNum++
                    view?.enableLoadMore(true)
                }
            }

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                // A failed first page leaves the list hidden, while a failed later page keeps the
                // loaded orders and shows errMsg as a toast.
                if (pageNum == 1) {
                    view?.showContent()
                } else {
                    view?.showToast(errMsg)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (pageNum == 1) {
                    view?.showContent()
                }
                // Ends the refresh or load-more spinner after an error.
                view?.onComplete()
            }

            override fun onComplete() {
                super.onComplete()
                view?.onComplete()
            }
        }
        // status is null once the view has been detached.
        subscribe(responseDisposableObserver, repository.getMyOrderList(view?.status, pageNum.toString(), pageSize.toString()))
    }
}

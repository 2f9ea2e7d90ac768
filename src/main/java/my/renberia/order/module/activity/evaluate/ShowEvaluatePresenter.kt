/*
 * Loads the saved evaluation of one order through OrderRepository and passes it to a
 * ShowEvaluateContract.View. The presenter registers itself on the view in its constructor, and
 * onDetach nulls the view so that late callbacks are ignored. loadEvaluate shows a loading dialog,
 * subscribes an observer, and forwards a result only if it is usable.
 */
package my.renberia.order.module.activity.evaluate

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import my.renberia.order.R
import my.renberia.order.model.bean.evaluate.EvaluateListBean
import my.renberia.order.model.repository.OrderRepository

class ShowEvaluatePresenter : BasePresenter, ShowEvaluateContract.Presenter {

    private var view: ShowEvaluateContract.View? = null
    private val repository: OrderRepository

    constructor(view: ShowEvaluateContract.View, context: Context) {
        this.view = view
        repository = OrderRepository(context)
        view.setPresenter(this)
    }

    override fun onDetach() {
        view = null
    }

    fun getView(): ShowEvaluateContract.View? {
        return view
    }

    override fun loadEvaluate() {
        // The dialog opened here is dismissed in onComplete or onError, not in onSuccess.
        view?.showLoadingDialog(AppConstManager.getInstance().context.getString(R.string.middle_get_data))
        val subscriber = object : ResponseDisposableObserver<EvaluateListBean>() {
            override fun onFailed(statusCode: Int, errMsg: String) {
                super.onFailed(statusCode, errMsg)
                getView()?.showToast(errMsg)
            }

            override fun onSuccess(bean: EvaluateListBean?, msg: String?) {
                // A null bean, a null list or fewer than six entries is dropped silently, with no
                // toast and no stars set, because the view reads entries 0 to 5 directly.
                if (bean != null && bean.comment_list != null && bean.comment_list.size >= 6) {
                    getView()?.showToast(msg)
                    getView()?.showEvaluateList(bean)
                }
            }

            override fun onComplete() {
                super.onComplete()
                getView()?.dismissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.dismissLoadingDialog()
            }
        }
        // If no view is attached, a null order id is passed to the repository.
        subscribe(
            subscriber,
            repository.getEvaluateInfo(
                view?.getOrderId()
            )
        )
    }


}

/*
 * Sends one order evaluation to the server through OrderRepository and reports the outcome to its
 * EvaluateContract.View. Creating the presenter binds it to the view by calling setPresenter, and
 * onDetach clears the view so that later responses update nothing. submitEvaluate reads every
 * input from the view at call time, shows a loading dialog, and subscribes a response observer.
 * That observer's callbacks show toasts, close the dialog and, on success, let the view close
 * itself.
 */
package my.renberia.order.module.activity.evaluate

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import my.renberia.order.R
import my.renberia.order.model.bean.evaluate.ScoresBean
import my.renberia.order.model.repository.OrderRepository

class EvaluatePresenter : BasePresenter, EvaluateContract.Presenter {

    /**
     * Nullable so that onDetach can drop it; every use goes through a safe call.
     */
    private var view: EvaluateContract.View? = null
    private val repository: OrderRepository

    constructor(view: EvaluateContract.View, context: Context) {
        this.view = view
        repository = OrderRepository(context)
        // This call is what fills the activity's mPresenter field.
        view.setPresenter(this)
    }

    override fun onDetach() {
        view = null
    }

    fun getView(): EvaluateContract.View? {
        return view
    }

    override fun submitEvaluate() {
        // The dialog opened here is dismissed in onComplete or onError.
        view?.showLoadingDialog(AppConstManager.getInstance().context.resources.getString(R.string.middle_get_data))
        val subscriber = object : ResponseDisposableObserver<Any>() {
            override fun onFailed(statusCode: Int, errMsg: String) {
                super.onFailed(statusCode, errMsg)
                getView()?.showToast(errMsg)
            }

            // The server message is shown first, then the view posts its change event and
            // finishes.
            override fun onSuccess(bean: Any?, msg: String?) {
                getView()?.showToast(msg)
                getView()?.onEvaluateSubmitted()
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
        subscribe(
            subscriber,
            repository.orderEvaluate(
                view?.getOrderId(),
                buildScores(),
                view?.getEvaluateContent()
            )
        )
    }

    /**
     * Type codes 1 to 6 pair in order with the star rows one_star through six_star. If no view is
     * attached, every score is null.
     */
    private fun buildScores() : MutableList<ScoresBean> {
        val beans = mutableListOf<ScoresBean>()
        beans.add(ScoresBean(view?.getPriceScore(), 1))
        beans.add(ScoresBean(view?.getQualityScore(), 2))
        beans.add(ScoresBean(view?.getTimeScore(), 3))
        beans.add(ScoresBean(view?.getAttitudeScore(), 4))
        beans.add(ScoresBean(view?.getServiceScore(), 5))
        beans.add(ScoresBean(view?.getSpeedScore(), 6))

        return beans
    }

}

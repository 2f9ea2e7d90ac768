/*
 * Fetches the repair steps for the view's order id and reshapes the response so it carries the
 * step list. It marks each step's display states and passes a non-empty list back to the view. A
 * loading dialog is shown first and dismissed on completion or error, and failures show the server
 * message as a toast. onDetach clears the view, and later callbacks go through view?., so results
 * that arrive after that are dropped.
 */
package my.renberia.order.module.activity.progress

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.base.bean.BaseResponse
import com.component.base.net.ResponseDisposableObserver
import com.component.base.net.ResponseUtil
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import my.renberia.order.R
import my.renberia.order.model.bean.progress.ProgressBean
import my.renberia.order.model.bean.progress.ProgressListBean
import my.renberia.order.model.repository.OrderRepository

class RepairProgressPresenter(view: RepairProgressContract.View, context: Context) : BasePresenter(), RepairProgressContract.Presenter {

    private val tag = "RepairProgressPresenter"
    private val scope = CoroutineScope(Dispatchers.Main)

    private var view: RepairProgressContract.View? = null
    private var repository: OrderRepository

    init {
        Dispatchers.IO
        this.view = view
        this.repository = OrderRepository(context)

        // Registers with the view, which is how the activity's presenter field gets set.
        view.setPresenter(this)
    }

    override fun onDetach() {
        view = null
    }

    override fun loadProgress() {
        view?.showLoadingDialog(AppConstManager.getInstance().getContext().getString(R.string.middle_get_data))

        // The order id is read once, when the request is built. A null view passes null to the
        // repository.
        subscribe(object : ResponseDisposableObserver<List<ProgressBean>>() {
            override fun onSuccess(t: List<ProgressBean>?, resp: String?) {
                // A null or empty result leaves the current list on screen unchanged.
                if (t != null && t.isNotEmpty()) {
                    view?.showProgressList(t)
                }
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
        }, repository.getRepairProgress(view?.getOrderId())
                .map(object : Function<BaseResponse<ProgressListBean>, BaseResponse<List<ProgressBean>>> {
                    // Copies code and msg so the observer still sees server errors. data is set
                    // only for a success code with a non-empty step list, and the states are
                    // computed here, before the list reaches the view.
                    override fun apply(t: BaseResponse<ProgressListBean>): BaseResponse<List<ProgressBean>> {
                        var tempResp = BaseResponse<List<ProgressBean>>()
                        tempResp.code = t.code
                        tempResp.msg = t.msg
                        if (ResponseUtil.isSuccessCode(t) && t.data != null) {
                            if (t.data!!.value != null && t.data!!.value!!.isNotEmpty()) {
                                tempResp.data = t.data!!.value
                                refreshStates(t.data!!.value, t.data!!.current_state_id)
                            }
                        }

                        return tempResp
                    }
                }))
    }

    // Sets the dot, line and icon status of each step relative to the current state.
    private fun refreshStates(t: List<ProgressBean>, currentStateId: Int) {
        // Defaults to the first step when no state_id matches; if several steps match, the last
        // one wins.
        var currentIndex = 0
        t.forEachIndexed { index, bean ->
            if (bean.state_id == currentStateId) {
                currentIndex = index
            }
        }
        LogUtils.debug(tag, "currentIndex: $currentIndex")

        t.forEachIndexed { index, bean ->
            bean.isEnd = (index == t.size - 1)

            when {
                index < currentIndex -> {
                    bean.dot_status = when (index) {
                        0 -> 1
                        else -> 2
                    }
                    bean.line_status = 1
                    bean.icon_status = 1
                }
                index == currentIndex -> {
                    // The current step gets dot 1 when it is the first or the last step, otherwise
                    // dot 2. A one-step list takes the first branch.
                    bean.dot_status = when (index) {
                        0 -> 1
                        t.size - 1 -> 1
                        else -> 2
                    }
                    bean.line_status = 2
                    bean.icon_status = 1
                }
                index > currentIndex -> {
                    bean.dot_status = when (index) {
                        t.size - 1 -> 4
                        else -> 3
                    }
                    bean.line_status = 2
                    bean.icon_status = 2
                }
            }
        }
    }
}

/*
 * Drives an order detail screen, loading data through repository Rx observables and handing
 * results to a view that may be detached at any time. The order detail and its action buttons are
 * fetched together with zip and merged into one response before display. Pay info, plan acceptance
 * and state changes each use their own request, and the two state-changing calls ask the view to
 * reload on success. A coroutine turns a loaded detail into an edit parameter bean off the main
 * thread. An instant-messaging listener, registered at construction and removed in onDetach, flags
 * messages from the repairman whose id setRepairmanImId stores.
 */
package my.renberia.order.module.activity.detail

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.component.base.base.BasePresenter
import com.component.base.base.bean.BaseResponse
import com.component.base.net.ResponseDisposableObserver
import com.component.base.net.ResponseUtil
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import my.renberia.middle.model.bean.repair.EditRepairParameterBean
import my.renberia.order.R
import my.renberia.order.model.bean.detail.OrderBtnBean
import my.renberia.order.model.bean.detail.OrderBtnListBean
import my.renberia.order.model.bean.detail.OrderDetailBean
import my.renberia.order.model.bean.pay.PayInfoBean
import my.renberia.order.model.repository.OrderRepository
import my.renberia.order.model.repository.PayRepository

class OrderDetailPresenter(view: OrderDetailContract.View, context: Context) : BasePresenter(), OrderDetailContract.Presenter {

    /**
     * Kept nullable so onDetach can drop it; callbacks reach the view through getView()? and do
     * nothing once it is cleared.
     */
    private var view: OrderDetailContract.View? = view

    fun getView(): OrderDetailContract.View? {
        return view
    }

    private val orderRepository = OrderRepository(context)

    private val payRepository = PayRepository(context)

    /**
     * Coroutines launched here resume on the main thread, so the view calls after await run on the
     * UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val tag: String = "OrderDetailPresenter"

    /**
     * Replaced by setRepairmanImId; the listener compares each sender's userID against it.
     */
    private var imId = ""

    // Notifies the view when a text message arrives from the current chat partner
    private val msgListenerLazy = lazy {
        object : V2TIMSimpleMsgListener() {
            override fun onRecvC2CTextMessage(
                msgID: String?,
                sender: V2TIMUserInfo?,
                text: String?
            ) {
                LogUtils.debug("onRecvC2CTextMessage", "msgID: $msgID sender: $sender text: $text")
                // Messages count only when sender and text are non-null and the sender matches
                // imId. Until setRepairmanImId stores a non-empty imId, every message is
                // ignored.
                if (sender != null && text != null && !TextUtils.isEmpty(imId)) {
                    if (sender.userID == imId) {
                        view.showMessageDot()
                    }
                }
            }
        }
    }

    /**
     * Reading through the lazy gives one listener instance, so the object removed in onDetach is
     * the same one added in init.
     */
    private val msgListener by msgListenerLazy

    /**
     * Links the presenter to the view and starts listening for messages, which continues until
     * onDetach.
     */
    init {
        view.setPresenter(this)
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener)

    }


    /**
     * Clears the view before unregistering, so any response arriving later finds getView() null.
     */
    override fun onDetach() {
        view = null
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener)
    }

    /**
     * Shows the loading dialog, runs the conversion on the IO dispatcher, then after await
     * dismisses the dialog and passes the result to the view back on the main thread.
     */
    override fun loadEditParameter(bean: OrderDetailBean) {
        LogUtils.debug("handleEditInfo", "11111111")
        scope.launch {
            getView()?.apply {
                showLoadingDialog(AppConstManager.getInstance().getContext().resources.getString(R.string.middle_get_data))
            }
            val jobGetData = async(dispatcher) {
                bean.toRepairParameter()
            }
            val parameter = jobGetData.await()
            getView()?.dismissLoadingDialog()
            getView()?.showEditParameter(parameter)
        }
    }

    override fun setRepairmanImId(imId: String) {
        this.imId = imId
    }


    /**
     * A failure shows the server message, and a success with a null bean returns early and shows
     * nothing. The loading dialog is dismissed in onComplete or onError.
     */
    override fun loadPayInfo() {
        getView()?.apply {
            showLoadingDialog(AppConstManager.getInstance().getContext().getString(R.string.middle_get_data))
        }
        val r = object : ResponseDisposableObserver<PayInfoBean>() {
            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
                getView()?.showToast(msg)
            }

            override fun onSuccess(bean: PayInfoBean?, msg: String?) {
                bean ?: return
                getView()?.apply {
                    showToast(msg)
                    showPayInfo(bean)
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
        // Reads the order id from the view at call time, so it is null if the view has already
        // been detached.
        val ob = payRepository.getPayInfo(getView()?.getOrderId())
        subscribe(r, ob)
    }

    /**
     * Fetches the detail and the button list in parallel and shows the merged detail.
     */
    override fun loadOrderDetail() {
        getView()?.apply {
            showLoadingDialog(AppConstManager.getInstance().getContext().getString(R.string.middle_get_data))
        }
        val r = object : ResponseDisposableObserver<OrderDetailBean>() {
            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
                getView()?.showToast(msg)
            }

            override fun onSuccess(bean: OrderDetailBean?, msg: String?) {
                bean ?: return
                getView()?.apply {
                    showOrderDetail(bean)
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
        val obDetail = orderRepository.getOrderDetail(getView()?.getOrderId())
        val obBtn = orderRepository.getOrderBtn(getView()?.getOrderId())
        // zip waits for one item from each source. The combined response always takes t1's code
        // and msg, so the detail response alone decides success, and a failed button request only
        // leaves the default buttons unset.
        val ob: Observable<BaseResponse<OrderDetailBean>> = Observable.zip(
            obDetail,
            obBtn,
            BiFunction { t1: BaseResponse<OrderDetailBean>, t2: BaseResponse<OrderBtnListBean> ->
                val bean = BaseResponse<OrderDetailBean>()
                bean.code = t1.code
                bean.msg = t1.msg
                // When the detail failed or has no data, the combined bean keeps the code and msg
                // but no data.
                if (ResponseUtil.isSuccessCode(t1)) {
                    t1.data?.let {
                        bean.data = it
                        // Server buttons replace btnBeans only when their response succeeded with
                        // a non-empty list.
                        if (ResponseUtil.isSuccessCode(t2)) {
                            t2.data?.value?.let { list ->
                                if (list.isNotEmpty()) {
                                    bean.data.btnBeans = t2.data?.value
                                }
                            }
                        }
                        // An extra plan-acceptance button is appended after any server buttons.
                        // With two server buttons and the flag set there are three, the local one
                        // last. With none, it becomes a one-element list.
                        val state = t1.data!!.action_state
                        if (state.isRequire_accept_plan) {
                            val button = OrderBtnBean()
                            button.display_name = getView()?.getContext()?.getString(
                                R.string.order_require_accept_plan
                            )
                            button.operator = "MY_OP_REQUIRE_ACCEPT_PLAN"
                            if (bean.data.btnBeans != null) {
                                bean.data.btnBeans.add(button)
                            } else {
                                bean.data.btnBeans = arrayListOf(
                                    button
                                )
                            }
                        }
                        // mediaList stays unset when there are no images; copyPicList later passes
                        // that on as the edit picture list.
                        t1.data?.img_list?.let { list ->
                            if (list.isNotEmpty()) {
                                val medias = ArrayList<LocalMedia>()
                                bean.data.mediaList = medias
                                for (i in t1.data!!.img_list) {
                                    LogUtils.debug(tag, "pic: $i")
                                    medias.add(i.buildLocalMedia())
                                }
                            }
                        }
                    }

                }
                // Runs inside the zip function, so this object is what the observer's callbacks
                // receive.
                bean
            }
        )
        subscribe(r, ob)
    }

    /**
     * On success, shows the message and has the view reload so the new state and buttons appear.
     */
    override fun acceptPlan() {
        getView()?.apply {
            showLoadingDialog(AppConstManager.getInstance().getContext().getString(R.string.middle_get_data))
        }
        val r = object : ResponseDisposableObserver<Any>() {
            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
                getView()?.showToast(msg)
            }

            override fun onSuccess(bean: Any?, msg: String?) {
                getView()?.apply {
                    showToast(msg)
                    reloadOrderDetail()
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
        val ob = orderRepository.acceptPlan(getView()?.getOrderId())
        subscribe(r, ob)
    }

    /**
     * A refusal is sent as a state transition with the reason as its remark.
     */
    override fun refusePlan(transitionId: String, reason: String) {
        setStateBtn(transitionId, reason)
    }

    /**
     * Posts the transition for the view's current order id; success reloads the detail just as
     * acceptPlan does.
     */
    override fun setStateBtn(transactionId: String, remark: String?) {
        getView()?.apply {
            showLoadingDialog(AppConstManager.getInstance().getContext().getString(R.string.middle_get_data))
        }
        val r = object : ResponseDisposableObserver<Any>() {
            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
                getView()?.showToast(msg)
            }

            override fun onSuccess(bean: Any?, msg: String?) {
                getView()?.apply {
                    showToast(msg)
                    reloadOrderDetail()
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
        val ob = orderRepository.setOrderState(getView()?.getOrderId(), transactionId, remark)
        subscribe(r, ob)
    }
}

/**
 * On API 29 and above the string goes into path, below it into compressPath. Both mark the media
 * as compressed.
 */
private fun String.buildLocalMedia(): LocalMedia = if (Build.VERSION.SDK_INT >= 29) {
    val m = LocalMedia()
    m.path = this
    m.isCompressed = true
    m
} else {
    val m = LocalMedia()
    m.compressPath = this
    m.isCompressed = true
    m
}

/**
 * Builds the edit bean by running each copy step in turn. Steps that find their source null leave
 * the bean's own value in place.
 */
private fun OrderDetailBean.toRepairParameter(): EditRepairParameterBean {
    val bean = EditRepairParameterBean()
    copyModelCategory(bean)
    copyDeviceName(bean)
    copyDateTime(bean)
    copySymptom(bean)
    copyAddress(bean)
    copyPicList(bean)
    copyRemark(bean)
    return bean
}

/**
 * Copies the address object itself, without duplicating it.
 */
private fun OrderDetailBean.copyAddress(to: EditRepairParameterBean) {
    if (device_info?.address != null) {
        to.addressBean = device_info?.address
    }
}

/**
 * Only the null check on device_info guards this; device_name is assigned as it is.
 */
private fun OrderDetailBean.copyDeviceName(to: EditRepairParameterBean) {
    if (device_info != null) {
        to.deviceName = device_info.device_name
    }
}


/**
 * The category id is stored as a string, for example 12 becomes "12".
 */
private fun OrderDetailBean.copyModelCategory(to: EditRepairParameterBean) {
    if (device_info?.model_category != null) {
        to.modelCategoryId = device_info?.model_category!!.id.toString()
    }
}

/**
 * Assigns the same list reference, or null when loadOrderDetail found no images.
 */
private fun OrderDetailBean.copyPicList(to: EditRepairParameterBean) {
    to.picList = mediaList
}

private fun OrderDetailBean.copyRemark(to: EditRepairParameterBean) {
    if (comments != null) {
        to.remark = comments
    }
}

/**
 * Only the first symptom is carried over; an empty or null list leaves symptomDetailBean
 * untouched.
 */
private fun OrderDetailBean.copySymptom(to: EditRepairParameterBean) {
    if (repair_product_symptoms != null && repair_product_symptoms.isNotEmpty()) {
        to.symptomDetailBean = repair_product_symptoms[0]
    }
}

/**
 * Unlike the other steps, both values are assigned even when null.
 */
private fun OrderDetailBean.copyDateTime(to: EditRepairParameterBean) {
    to.date = service_date
    to.time = service_time_range
}

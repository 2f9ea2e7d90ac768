/*
 * The activity shows one repair order. After ARouter injects orderId, loadData asks the presenter
 * for the detail, and showOrderDetail then stores the bean and fills the header, action entries,
 * order info and pictures, in that order. Icon clicks go through onSingleClick to navigation,
 * calling or editing. The copyable text views go through onFastClick. Status-button items go
 * through onItemClick to handleButtonClick, which either opens a confirmation dialog or sends the
 * button's transition id to the presenter. Fields such as imId, repairmanName, repairmanPhone,
 * ticketSn and hasEmail are filled only while a detail is rendered, so the jump helpers see empty
 * values until the first detail arrives.
 */
package my.renberia.order.module.activity.detail

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.base.OnItemClickListener
import com.component.base.image.ImageLoader
import com.component.base.util.CallPhoneUtil
import com.component.base.util.LogUtils
import com.component.base.util.click.CustomClickListener
import com.component.base.util.recyclerview.RvHelper
import com.github.ixtelix.round.RoundImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.noober.background.drawable.DrawableCreator
import com.permissionx.guolindev.PermissionX

import my.renberia.middle.model.bean.repair.EditRepairParameterBean
import my.renberia.middle.model.event.change.ChangeOrderEvent
import my.renberia.middle.module.adapter.pic.PicAdapter
import my.renberia.middle.utils.H5UrlUtil
import my.renberia.middle.utils.common.GsonUtil
import my.renberia.middle.utils.common.PictureSelectUtil
import my.renberia.middle.utils.dialog.XDialogImageLoader
import my.renberia.middle.utils.jump.EquipmentJumpUtil
import my.renberia.middle.utils.jump.H5JumpUtil
import my.renberia.middle.utils.jump.MsgJumpUtil
import my.renberia.middle.utils.jump.OrderJumpUtil
import my.renberia.middle.widget.dialog.CommonTwoBtnTipDialog
import my.renberia.middle.widget.dialog.InputDialog
import my.renberia.order.R
import my.renberia.order.model.bean.detail.OrderBtnBean
import my.renberia.order.model.bean.detail.OrderDetailBean
import my.renberia.order.model.bean.my.StateBean
import my.renberia.order.model.bean.my.UserBean
import my.renberia.order.model.bean.pay.PayInfoBean
import my.renberia.order.module.adapter.detail.StatusAdapter
import my.renberia.order.widget.dialog.ShowFAQDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter opens this screen by this path, and the generated syringe fills orderId from the
 * "orderId" extra.
 */
@Route(path = "/order/activity/order_detail")
class OrderDetailActivity : BaseActivity(), OrderDetailContract.View, CustomClickListener.OnClick,
    OnItemClickListener {
    /**
     * Set in onPause and cleared in onResume; while it is true, showMessageDot leaves the unread
     * dot untouched.
     */
    private var paused = false
    /**
     * True when the last rendered user_info had a non-empty email; it is passed to the receipt
     * screen and keeps its old value when user_info is null.
     */
    private var hasEmail = false

    /**
     * Holds the latest bean from showOrderDetail; editOrder does nothing while it is null.
     */
    private var detailBean: OrderDetailBean? = null
    /**
     * Assigned only through setPresenter; every presenter call uses ?. and is skipped while this
     * is null.
     */
    private var presenter: OrderDetailContract.Presenter? = null

    @JvmField
    @Autowired
    var orderId: String = ""

    /**
     * Chat id of the assigned repairman from the last detail; jumpToMessage needs both this and
     * repairmanName to be non-empty.
     */
    private var imId: String = ""

    private var repairmanName: String = ""

    /**
     * Number dialled once CALL_PHONE is granted; when it is empty, the phone icon is hidden.
     */
    private var repairmanPhone: String = ""

    /**
     * Filled by showTicketSn and sent with orderId to the progress screen.
     */
    private var ticketSn: String = ""

    /**
     * Lazy, so the same adapter instance is shared by initObservers, which attaches it, and by the
     * show methods, which refill it.
     */
    private val statusAdapter: StatusAdapter by lazy { StatusAdapter(this) }
    private val picAdapter: PicAdapter by lazy { PicAdapter(this) }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_order_detail
    }

    override fun initParams() {
        super.initParams()
        // Fills orderId from the intent extras; getOrderId and every jump helper read whatever
        // value it holds at call time.
        ARouter.getInstance().inject(this)
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * Contract accessor the presenter uses to learn which order to load; it returns an empty
     * string when no extra was passed.
     */
    override fun getOrderId(): String {
        return orderId
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()

        //不加长按事件
        val listener = CustomClickListener(this, false)
        // These icons are dispatched in onSingleClick by view id.
        setClickListeners(
            listener,
            findViewById(R.id.iv_go_progress),
            findViewById(R.id.iv_chat),
            findViewById(R.id.iv_go_plan),
            findViewById(R.id.iv_evaluate),
            findViewById(R.id.iv_receipt),
            findViewById(R.id.iv_phone),
            findViewById(R.id.iv_right)
        )

        //加长按事件
        val longListener = CustomClickListener(this, true)
        // These are exactly the seven text views that onFastClick matches for copying.
        setClickListeners(
            longListener,
            findViewById(R.id.tv_title_one),
            findViewById(R.id.tv_title_two),
            findViewById(R.id.tv_title_three),
            findViewById(R.id.tv_od_no),
            findViewById(R.id.tv_od_time),
            findViewById(R.id.tv_od_address),
            findViewById(R.id.tv_od_service_time)
        )
    }

    /**
     * Called through the contract to refresh the screen; it takes the same path as onEvent.
     */
    override fun reloadOrderDetail() {
        loadData()
    }

    /**
     * type selects the source: params[0] is an OrderBtnBean for status buttons or a RoundImageView
     * for pictures, and code is the tapped picture's position. Any other type is ignored.
     */
    override fun onItemClick(type: Int, code: Int, vararg params: Any?) {
        when (type) {
            // 状态按钮点击
            123 -> {
                handleButtonClick(params[0])
            }

            // 图片点击
            11 -> {
                showImageFromCallback(params[0], code)
            }
        }
    }

    override fun showMessageDot() {
        // While the screen is paused the dot is not shown; jumpToMessage hides it again.
        if (paused) return
        findViewById<View>(R.id.v_msg).visibility = View.VISIBLE
    }

    /**
     * 点击复制列表中的文本
     */
    override fun onFastClick(v: View?) {
        // A null view matches no branch, so nothing is copied.
        when (v?.id) {
            R.id.tv_title_one,
            R.id.tv_title_two,
            R.id.tv_title_three,
            R.id.tv_od_no,
            R.id.tv_od_time,
            R.id.tv_od_address,
            R.id.tv_od_service_time -> {
                // copyText acts only on AppCompatTextView instances; other views pass through
                // silently.
                copyText(v)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onSingleClick(v: View?) {
        // Each icon id maps to one helper; ids not listed are ignored.
        when (v?.id) {
            R.id.iv_chat -> {
                jumpToMessage()
            }

            R.id.iv_go_plan -> {
                openRepairPlan()
            }

            R.id.iv_go_progress -> {
                jumpToProgress()
            }

            R.id.iv_evaluate -> {
                jumpToComment()
            }

            R.id.iv_receipt -> {
                jumpToReceipt()
            }

            R.id.iv_phone -> {
                requestCallPermission()
            }

            R.id.iv_right -> {
                editOrder()
            }
        }
    }

    /**
     * 编辑订单
     */
    private fun editOrder() {
        LogUtils.debug("editOrder", "111111")
        // The presenter loads the edit parameters for the cached detail and answers through
        // showEditParameter.
        detailBean?.let { bean ->
            presenter?.loadEditParameter(bean)
        }
    }

    override fun showEditParameter(bean: EditRepairParameterBean) {
        // The parameter bean is serialised to JSON and passed with orderId to the equipment repair
        // screen.
        val params = GsonUtil.toJson(bean)
        EquipmentJumpUtil.openRepairWithOrder(params.toString(), orderId)
    }

    /**
     * 请求拨打电话的权限并在成功后拨打电话
     */
    private fun requestCallPermission() {
        // PermissionX shows a reason dialog for denied permissions and a settings dialog for
        // permanently denied ones. The call starts only when CALL_PHONE is granted; otherwise a
        // toast with "callPhone" appended is shown.
        PermissionX.init(this)
            .permissions(Manifest.permission.CALL_PHONE)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.base_permissions_tips_one),
                    getString(R.string.base_ok),
                    getString(R.string.base_cancel)
                )
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.base_permissions_tips_two),
                    getString(R.string.base_ok),
                    getString(R.string.base_cancel)
                )
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Dials repairmanPhone as last stored by showRepairman.
                    CallPhoneUtil().albumSelected(this, repairmanPhone)
                } else {
                    showToast(getString(R.string.base_permissions_tips_four) + "callPhone")
                }
            }
    }

    private fun handleButtonClick(param: Any?) {
        // A null item carries no button, so the click is dropped.
        param ?: return

        // Casting throws ClassCastException if the item is not an OrderBtnBean.
        val btn = param as OrderBtnBean

        // The operator string picks the flow. Cancel, refuse-plan, basic-fee and accept-plan each
        // open a dialog first, pay requests pay info, and evaluation opens the evaluate screen.
        // Any other operator posts its transition_id to the presenter at once, with no
        // confirmation.
        when (btn.operator) {
            "OP_USER_CANCEL" -> {
                showCancelDialog(btn)
            }

            "OP_USER_REFUSE_PLAN" -> {
                showRefuseDialog(btn)
            }

            "OP_ACCEPT_BASIC_FEE" -> {
                showFaqDialog(btn)
            }

            "MY_OP_REQUIRE_ACCEPT_PLAN" -> {
                showAcceptPlanDialog(btn)
            }

            //支付
            "OP_USER_PAY" -> {
                payOrder(btn)
            }

            "OP_USER_EVALUATION" -> {
                jumpToEvaluate()
            }

            else -> {
                presenter?.setStateBtn(btn.transition_id.toString())
            }
        }
    }

    private fun showImageFromCallback(param: Any?, position: Int) {
        param ?: return
        // position comes from onItemClick's code and sets which picture the viewer opens on.
        goPhoto(position, param as RoundImageView)
    }

    private fun copyText(view: View?) {
        //加长按事件，执行点击事件
        if (view is AppCompatTextView) {
            showToast(getString(R.string.order_copy_success))
            // Copies the view's current text to the system clipboard.
            ClipboardUtils.copyText(view.text)
        }
    }

    /**
     * Collects one path per adapter entry through PictureSelectUtil, in adapter order; the list is
     * empty when the adapter holds no data.
     */
    private fun getPicPaths(): MutableList<String> {
        val temLocalmedias: MutableList<String> = ArrayList()
        for (entity in picAdapter.data) {
            LogUtils.debug("pic", PictureSelectUtil.getPicturePath(entity))
            temLocalmedias.add(PictureSelectUtil.getPicturePath(entity))
        }
        return temLocalmedias
    }

    private fun jumpToMessage() {
        // Both values come from showRepairman, so without a repairman the chat stays closed;
        // opening a chat also hides the unread dot.
        if (TextUtils.isEmpty(imId) || TextUtils.isEmpty(repairmanName)) return
        val viewMsg = findViewById<View>(R.id.v_msg)
        viewMsg.visibility = View.GONE
        MsgJumpUtil.openChat(imId, repairmanName)
    }

    private fun jumpToEvaluate() {
        OrderJumpUtil.openEvaluate(orderId)
    }

    private fun payOrder(btn: OrderBtnBean) {
        // The payment URL arrives later through showPayInfo.
        presenter?.loadPayInfo()
    }

    private fun goPhoto(position: Int, thumbView: RoundImageView) {
        // The viewer receives every picture path, not just the tapped one, so paging covers all
        // images; thumbView is the source view it opens from.
        val localMedias: MutableList<Any> = ArrayList()
        localMedias.addAll(getPicPaths())
        val viewer = XPopup.Builder(this)
            .asImageViewer(
                thumbView,
                position,
                localMedias,
                OnSrcViewUpdateListener { _, _ ->
                    // 作用是当Pager切换了图片，需要更新源View
                }, XDialogImageLoader()
            )
        viewer.U(false)
        viewer.show()
    }

    private fun openRepairPlan() {
        // Opens the repair plan page built from orderId in the in-app web screen.
        H5JumpUtil.openAgentH5(
            getString(R.string.order_repair_plan_title),
            H5UrlUtil.getPlanWebUrl(orderId),
            1
        )
    }

    private fun jumpToProgress() {
        // ticketSn is empty until a detail has been rendered.
        OrderJumpUtil.openRepairProgress(orderId, ticketSn)
    }

    private fun jumpToComment() {
        OrderJumpUtil.openLookEvaluate(orderId)
    }

    private fun jumpToReceipt() {
        // hasEmail reflects the last detail that carried user_info.
        OrderJumpUtil.openReceipt(orderId, hasEmail)
    }

    private fun showRefuseDialog(btn: OrderBtnBean) {
        // The dialog gets the button's alert text (empty when missing), cancel and confirm labels,
        // and a refusal-reason hint; on confirm, the typed content goes to refusePlan together
        // with the button's transition id.
        val dialog = InputDialog(this).setDialogParams(
            if (TextUtils.isEmpty(btn.alert_text)) "" else btn.alert_text,
            resources.getString(R.string.middle_cancel),
            resources.getString(R.string.middle_confirm),
            resources.getString(R.string.order_refuse_play_reason),
            "",
            1,
            null,
            object : InputDialog.DialogClickListener {
                override fun onCancel() {

                }

                override fun onConfirm(content: String) {
                    presenter?.refusePlan(btn.transition_id.toString(), content)
                }

            })
        XPopup.Builder(this)
            .asCustom(dialog).show()
    }

    private fun showAcceptPlanDialog(btn: OrderBtnBean) {
        // Confirming leads to confirmTransition, which calls acceptPlan with no arguments.
        val dialog = CommonTwoBtnTipDialog(this)
        dialog.setTitle(getString(R.string.base_dialog_tips))
        dialog.setContentTexts(
            getString(R.string.order_receive_plan_tip),
            resources.getString(R.string.middle_cancel),
            resources.getString(R.string.middle_confirm)
        )
        dialog.setClickListener(object : CommonTwoBtnTipDialog.DialogClickListener {
            override fun onCancel() {

            }

            override fun onConfirm() {
                confirmTransition(btn)
            }
        })
        XPopup.Builder(this)
            .asCustom(dialog).show()
    }

    private fun confirmTransition(btn: OrderBtnBean) {
        presenter?.acceptPlan()
    }

    /**
     * Builds the address as state, city, street, second line, then the postcode on a new line,
     * keeping each part only if it is non-blank after trim. For example, state "VIC", city
     * "Carlton", address "1 Main St", a blank second line and postcode "3053" give "VIC, Carlton,
     * 1 Main St\n3053". When every part is blank, the empty-address string is shown; a missing
     * device_info or address clears the text.
     */
    private fun showAddress(bean: OrderDetailBean) {
        val deviceDetailBean = bean.device_info

        if (deviceDetailBean?.address == null) {
            val address: AppCompatTextView = findViewById(R.id.tv_od_address)
            address.text = ""
            return
        }

        val state =
            if (TextUtils.isEmpty(deviceDetailBean.address.state.trim())) "" else deviceDetailBean.address.state.trim()
        val suburb =
            if (TextUtils.isEmpty(deviceDetailBean.address.city.trim())) "" else ", ${deviceDetailBean.address.city.trim()}"
        val add =
            if (TextUtils.isEmpty(deviceDetailBean.address.address.trim())) "" else ", ${deviceDetailBean.address.address.trim()}"
        val add2 =
            if (TextUtils.isEmpty(deviceDetailBean.address.address_line2.trim())) "" else ", ${deviceDetailBean.address.address_line2.trim()}"
        val postcode: String =
            if (TextUtils.isEmpty(deviceDetailBean.address.postcode.trim())) "" else "\n${deviceDetailBean.address.postcode.trim()}"
        val address: AppCompatTextView = findViewById(R.id.tv_od_address)
        val inttags = "$state$suburb$add$add2$postcode"
        address.text =
            if (TextUtils.isEmpty(inttags)) resources.getString(R.string.middle_address_is_empty) else inttags
    }

    private fun showStatusButtons(bean: OrderDetailBean) {
        // A null or empty list hides the button row; otherwise the adapter data is replaced and
        // every row is redrawn.
        if (bean.btnBeans == null || bean.btnBeans.isEmpty()) {
            val rvStatus: RecyclerView = findViewById(R.id.rv_status)
            rvStatus.visibility = View.GONE
            return
        }
        val rvStatus: RecyclerView = findViewById(R.id.rv_status)
        rvStatus.visibility = View.VISIBLE
        statusAdapter.setData(bean.btnBeans)
        statusAdapter.notifyDataSetChanged()
    }

    /**
     * Line one is the name plus "-location", line two is the model plus "/pid", and line three is
     * the product title; each part is dropped when empty. For example, name "Dryer", location
     * "Laundry", model "D1" and an empty pid give "Dryer-Laundry" and "D1". Without device_info,
     * all three lines end up empty.
     */
    private fun showDeviceTitle(bean: OrderDetailBean) {
        var one: String? = ""
        var two: String? = ""
        var three: String? = ""
        var four: String? = ""
        var five: String? = ""

        if (bean.device_info == null) {
            findViewById<AppCompatTextView>(R.id.tv_title_one).text = ""
            findViewById<AppCompatTextView>(R.id.tv_title_two).text = ""
        } else {
            one = if (TextUtils.isEmpty(bean.device_info.device_name)) "" else bean.device_info.device_name
            two = if (TextUtils.isEmpty(bean.device_info.location)) "" else "-${bean.device_info.location}"
            three = if (TextUtils.isEmpty(bean.device_info.product_model)) "" else bean.device_info.product_model
            four = if (TextUtils.isEmpty(bean.device_info.pid)) "" else "/${bean.device_info.pid}"
            five = if (TextUtils.isEmpty(bean.device_info.product_title)) "" else bean.device_info.product_title
        }

        findViewById<AppCompatTextView>(R.id.tv_title_one).text = "${one}${two}"
        findViewById<AppCompatTextView>(R.id.tv_title_two).text = "${three}${four}"
        findViewById<AppCompatTextView>(R.id.tv_title_three).text = five

    }

    private fun showCreateTime(bean: OrderDetailBean) {
        val createTime: AppCompatTextView = findViewById(R.id.tv_od_time)
        createTime.text = if (TextUtils.isEmpty(bean.gmt_create)) "" else bean.gmt_create
    }

    private fun updateUserEmail(userBean: UserBean?) {
        userBean?.let {
            // Updated only when user_info is present; otherwise the previous value is kept.
            hasEmail = !TextUtils.isEmpty(it.email)
        }
    }

    private fun showEvaluateEntry(bean: OrderDetailBean) {
        //入口状态由后台接口返回
        val actionState = bean.action_state

        // The title and icon toggle together, so the evaluate entry is shown whole or not at all.
        when (actionState.isHas_comment) {
            true -> {
                findViewById<AppCompatTextView>(R.id.tv_evaluate_title).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_evaluate).visibility = View.VISIBLE
            }
            false -> {
                findViewById<AppCompatTextView>(R.id.tv_evaluate_title).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.iv_evaluate).visibility = View.GONE
            }
        }
    }

    /**
     * showRepairman also stores the repairman's im id, name and phone and forwards the im id to
     * the presenter.
     */
    private fun bindHeaderInfo(bean: OrderDetailBean) {
        showDeviceTitle(bean)
        showTicketStatus(bean)
        showRepairman(bean)
        showStatusButtons(bean)
        updateUserEmail(bean.user_info)
    }

    /**
     * Empty colour fields fall back to fixed hex colours; Color.parseColor throws
     * IllegalArgumentException on a malformed string.
     */
    private fun applyStatusStyle(ticketStateBean: StateBean) {
        val backgroundColour =
            if (TextUtils.isEmpty(ticketStateBean.data.bg_colour)) "#F0C8E5" else ticketStateBean.data.bg_colour
        val outLineColour =
            if (TextUtils.isEmpty(ticketStateBean.data.border_colour)) "#AD0E80" else ticketStateBean.data.border_colour
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(resources.getDimension(R.dimen.base_dp_3))
            .setSolidColor(Color.parseColor(backgroundColour))
            .setStrokeColor(Color.parseColor(outLineColour))
            .setStrokeWidth(resources.getDimension(R.dimen.base_dp_1))
            .build()
        findViewById<AppCompatTextView>(R.id.tv_status).background = drawable

        findViewById<AppCompatTextView>(R.id.tv_status).setTextColor(
            Color.parseColor(
                if (TextUtils.isEmpty(ticketStateBean.data.text_colour)) "#AD0E80" else ticketStateBean.data.text_colour
            )
        )

        val icon =
            if (TextUtils.isEmpty(ticketStateBean.data.icon)) "" else ticketStateBean.data.icon

        // An empty icon URL still goes through the loader, and the two resource ids cover its
        // placeholder and error cases.
        ImageLoader.loadImageWithPlaceholderAndError(
            this,
            icon,
            findViewById(R.id.iv_status),
            R.drawable.order_ic_do_2,
            R.color.base_color_transparency
        )
    }

    /**
     * bean is not read; the repair money row is hidden on every render.
     */
    private fun hideRepairMoney(bean: OrderDetailBean) {
        findViewById<AppCompatTextView>(R.id.tv_repair_money_title).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tv_repair_money).visibility = View.GONE
    }

    private fun showOrderInfo(bean: OrderDetailBean) {
        showTicketSn(bean)
        showCreateTime(bean)
        showServiceTime(bean)
        showAddress(bean)
        showComments(bean)
    }

    private fun showTicketSn(bean: OrderDetailBean) {
        // Stores ticketSn for jumpToProgress before showing it.
        ticketSn = bean.ticket_sn
        val orderNo: AppCompatTextView = findViewById(R.id.tv_od_no)
        orderNo.text = if (TextUtils.isEmpty(ticketSn)) "" else ticketSn
    }

    private fun showPics(bean: OrderDetailBean) {
        // 图片列表
        val listMedias = bean.getMediaList()

        // A null or empty media list hides the picture block. Otherwise picAdapter is refilled,
        // and getPicPaths later reads that same data for the viewer.
        if (listMedias == null || listMedias.isEmpty()) {
            val mediaList: FrameLayout = findViewById(R.id.cl_pic)
            mediaList.visibility = View.GONE
            return
        }
        val mediaList: FrameLayout = findViewById(R.id.cl_pic)
        mediaList.visibility = View.VISIBLE
        picAdapter.setData(listMedias)
        picAdapter.notifyDataSetChanged()
    }

    private fun showReceiptEntry(bean: OrderDetailBean) {
        //入口状态由后台接口返回
        val actionState = bean.action_state

        // The receipt title and icon toggle together, following has_receipt.
        when (actionState.isHas_receipt) {
            true -> {
                findViewById<AppCompatTextView>(R.id.tv_receipt_title).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_receipt).visibility = View.VISIBLE
            }
            false -> {
                findViewById<AppCompatTextView>(R.id.tv_receipt_title).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.iv_receipt).visibility = View.GONE
            }
        }
    }

    private fun showActionEntries(bean: OrderDetailBean) {
        // These entries depend on action_state and state_code rather than on the header data.
        showRepairPlanEntry(bean)
        showEvaluateEntry(bean)
        showReceiptEntry(bean)
        showEditIcon(bean)
        hideRepairMoney(bean)
    }

    private fun showRepairPlanEntry(bean: OrderDetailBean) {
        //入口状态由后台接口返回
        val actionState = bean.action_state

        // The repair plan title and icon toggle together, following has_repair_plan.
        when (actionState.isHas_repair_plan) {
            true -> {
                findViewById<AppCompatTextView>(R.id.tv_repair_plan_title).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_go_plan).visibility = View.VISIBLE
            }

            false -> {
                findViewById<AppCompatTextView>(R.id.tv_repair_plan_title).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.iv_go_plan).visibility = View.GONE
            }
        }
    }

    private fun showEditIcon(bean: OrderDetailBean) {
        // The state code is trimmed before matching. Only the two listed codes show the edit icon,
        // whose click goes to editOrder; any other code hides it.
        val stateCode = bean.state_code.trim()

        when (stateCode) {
            "CLV2_AS02", "CLV2_AS01" -> {

                findViewById<AppCompatImageView>(R.id.iv_right).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_right).setImageResource(R.drawable.middle_edit)
            }

            else -> {
                findViewById<AppCompatImageView>(R.id.iv_right).visibility = View.GONE
            }
        }
    }

    private fun showServiceTime(bean: OrderDetailBean) {
        val serviceTime: AppCompatTextView = findViewById(R.id.tv_od_service_time)
        // The service date gets a trailing space before the time range, so "Mon" and "9-11" give
        // "Mon 9-11", and a range alone gives just "9-11".
        val serviceDate = if (TextUtils.isEmpty(bean.service_date)) "" else "${bean.service_date} "
        val serviceTimeRange = if (TextUtils.isEmpty(bean.service_time_range)) "" else bean.service_time_range
        serviceTime.text = "$serviceDate$serviceTimeRange"

        //维修人员 预留上门时间，和用户预约上门时间区分
        if (!TextUtils.isEmpty(bean.estimated_arrival_date)) {
            findViewById<AppCompatTextView>(R.id.tv_od_bus_service_time).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_od_bus_service_time_title).visibility =
                View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_od_bus_service_time).text =
                "${bean.estimated_arrival_date} ${bean.estimated_arrival_time_range}"
        } else {
            findViewById<AppCompatTextView>(R.id.tv_od_bus_service_time).text = ""
            findViewById<AppCompatTextView>(R.id.tv_od_bus_service_time).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tv_od_bus_service_time_title).visibility =
                View.GONE
        }
    }

    private fun showTicketStatus(bean: OrderDetailBean) {
        //状态默认以接口字段内容为准
        if (bean.ticket_state == null) {
            findViewById<AppCompatTextView>(R.id.tv_status).text = ""
            return
        }
        val ticketStateBean: StateBean = bean.ticket_state
        findViewById<AppCompatTextView>(R.id.tv_status).text =
            if (TextUtils.isEmpty(ticketStateBean.display_name)) "" else ticketStateBean.display_name
        applyStatusStyle(ticketStateBean)
    }

    private fun showRepairman(bean: OrderDetailBean) {
        // Without a repairman, the chat, avatar, name and phone views are hidden, and the stored
        // name, im id and phone keep their earlier values.
        if (bean.repairman_user == null) {
            findViewById<AppCompatTextView>(R.id.tv_name).text = ""
            setViewsHidden(
                true,
                findViewById(R.id.iv_chat),
                findViewById(R.id.iv_user),
                findViewById(R.id.tv_name),
                findViewById(R.id.iv_phone)
            )
        } else {
            // With a repairman, the chat, avatar and name are shown; the phone icon is handled
            // separately below.
            setViewsHidden(
                false,
                findViewById(R.id.iv_chat),
                findViewById(R.id.iv_user),
                findViewById(R.id.tv_name)
            )
            repairmanName = bean.repairman_user.nickname
            imId = bean.repairman_user.im_id

            presenter?.setRepairmanImId(bean.repairman_user.im_id)

            findViewById<AppCompatTextView>(R.id.tv_name).text =
                if (TextUtils.isEmpty(bean.repairman_user.nickname)) "" else bean.repairman_user.nickname //用户名

            repairmanPhone = bean.repairman_user.phone

            // The phone icon is hidden only when the repairman has no phone.
            setViewsHidden(TextUtils.isEmpty(repairmanPhone), findViewById(R.id.iv_phone)) //phone

        }
    }

    private fun showComments(bean: OrderDetailBean) {
        // The comments text and its title are hidden together when comments are empty.
        setViewsHidden(
            TextUtils.isEmpty(bean.comments),
            findViewById(R.id.tv_user_message),
            findViewById(R.id.tv_message_title)
        ) //留言

        findViewById<AppCompatTextView>(R.id.tv_user_message).text =
            if (TextUtils.isEmpty(bean.comments)) "" else bean.comments
    }

    /**
     * 执行支付后，跳转银行支付页面
     * @param bean 银行支付地址
     */
    override fun showPayInfo(bean: PayInfoBean) {
        // Without a payment URL nothing opens.
        if (TextUtils.isEmpty(bean.paymentUrl)) return

        H5JumpUtil.openAgentH5(getString(R.string.middle_pay), bean.paymentUrl, 1)
    }

    private fun showFaqDialog(btn: OrderBtnBean) {
        // Confirming posts the button's transition id, the same call the default branch makes
        // without a dialog.
        val url: String = H5UrlUtil.getAnswerUrl()
        val dialog = ShowFAQDialog(this, url)
        dialog.dialogClickListener = object : CommonTwoBtnTipDialog.DialogClickListener {
            override fun onCancel() {

            }

            override fun onConfirm() {
                presenter?.setStateBtn(btn.transition_id.toString())
            }

        }
        XPopup.Builder(this).asCustom(dialog)
        dialog.show()
    }

    /**
     * 显示取消对应弹窗
     */
    private fun showCancelDialog(btn: OrderBtnBean) {
        // The dialog shows the button's alert text, or nothing when that is empty; confirming
        // posts the button's transition id.
        val dialog = CommonTwoBtnTipDialog(this)
        dialog.setTitle(getString(R.string.base_dialog_tips))
        dialog.setContentTexts(
            if (TextUtils.isEmpty(btn.alert_text)) "" else btn.alert_text,
            resources.getString(R.string.middle_cancel),
            resources.getString(R.string.middle_confirm)
        )
        dialog.setClickListener(object : CommonTwoBtnTipDialog.DialogClickListener {
            override fun onCancel() {

            }

            override fun onConfirm() {
                presenter?.setStateBtn(btn.transition_id.toString())
            }
        })
        XPopup.Builder(this)
            .asCustom(dialog).show()
    }

    override fun showOrderDetail(bean: OrderDetailBean) {
        // Caches the bean for editOrder, then renders each section from it.
        detailBean = bean

        bindHeaderInfo(bean)
        showActionEntries(bean)
        showOrderInfo(bean)
        showPics(bean)
    }

    override fun initRequests() {
        super.initRequests()

        // Sets up the title bar and pads the top view by the status bar height.
        setTitle(resources.getString(R.string.order_order_detail))
        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        setStatusBarHeightOnView(findViewById<View>(R.id.v_head_top))
    }

    override fun createPresenter(): BasePresenter {
        // The presenter receives this activity as its view; the presenter field stays null until
        // setPresenter assigns it.
        return OrderDetailPresenter(this, this)
    }

    override fun setPresenter(presenter: OrderDetailContract.Presenter?) {
        this.presenter = presenter
    }

    override fun initObservers() {
        super.initObservers()
        // Attaches both adapters to their lists so later setData calls are displayed.
        RvHelper.initRecyclerView(findViewById(R.id.rv_status), statusAdapter, 1)
        RvHelper.initRecyclerView(findViewById(R.id.rv_pic), picAdapter, 3, 1)
    }

    override fun loadData() {
        super.loadData()
        // Requests the detail for the current orderId; reloadOrderDetail and onEvent also come
        // through here.
        presenter?.loadOrderDetail()
    }

    /**
     * Flag 1 registers the screen on EventBus, for onEvent.
     */
    override fun getBaseFlags(): Int {
        return 1
    }

    /**
     * Any ChangeOrderEvent reloads this screen's detail on the main thread; the event's contents
     * are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(changeOrderEvent: ChangeOrderEvent) {
        loadData()
    }
}

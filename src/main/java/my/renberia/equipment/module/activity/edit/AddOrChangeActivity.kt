/*
 * Runs the form for registering a new device (type 1) or editing an existing one; the routed
 * extras choose the mode. Requests for brands, purchase dates, purchase methods and, when editing,
 * the saved record go to the contract presenter. What comes back is rendered by showBrands,
 * showYearOptions, showPurchaseMethods and showEquipmentDetail. Pickers, EventBus events from the
 * address, channel and model pages, and the picture selector all write a value into a view, set a
 * matching has-flag and call refreshSubmitButton. The contract getters return an empty string
 * while their flag is false, so the button tint and validateForm share one notion of a filled
 * field. On submit the form is validated in a fixed order and the adapter's picture list is handed
 * to the presenter.
 */
package my.renberia.equipment.module.activity.edit

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.base.OnItemClickListener
import com.component.base.util.LogUtils
import com.component.base.util.click.CustomClickListener
import com.component.base.util.recyclerview.RvHelper
import com.github.ixtelix.round.RoundImageView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import kotlinx.android.synthetic.main.equipment_activity_add_or_change.*
import my.renberia.equipment.R
import my.renberia.equipment.model.bean.equipment.BrandItemBean
import my.renberia.equipment.model.bean.equipment.EquipmentDetailBean
import my.renberia.equipment.model.bean.equipment.PurchaseMethodItemBean
import my.renberia.middle.model.bean.address.AddressBean
import my.renberia.middle.model.bean.day.YearBean
import my.renberia.middle.model.event.address.SelectAddressEvent
import my.renberia.middle.model.event.equipment.SelectEquipmentEvent
import my.renberia.middle.model.event.select.SelectModelBackEvent
import my.renberia.middle.module.adapter.pic.SelectPicAdapter
import my.renberia.middle.utils.common.PictureSelectUtil
import my.renberia.middle.utils.dialog.XDialogImageLoader
import my.renberia.middle.utils.jump.EquipmentJumpUtil
import my.renberia.middle.utils.jump.MainJumpUtil
import my.renberia.middle.utils.jump.UserJumpUtil
import my.renberia.middle.utils.pictureselector.GlideEngine
import my.renberia.middle.widget.dialog.SelectDayBottomDialog
import my.renberia.middle.widget.view.ClearEditText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设备添加/修改的界面
 */
@Route(path = "/equipment/activity/add_or_change")
class AddOrChangeActivity : BaseActivity(), CustomClickListener.OnClick, ClearEditText.OnFocusChangeLis,
    AddOrChangeContract.View, OnItemClickListener {

    /**
     * Log tag used by validateForm when a check fails.
     */
    private val tag = "AddOrChangeActivity"
    /**
     * Built on the first showYearOptions call and reused afterwards, so the beans and moveList of
     * later calls are never passed to it.
     */
    private var dayDialog: SelectDayBottomDialog? = null
    /**
     * Stays null until setPresenter runs; every call on it goes through ?. and is skipped while it
     * is null.
     */
    private var contractPresenter: AddOrChangeContract.Presenter? = null
    /**
     * The has-flags record whether a field holds a value. Each matching getter returns an empty
     * string while its flag is false, whatever the view shows, and each setter derives the flag
     * from whether the text it is given is empty.
     */
    private var hasDeadline = false
    private var hasModel = false
    private var hasBrand = false
    private var hasBuyDate = false
    private var hasChannels = false
    /**
     * Category of the chosen model, from SelectModelBackEvent or the detail's model_category, and
     * empty when neither supplies one; returned by getModelCategoryId.
     */
    private var modelCategoryId: String = ""
    /**
     * Returned by getModelId. SelectModelBackEvent sets it to the picked model's id, while
     * showEquipmentDetail fills it with the detail's device_id.
     */
    private var equipmentId: String = ""
    private var hasPurchaseMethod: Boolean = false
    private var hasAddress: Boolean = false
    /**
     * Set by applyReadOnlyMode; while true, showBrands does not make the brand arrow visible
     * again.
     */
    private var readOnly: Boolean = false

    /**
     * Route extra, reported through getEquipmentKey; stays empty unless the launcher passes it.
     */
    @Autowired
    @JvmField
    var deviceId: String = ""

    /**
     * Device type handed to the model page by openModelSelection; applyDeviceTypeId overwrites it
     * when a detail loads.
     */
    @Autowired
    @JvmField
    var typeId: String = ""

    /**
     * Together with brandName, presets the brand in register mode when both are non-empty (see
     * initRequests).
     */
    @Autowired
    @JvmField
    var brandId: String = ""

    @Autowired
    @JvmField
    var brandName: String = ""

    /**
     * Chooses the title, the presenter's mode and whether loadData fetches an existing record.
     */
    @Autowired
    @JvmField
    var type: Int = 1  // 1 注册，否则修改

    /**
     * type: 0 预览 1 移除 2 选择图片
     * position: 点击位置
     */
    override fun onItemClick(type: Int, position: Int, vararg any: Any?) {
        // For type 0 the first vararg must be the tapped RoundImageView, or the cast in
        // previewImage throws.
        when (type) {
            0 -> {
                // 预览大图
                previewImage(position, any[0])
            }
            1 -> {
                // 移除图片
                removePic(position)
            }
            2 -> {
                // 选择图片
                openPicturePicker()
            }
        }
    }

    /**
     * 预览大图
     */
    private fun previewImage(position: Int, any: Any?) {
        val imageView = any as RoundImageView
        goPhoto(position, imageView)
    }

    /**
     * 打开配件渠道页
     */
    private fun openChannelPage() {
        // The SelectEquipmentEvent handler below writes a picked channel back into the form.
        UserJumpUtil.openAllDistributor(2)
    }

    /**
     * 打开地址管理页
     */
    private fun openAddressPage() {
        // The SelectAddressEvent handler below writes a picked address back into the form.
        UserJumpUtil.openAddressManager(2)
    }

    /**
     * 移除指定索引的图片
     */
    private fun removePic(position: Int) {
        // The list being empty is the only picture condition in refreshSubmitButton, so the button
        // is refreshed only when the last picture goes. A position past the size refreshes and
        // returns without removing anything.
        getPicAdapter().run {
            if (position > data.size) {
                refreshSubmitButton()
                return
            }
            removeItem(position)
            notifyDataSetChanged()
            if (data.isEmpty()) {
                refreshSubmitButton()
            }
        }
    }

    /**
     * 预览大图
     */
    private fun goPhoto(pos: Int, imgView: RoundImageView?) {
        // The viewer gets the path strings from getPicPaths, remote URLs or local paths, and opens
        // at pos with imgView as the source view.
        val dataList: MutableList<Any> = mutableListOf()
        dataList.addAll(getPicPaths())
        val viewerPopupView: ImageViewerPopupView = XPopup.Builder(this)
            .asImageViewer(
                imgView, pos, dataList,
                OnSrcViewUpdateListener { _: ImageViewerPopupView, _: Int ->

                }, XDialogImageLoader()
            )
        viewerPopupView.U(false)
        viewerPopupView.show()
    }

    /**
     * 打开图片选择器
     */
    private fun openPicturePicker() {
        // Refilled on every launch so that onActivityResult puts back exactly the remote pictures
        // present now. Local pictures are not handed to the picker, and the new selection takes
        // their place. Example: 3 remote and 2 local pictures allow 6 picks.
        existingPics.clear()
        val list = mutableListOf<LocalMedia>()
        for (media in getPicAdapter().data) {
            val path = PictureSelectUtil.getPicturePath(media)
            if (path.startsWith("http")) {
                existingPics.add(media)
            } else {
                list.add(media)
            }
        }
        // The picker allows JPEG images only, in 4 columns with a camera tile and as many picks as
        // the kept remote pictures leave of 9.
        // The result comes back under request code 188.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(4)
            .setLanguage(2)
            .isDisplayCamera(true)
            .setQueryOnlyMimeType(PictureMimeType.ofJPEG())
            .setMaxSelectNum(9 - existingPics.size)
            .forResult(188)
    }

    /**
     * 添加图片后回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. A cancelled picker or another request code leaves the pictures
        // unchanged.
        if (resultCode == -1 && requestCode == 188) {
            val list = PictureSelector.obtainSelectorList(data)
            // Kept remote pictures go first and the new picks follow. For example, 3 kept and 4
            // picked give 7, with the kept ones at indexes 0 to 2.
            if (existingPics.size > 0) {
                list.addAll(0, existingPics)
            }
            // An empty result with nothing kept leaves the adapter as it was.
            if (list.size > 0) {
                setPicList(list)
            }
        }
    }

    /**
     * 处理地址选择的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectAddressEvent?) {
        // Null events are dropped. All three handlers run on the main thread because they update
        // views.
        if (event == null)
            return
        setAddressText(event.name, event.id)
        refreshSubmitButton()
    }

    /**
     * 处理配件渠道选择的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectEquipmentEvent?) {
        if (event == null)
            return
        LogUtils.debug("SelectEquipmentEvent", "name: ${event.name} id: ${event.id}")
        setChannels(event.name, event.id)
        refreshSubmitButton()
    }

    /**
     * 处理型号选择的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectModelBackEvent?) {
        if (event == null)
            return
        LogUtils.debug("SelectModelBackEvent", "name: ${event.modelName}")
        // The model id and category go into fields read by getModelId and getModelCategoryId,
        // while setModel stores the model number in tv_model's tag.
        this.equipmentId = event.modelId
        this.modelCategoryId = event.modelCategory
        setModel(event.modelNo)
        setProductTitle(event.modelName)
        // The event carries the warranty length in years. Storing it before refreshWarrantyExpiry
        // lets an already chosen purchase date yield a deadline at once.
        this.year = event.year
        refreshWarrantyExpiry()
        refreshSubmitButton()
    }

    /**
     * ARouter's inject fills deviceId, typeId, brandId, brandName and type from the Intent through
     * the generated Autowired class. Until it runs they keep their declared defaults.
     */
    override fun initParams() {
        super.initParams()
        // 注入路由参数
        ARouter.getInstance().inject(this)
    }

    override fun getLayoutId() = R.layout.equipment_activity_add_or_change

    /** BaseActivity and IView both give one; the status layout's is meant. */
    override fun showContent() = super<BaseActivity>.showContent()

    override fun getEquipmentKey() = deviceId

    override fun getBaseFlags(): Int {
        return 1
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // All seven views share one CustomClickListener. Taps reach onSingleClick, which
        // dispatches by view id.
        setClickListeners(
            CustomClickListener(this, false), iv_select_brand, iv_model,
            iv_method, iv_channels, iv_date, iv_address, tv_submit
        )
        // Only et_pid and et_eq_name get watchers, so typing in the location field never refreshes
        // the button; location is also not among the required fields.
        addTextWatchers()
        bindFocusListeners()
    }

    /**
     * Colours the underline of whichever of the three inputs gained or lost focus; other views are
     * ignored.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.et_pid -> v_pid_line.setBackgroundResource(if (hasFocus) R.color.base_color_ad0e80 else R.color.base_color_dddddd)
            R.id.et_eq_name -> v_eq_name_line.setBackgroundResource(if (hasFocus) R.color.base_color_ad0e80 else R.color.base_color_dddddd)
            R.id.et_position_name -> v_position_line.setBackgroundResource(if (hasFocus) R.color.base_color_ad0e80 else R.color.base_color_dddddd)
        }
    }

    private fun bindFocusListeners() {
        et_pid.setOnFocusChangeLis(this)
        et_eq_name.setOnFocusChangeLis(this)
        et_position_name.setOnFocusChangeLis(this)
    }

    override fun onFastClick(v: View?) {
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.iv_select_brand -> {
                requestBrandSelection()
            }
            R.id.iv_method -> {
                requestPurchaseMethodSelection()
            }
            R.id.iv_model -> {
                openModelSelection()
            }
            R.id.iv_date -> {
                requestDateSelection()
            }
            R.id.iv_address -> {
                openAddressPage()
            }
            R.id.iv_channels -> {
                openChannelPage()
            }
            R.id.tv_submit -> {
                submitForm()
            }
        }
    }

    /**
     * Sets the title for the mode, paints the button for the empty form and tells the presenter
     * the mode before any data arrives.
     */
    override fun initRequests() {
        super.initRequests()
        initInputViews()
        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        setTitle(resources.getString(if (type == 1) R.string.equipment_register_product else R.string.equipment_modify_device))
        refreshSubmitButton()
        contractPresenter?.setMode(type)
        // A brand routed in with both id and name is applied in register mode and its arrow
        // hidden, leaving no way to change it on this screen.
        if (type == 1 && !TextUtils.isEmpty(brandId) && !TextUtils.isEmpty(brandName)) {
            setBrand(brandName, brandId)
            iv_select_brand.visibility = View.GONE
        }
    }

    private fun initInputViews() {
        et_pid.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        et_eq_name.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        et_position_name.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        setHintWithSize(
            et_pid,
            resources.getDimensionPixelSize(R.dimen.base_dp_13),
            resources.getString(R.string.equipment_input_product_id_hint)
        )
        setHintWithSize(
            et_eq_name,
            resources.getDimensionPixelSize(R.dimen.base_dp_13),
            resources.getString(R.string.equipment_input_name_hint)
        )
        setHintWithSize(
            et_position_name,
            resources.getDimensionPixelSize(R.dimen.base_dp_13),
            resources.getString(R.string.equipment_input_position_hint)
        )
    }

    override fun loadData() {
        super.loadData()
        // Register mode loads nothing here; brands are fetched only when the brand arrow is
        // tapped. Edit mode loads the record and the brand list with needSelect false, which
        // auto-picks a sole brand (see showBrands).
        if (type != 1) {
            contractPresenter?.getData()
            contractPresenter?.loadBrands(false)
        }
    }

    override fun createPresenter(): BasePresenter {
        return AddOrChangePresenter(this, this)
    }

    /**
     * 打开型号选择
     */
    private fun openModelSelection() {
        // The model page is opened per brand and device type, so an empty brand id stops here with
        // a toast.
        if (TextUtils.isEmpty(getBrandId())) {
            showToast(resources.getString(R.string.equipment_please_select_brand_first))
            return
        }
        EquipmentJumpUtil.openSelectModel(getBrandId(), getDeviceTypeId())
    }

    /**
     * 请求品牌选择
     */
    private fun requestBrandSelection() {
        // true makes showBrands open the picker instead of only auto-picking.
        contractPresenter?.loadBrands(true)
    }

    /**
     * 请求选择购入日期
     */
    private fun requestDateSelection() {
        contractPresenter?.getBuyDateList()
    }

    /**
     * 请求选择购买方式
     */
    private fun requestPurchaseMethodSelection() {
        contractPresenter?.getPurchaseMethodList()
    }

    /**
     * 只读模式：锁定不可修改的字段
     */
    private fun applyReadOnlyMode(readOnly: Boolean) {
        // The serial number and the brand, model, title, method, channel, date and deadline fields
        // are locked. Device name, location and address stay editable, and the picture adapter is
        // put into preview mode.
        this.readOnly = readOnly
        if (readOnly) {
            et_pid.isEnabled = false
            val params = et_pid.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = resources.getDimensionPixelSize(R.dimen.base_dp_30)
            et_pid.layoutParams = params
            val colorGray = ContextCompat.getColor(this, R.color.base_color_gray)

            tv_brand.run {
                setTextColor(colorGray)
                isEnabled = false
            }
            tv_model.run {
                setTextColor(colorGray)
                isEnabled = false
            }
            tv_pro_name.run {
                setTextColor(colorGray)
                isEnabled = false
            }
            tv_method.run {
                setTextColor(colorGray)
                isEnabled = false
            }
            tv_channels.run {
                setTextColor(colorGray)
                isEnabled = false
            }
            tv_date.run {
                setTextColor(colorGray)
                isEnabled = false
            }
            tv_deadline.run {
                setTextColor(colorGray)
                isEnabled = false
            }
            iv_select_brand.visibility = View.GONE
            iv_model.visibility = View.GONE
            iv_method.visibility = View.GONE
            iv_channels.visibility = View.GONE
            iv_date.visibility = View.GONE
            tv_tips_lock.visibility = View.VISIBLE
            tv_tips.visibility = View.GONE
            // Preview mode is set on the adapter, then a full refresh rebinds every cell.
            getPicAdapter().setPreviewMode(true)
            getPicAdapter().notifyDataSetChanged()
        } else {
            // false only hides the lock tip; it does not re-enable anything locked earlier.
            tv_tips_lock.visibility = View.GONE
        }
    }

    /**
     * 刷新提交按钮样式
     */
    private fun refreshSubmitButton() {
        // Both modes apply the same eleven checks: every getter must return non-empty text and at
        // least one picture must exist. Only the background changes; a tap still reaches
        // submitForm, which runs validateForm.
        val isSubmitEnable = if (type == 1) {
            if (TextUtils.isEmpty(getBrandId())
                || TextUtils.isEmpty(getDealerId())
                || TextUtils.isEmpty(getPurchaseTime())
                || TextUtils.isEmpty(getPurchaseMethod())
                || TextUtils.isEmpty(getDeviceName())
                || TextUtils.isEmpty(getProductModel())
                || getPicPaths().isEmpty()
                || TextUtils.isEmpty(getSerialNumber())
                || TextUtils.isEmpty(getProductTitle())
                || TextUtils.isEmpty(getAddressId())
                || TextUtils.isEmpty(getWarrantyTime())
            ) {
                false
            } else {
                true
            }
        } else {
            if (TextUtils.isEmpty(getBrandId())
                || TextUtils.isEmpty(getDealerId())
                || TextUtils.isEmpty(getPurchaseTime())
                || TextUtils.isEmpty(getPurchaseMethod())
                || TextUtils.isEmpty(getDeviceName())
                || TextUtils.isEmpty(getProductModel())
                || getPicPaths().isEmpty()
                || TextUtils.isEmpty(getSerialNumber())
                || TextUtils.isEmpty(getProductTitle())
                || TextUtils.isEmpty(getAddressId())
                || TextUtils.isEmpty(getWarrantyTime())
            ) {
                false
            } else {
                true
            }
        }

        tv_submit.setBackgroundResource(if (isSubmitEnable) R.drawable.middle_gradient_b20e75_d5568b else R.color.base_color_a2a2a2)
    }

    override fun onAddSuccess() {
        // Both the add and modify success paths go to the main screen with a null argument.
        MainJumpUtil.toMain(null)
    }

    override fun showEquipmentDetail(bean: EquipmentDetailBean) {
        // Order matters here. The type id comes first so later model picks use it. The brand
        // precedes the model because setBrand clears a model when the brand id changes. The buy
        // date precedes the deadline so the detail's deadline is written last. Read-only mode is
        // applied after the pictures, so preview mode covers the loaded list.
        applyDeviceTypeId(bean)
        // 品牌
        applyBrand(bean)
        // 序列号
        applyPid(bean)
        // 设备id
        equipmentId = if (TextUtils.isEmpty(bean.device_id)) "" else bean.device_id
        // 产品id
        modelCategoryId = if (bean.model_category != null && !TextUtils.isEmpty(
                bean.model_category.id
            )
        ) bean.model_category.id else ""
        // 型号
        setModel(bean.product_model)
        // 设备名
        applyDeviceName(bean)
        // 产品名
        applyProductTitle(bean)
        // 购买方式
        setPurchaseMethod(bean.buy_way)
        // 渠道名
        applyDealer(bean)
        // 设备位置
        applyLocation(bean)
        // 购买日期
        setBuyDate(bean.buy_time)
        // 到期时间
        setWarrantyDeadline(bean.warranty_expire_time)
        // 地址
        applyAddress(bean)
        // 照片
        applyMediaList(bean)
        // 提交按钮样式
        refreshSubmitButton()
        // 设置只读模式
        applyReadOnlyMode(bean.isRead_only)
    }

    /**
     * 产品名称
     */
    private fun applyProductTitle(bean: EquipmentDetailBean) {
        setProductTitle(if (TextUtils.isEmpty(bean.product_title)) "" else bean.product_title)
    }

    /**
     * 型号
     */
    override fun getProductModel(): String {
        // The tag holds the model number stored by setModel.
        return if (hasModel) tv_model.tag.toString().trim() else ""
    }

    /**
     * 品牌 的id
     */
    override fun getBrandId(): String {
        // The tag holds the id written by setBrand, while hasBrand follows the brand name.
        return if (hasBrand) tv_brand.tag.toString().trim() else ""
    }

    /**
     * 地址 的id
     */
    override fun getAddressId(): String {
        // The tag holds the id written by setAddressText from an event or the loaded detail.
        return if (hasAddress) tv_address.tag.toString().trim() else ""
    }

    /**
     * 渠道 的id
     */
    override fun getDealerId(): String {
        return if (hasChannels) tv_channels.tag.toString().trim() else ""
    }

    /**
     * 型号Id
     */
    override fun getModelId(): String {
        return equipmentId
    }

    /**
     * 序列号
     */
    override fun getSerialNumber(): String {
        // Typed inputs such as this one have no flag; the trimmed text is returned as is.
        return et_pid.text.toString().trim()
    }

    /**
     * 产品类别Id
     */
    override fun getModelCategoryId(): String {
        return modelCategoryId
    }

    /**
     * 设备名
     */
    override fun getDeviceName(): String {
        return et_eq_name.text.toString().trim()
    }

    /**
     * 设备位置
     */
    override fun getLocation(): String {
        return et_position_name.text.toString().trim()
    }

    // 保修年数
    private var year = -1
    override fun getWarrantyTime(): String {
        // The deadline text comes from refreshWarrantyExpiry or the loaded detail; the user never
        // types it.
        return if (hasDeadline) tv_deadline.text.toString().trim() else ""
    }


    /**
     * 购入日期
     */
    override fun getPurchaseTime(): String {
        // refreshWarrantyExpiry splits this text on dashes, so the format of the dialog's date
        // string decides whether a deadline can be derived.
        return if (hasBuyDate) tv_date.text.toString().trim() else ""
    }

    /**
     * 设备类型id
     */
    override fun getDeviceTypeId(): String {
        return typeId
    }

    /**
     * 产品名称
     */
    override fun getProductTitle(): String {
        // No flag applies: the title text counts as filled whenever it is non-empty after
        // trimming.
        return tv_pro_name.text.toString().trim()
    }

    /**
     * 购买方式
     */
    override fun getPurchaseMethod(): String {
        // The tag holds the method name stored by setPurchaseMethod.
        return if (hasPurchaseMethod) tv_method.tag.toString().trim() else ""
    }

    override fun showBrands(beans: List<BrandItemBean>, needSelect: Boolean) {
        // Without needSelect, exactly one brand is chosen automatically and its arrow hidden. With
        // any other count the arrow is shown unless read-only, and the user picks.
        if (!needSelect) {
            if (beans.size == 1) {
                iv_select_brand.visibility = View.GONE
                setBrand(beans[0].name, beans[0].id)
                refreshSubmitButton()
            } else {
                if (!readOnly) {
                    iv_select_brand.visibility = View.VISIBLE
                }
            }
        } else {
            // The picker lists beans in order, and options1 indexes the chosen entry.
            val builder = OptionsPickerBuilder(
                this,
                OnOptionsSelectListener { options1: Int, _, _, _ ->
                    setBrand(beans[options1].name, beans[options1].id)
                    refreshSubmitButton()
                })
            builder.setSubmitText(resources.getString(R.string.middle_confirm))
            builder.setSubmitColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
            builder.setCancelText(resources.getString(R.string.middle_cancel))
            builder.setCancelColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
            builder.setTitleColor(ContextCompat.getColor(applicationContext, R.color.base_color_222222))
            builder.setTitleText(resources.getString(R.string.equipment_select_brand))
            val pickerView: OptionsPickerView<BrandItemBean> = builder.build()
            pickerView.setPicker(beans)
            pickerView.show()
        }
    }

    override fun onModifySuccess() {
        MainJumpUtil.toMain(null)
    }

    override fun setPresenter(s: AddOrChangeContract.Presenter) {
        contractPresenter = s
    }

    override fun showYearOptions(beans: List<YearBean>, moveList: List<Int>) {
        if (dayDialog == null) {
            dayDialog = SelectDayBottomDialog(this,
                beans,
                resources.getString(R.string.equipment_purchase_date),
                resources.getString(R.string.middle_cancel),
                resources.getString(R.string.middle_confirm),
                moveList,
                object : SelectDayBottomDialog.ClickListener {
                    override fun onCancel() {
                    }

                    // setBuyDate recomputes the deadline before the button refresh, so with a
                    // known warranty length one pick fills both fields.
                    override fun onConfirm(date: String?) {
                        setBuyDate(date)
                        refreshSubmitButton()
                    }

                })
        }
        // Each call wraps the same dialog instance in a new XPopup builder.
        XPopup.Builder(this)
            .asCustom(dayDialog)
            .show()
    }

    override fun showPurchaseMethods(beans: List<PurchaseMethodItemBean>) {
        val builder = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1: Int, _, _, _ ->
                setPurchaseMethod(beans[options1].name)
                refreshSubmitButton()
            })
        builder.setSubmitText(resources.getString(R.string.middle_confirm))
        builder.setSubmitColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
        builder.setCancelText(resources.getString(R.string.middle_cancel))
        builder.setCancelColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
        builder.setTitleColor(ContextCompat.getColor(applicationContext, R.color.base_color_222222))
        builder.setTitleText(resources.getString(R.string.equipment_purchase_method))
        builder.h(15)
        builder.d(14)
        val pickerView: OptionsPickerView<PurchaseMethodItemBean> = builder.build()
        pickerView.setPicker(beans)
        pickerView.show()
    }

    /**
     * Created on the first getPicAdapter call. Its data list is the one source for picture paths,
     * removal, the picker's split and submission.
     */
    private val picAdapterLazy: Lazy<SelectPicAdapter> = lazy { SelectPicAdapter(this) }
    /**
     * Remote pictures (paths starting with http) are held from picker launch until its result,
     * then put back ahead of the new picks.
     */
    private val existingPics = ArrayList<LocalMedia>()
    private val animationStyle by lazy { PictureWindowAnimationStyle() }
    private fun getPicAdapter() = picAdapterLazy.value

    override fun initObservers() {
        super.initObservers()
        RvHelper.initRecyclerView(this.rv_pic, getPicAdapter(), 3, 1)
        // The same limit of 9 caps the picker's selection count in openPicturePicker.
        getPicAdapter().setMaxSelect(9)
    }

    /**
     * 所有图片的路径
     */
    fun getPicPaths(): List<String> {
        // One path per LocalMedia via PictureSelectUtil, in adapter order, each logged; remote
        // entries give their http URL.
        val list = mutableListOf<String>()
        for (media in getPicAdapter().data) {
            LogUtils.debug("pic", PictureSelectUtil.getPicturePath(media))
            list.add(PictureSelectUtil.getPicturePath(media))
        }
        return list
    }

    /**
     * 设置型号
     */
    private fun setModel(str: String?) {
        // Once a model is set, an empty value is ignored. setBrand resets hasModel first when the
        // brand id changes, so its setModel("") call then clears the model shown.
        if (hasModel && TextUtils.isEmpty(str)) {
            return
        }
        hasModel = !TextUtils.isEmpty(str)
        tv_model.run {
            setTag(if (!TextUtils.isEmpty(str)) str else "")
            setTitleText(tv_model, str, resources.getString(R.string.equipment_please_select_model))
        }
    }

    /**
     * 设置品牌
     */
    private fun setBrand(str: String?, id: String?) {
        // hasBrand depends on the name, but getBrandId returns the id held in the tag. A brand
        // with a name but an empty id still reads as not selected.
        if (getBrandId() != id.orEmpty()) {
            hasModel = false
        }
        hasBrand = !TextUtils.isEmpty(str)
        setModel("")
        tv_brand.run {
            tag = if (TextUtils.isEmpty(id)) "" else id
            setTitleText(tv_brand, str, resources.getString(R.string.equipment_please_select_brand))
        }
    }

    /**
     * Every new date, including one loaded from a detail, recomputes the deadline when a warranty
     * length is known.
     */
    private fun setBuyDate(str: String?) {
        hasBuyDate = !TextUtils.isEmpty(str)
        setTitleText(tv_date, str, resources.getString(R.string.equipment_input_date_hint))
        refreshWarrantyExpiry()
    }

    /**
     * 根据购买日期和保修年数计算到期时间
     */
    private fun refreshWarrantyExpiry() {
        // Needs a purchase date and a warranty length (year stays -1 until a model event supplies
        // one). The date must split into exactly three dash-separated parts. Parts A-B-C with year
        // 2 give (A+2)-B-C, with B and C copied unchanged.
        if (!TextUtils.isEmpty(getPurchaseTime()) && year != -1) {
            val list = getPurchaseTime().split("-")
            if (list.size != 3)
                return
            try {
                // A non-numeric first part throws NumberFormatException, which is swallowed, so
                // the previous deadline stays.
                val yearStr = (list[0].toInt() + year).toString()
                setWarrantyDeadline("$yearStr-${list[1]}-${list[2]}")
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 设置保修到期时间
     */
    private fun setWarrantyDeadline(str: String?) {
        // No hint is passed: the deadline is derived or loaded, never typed.
        hasDeadline = !TextUtils.isEmpty(str)
        setTitleText(tv_deadline, str, "")
    }

    /**
     * 设置图片列表
     */
    private fun setPicList(paths: MutableList<LocalMedia>) {
        // Replaces the adapter's whole list, then refreshes the button because having a picture is
        // one of its conditions.
        getPicAdapter().setData(paths)
        getPicAdapter().notifyDataSetChanged()
        refreshSubmitButton()
    }

    /**
     * 照片列表，可能有多张图
     */
    private fun applyMediaList(bean: EquipmentDetailBean) {
        // A null or empty media list leaves the current pictures in place.
        if (bean.mediaList != null && !bean.mediaList.isEmpty()) {
            setPicList(bean.mediaList)
        }
    }

    /**
     * 设备位置
     */
    private fun applyLocation(bean: EquipmentDetailBean) {
        et_position_name.setText(if (TextUtils.isEmpty(bean.location)) "" else bean.location)
    }

    /**
     * 渠道名称
     */
    private fun applyDealer(bean: EquipmentDetailBean) {
        // A null dealer leaves the channel text, flag and tag untouched.
        if (bean.dealer != null) {
            setChannels(bean.dealer.name, bean.dealer.id)
        }
    }

    /**
     * 设置渠道名
     */
    private fun setChannels(str: String?, id: String?) {
        // The flag follows the name, while the tag holds the id that getDealerId returns.
        hasChannels = !TextUtils.isEmpty(str)
        tv_channels.run {
            tag = if (TextUtils.isEmpty(id)) "" else id
            setTitleText(this, str, resources.getString(R.string.equipment_input_channels_hint))
        }
    }

    private fun applyPid(bean: EquipmentDetailBean) {
        et_pid.setText(if (TextUtils.isEmpty(bean.pid)) "" else bean.pid)
    }

    private fun applyBrand(bean: EquipmentDetailBean) {
        // A null brand leaves the brand and the model as they are.
        if (bean.brand != null) {
            setBrand(bean.brand.name, bean.brand.id)
        }
    }

    /**
     * 设备名
     */
    private fun applyDeviceName(bean: EquipmentDetailBean) {
        et_eq_name.setText(if (TextUtils.isEmpty(bean.device_name)) "" else bean.device_name)
    }

    /**
     * 地址
     */
    private fun applyAddress(bean: EquipmentDetailBean) {
        if (bean.address != null) {
            val addressBean: AddressBean = bean.address
            // getAddressId returns the address id once the name is non-empty, so an
            // address loaded from the detail counts as filled and is sent again unchanged.
            setAddressText(addressBean.name, addressBean.id)
        }
    }

    /**
     * 设置地址
     */
    private fun setAddressText(str: String?, id: String?) {
        hasAddress = !TextUtils.isEmpty(str)
        tv_address.run {
            tag = if (TextUtils.isEmpty(id)) "" else id
            setTitleText(this, str, resources.getString(R.string.equipment_input_address_hint))
        }
    }

    /**
     * 添加输入字段的监听
     */
    private fun addTextWatchers() {
        // Every change to the serial or name text re-evaluates the button tint.
        et_pid.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        et_eq_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * 提交前检查表单
     */
    private fun submitForm() {
        if (!validateForm()) return
        contractPresenter?.apply {
            // Only the adapter's LocalMedia list is passed here. The other values are exposed
            // through the contract getters.
            uploadAndSubmit(getPicAdapter().data)
        }
    }

    /**
     * 检查表单各个字段是否填写完毕
     */
    private fun validateForm(): Boolean {
        // 品牌Id
        if (TextUtils.isEmpty(getBrandId())) {
            // Checks run in this order and stop at the first empty value with its toast: brand,
            // model, serial, device name, title, method, channel, purchase date, deadline,
            // address, pictures. Location is never checked.
            showToast(resources.getString(R.string.equipment_please_select_brand))
            LogUtils.debug(tag, "11111111")
            return false
        }
        // 型号
        if (TextUtils.isEmpty(getProductModel())) {
            showToast(resources.getString(R.string.equipment_please_select_model))
            LogUtils.debug(tag, "2222222222")
            return false
        }
        // 序列号
        if (TextUtils.isEmpty(getSerialNumber())) {
            showToast(resources.getString(R.string.equipment_input_product_id_hint))
            LogUtils.debug(tag, "3333333333333")
            return false
        }
        // 设备名
        if (TextUtils.isEmpty(getDeviceName())) {
            showToast(resources.getString(R.string.equipment_input_name_hint))
            return false
        }
        // 产品名
        if (TextUtils.isEmpty(getProductTitle())) {
            showToast(resources.getString(R.string.equipment_input_pro_name_hint))
            LogUtils.debug(tag, "444444444444")
            return false
        }
        // 购买方式
        if (TextUtils.isEmpty(getPurchaseMethod())) {
            showToast(resources.getString(R.string.equipment_select_online_offline_hint))
            LogUtils.debug(tag, "555555555555")
            return false
        }
        // 渠道
        if (TextUtils.isEmpty(getDealerId())) {
            showToast(resources.getString(R.string.equipment_select_purchased_sales_dealer_hint))
            LogUtils.debug(tag, "66666666666666")
            return false
        }
        // 时间
        if (TextUtils.isEmpty(getPurchaseTime())) {
            showToast(resources.getString(R.string.equipment_input_date_hint))
            LogUtils.debug(tag, "7777777777777")
            return false
        }
        // 保修
        if (TextUtils.isEmpty(getWarrantyTime())) {
            showToast(resources.getString(R.string.equipment_input_deadline_hint))
            LogUtils.debug(tag, "888888888888888888")
            return false
        }
        // 安装地址
        if (TextUtils.isEmpty(getAddressId())) {
            showToast(resources.getString(R.string.equipment_input_address_hint))
            LogUtils.debug(tag, "9999999999999")
            return false
        }

        // 设备图片
        if (getPicPaths().isEmpty()) {
            showToast(resources.getString(R.string.equipment_add_or_edit_pic_hint))
            LogUtils.debug(tag, "1010101010")
            return false
        }
        return true
    }

    /**
     * 产品名称
     */
    private fun setProductTitle(str: String?) {
        // No hint is passed: the title is set only from a chosen model or a loaded detail.
        setTitleText(tv_pro_name, str, "")
    }

    /**
     * 购买方式
     */
    private fun setPurchaseMethod(str: String?) {
        // The method name also serves as the tag that getPurchaseMethod returns.
        hasPurchaseMethod = !TextUtils.isEmpty(str)
        tv_method.run {
            setTag(if (!TextUtils.isEmpty(str)) str else "")
            setTitleText(tv_method, str, resources.getString(R.string.equipment_input_method_hint))
        }
    }

    /**
     * 设备类型id
     */
    private fun applyDeviceTypeId(bean: EquipmentDetailBean) {
        // Replaces the routed typeId, so a model search after loading uses the saved device's
        // type.
        typeId = if (TextUtils.isEmpty(bean.device_type_id)) "" else bean.device_type_id
    }
}

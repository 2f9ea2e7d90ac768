/*
 * Collects a repair request (device, address, service time, symptom category and detail, pictures,
 * a remark and two agreement ticks) and hands the pictures to the presenter on submit. Launch
 * extras are injected into orderId, deviceId, from and jsonString. loadData then either prefills
 * the form from jsonString (from == 2) or asks the presenter for equipment detail. Selections are
 * kept as tags on their TextViews, with has* flags saying whether each tag is valid, and the View
 * getters read them back. Pickers, toggles and the address event call updateSubmitButton to
 * recolor the button, while checkSubmitInput gates the real submit.
 */
package my.renberia.equipment.module.activity.repair

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.base.OnItemClickListener
import com.component.base.util.LogUtils
import com.component.base.util.click.CustomClickListener
import com.component.base.util.recyclerview.RvHelper
import com.component.base.widget.span.MyCheckTextView
import com.github.ixtelix.round.RoundImageView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import my.renberia.equipment.R
import my.renberia.equipment.model.bean.equipment.EquipmentDetailBean
import my.renberia.equipment.module.activity.detail.EquipmentDetailActivity
import my.renberia.middle.model.bean.address.AddressBean
import my.renberia.middle.model.bean.repair.EditRepairParameterBean
import my.renberia.middle.model.bean.repair.SymptomCategoryBean
import my.renberia.middle.model.bean.repair.SymptomDetailBean
import my.renberia.middle.model.bean.time.TimeBean
import my.renberia.middle.model.event.address.SelectAddressEvent
import my.renberia.middle.model.event.change.ChangeMainSwitchEvent
import my.renberia.middle.model.event.change.ChangeOrderEvent
import my.renberia.middle.model.event.select.SelectDeviceBackEvent
import my.renberia.middle.module.adapter.pic.SelectPicAdapter
import my.renberia.middle.utils.H5UrlUtil
import my.renberia.middle.utils.common.GsonUtil
import my.renberia.middle.utils.common.PictureSelectUtil
import my.renberia.middle.utils.dialog.XDialogImageLoader
import my.renberia.middle.utils.jump.EquipmentJumpUtil
import my.renberia.middle.utils.jump.H5JumpUtil
import my.renberia.middle.utils.jump.UserJumpUtil
import my.renberia.middle.utils.pictureselector.GlideEngine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/equipment/activity/repair")
class RepairActivity : BaseActivity(), CustomClickListener.OnClick, OnItemClickListener, RepairContract.View, MyCheckTextView.ClickListener {

    /**
     * Launch mode read from the extras. 2 takes the jsonString prefill path, skips the device
     * check and sends 1 to uploadImages. 0 and 1 post ChangeMainSwitchEvent after a submit. With 1
     * or 2 the device icon hides once a name is shown.
     */
    @Autowired
    @JvmField
    var from = 0
    private var repairPresenter: RepairContract.Presenter? = null

    /**
     * hasTime, hasSymptomCategory and hasSymptomDetail guard the tags of tv_time,
     * tv_symptom_category and tv_detail_symptoms: the matching getters return "" while the flag is
     * false.
     */
    private var hasTime = false
    private var hasAddress = false
    /**
     * Both ticks start false and fillFromJson does not restore them, so they must be toggled on
     * before checkSubmitInput passes.
     */
    private var agreementChecked = false
    private var miniCostAgreementChecked = false
    private var hasSymptomCategory = false
    private var hasSymptomDetail = false

    @Autowired
    @JvmField
    var orderId = ""

    @Autowired
    @JvmField
    var deviceId = ""

    @Autowired
    @JvmField
    var jsonString = ""

    /**
     * Created on first use; its LocalMedia items are told apart as already uploaded or local by
     * whether their path starts with "http".
     */
    private val picAdapter: SelectPicAdapter by lazy { SelectPicAdapter(this) }
    /**
     * Set from the equipment detail or the JSON prefill. While it is empty, loadSymptomCategories
     * refuses with a toast, and both symptom loads pass it to the presenter.
     */
    private var modelCategoryId = ""

    override fun getLayoutId(): Int {
        return R.layout.equipment_activity_repair
    }

    /** BaseActivity and IView both give one; the status layout's is meant. */
    override fun showContent() = super<BaseActivity>.showContent()

    override fun initParams() {
        super.initParams()
        // Fills the @Autowired fields from the launch intent through the generated syringe; from,
        // deviceId and jsonString, which loadData branches on, get their values here.
        ARouter.getInstance().inject(this@RepairActivity)
    }

    override fun initRequests() {
        super.initRequests()
        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        // tv_right shows the cost description label, and a tap on it opens the fee page through
        // openCostDescription.
        val tvRight =  findViewById<AppCompatTextView>(R.id.tv_right)
        tvRight.visibility = View.VISIBLE
        tvRight.text = resources.getString(R.string.equipment_cost_description)
        // Both tip lines carry a clickable span that reports back through onClickPosition.
        setContentTip()
        setMiniCostTip()
        setTitle(resources.getString(R.string.equipment_service_request))
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        setClickListeners(
            CustomClickListener(this@RepairActivity, false),
            findViewById<View>(R.id.tv_right),
            findViewById<AppCompatImageView>(R.id.iv_time),
            findViewById<AppCompatImageView>(R.id.iv_address),
            findViewById<AppCompatImageView>(R.id.iv_equipment),
            findViewById<AppCompatImageView>(R.id.iv_select),
            findViewById<AppCompatImageView>(R.id.iv_select1),
            findViewById<AppCompatImageView>(R.id.iv_symptom_category),
            findViewById<AppCompatImageView>(R.id.iv_detail_symptoms),
            findViewById<AppCompatTextView>(R.id.tv_submit)
        )
    }

    override fun initObservers() {
        super.initObservers()
        RvHelper.initRecyclerView(findViewById<RecyclerView>(R.id.rv_pic), picAdapter, 3, 1)
        // The limit matches the nine pictures allowed in total by openPictureSelector.
        picAdapter.setMaxSelect(9)
    }

    override fun loadData() {
        super.loadData()
        // With from == 2 and a JSON string, the form is filled from it. Outside from == 2, a
        // non-empty deviceId asks the presenter for equipment detail. Every other case, including
        // from == 2 with empty JSON, only shows the pick icons.
        if (from == 2) {
            if (!TextUtils.isEmpty(jsonString)) {
                fillFromJson(jsonString)
                return
            }
        } else if (!TextUtils.isEmpty(getUserDeviceId())) {
            // No argument is passed; getUserDeviceId exposes deviceId through the View contract.
            repairPresenter?.loadEquipmentDetail()
            return
        }
        showDefaultImages()
    }

    /**
     * Also read by checkSubmitInput, where an empty id blocks submit outside from == 2.
     */
    override fun getUserDeviceId(): String {
        return deviceId
    }

    override fun getBaseFlags(): Int {
        return 1
    }

    override fun onFastClick(v: View?) {}

    override fun onSingleClick(v: View?) {
        // Views registered in initEvents land here; the slot picker for iv_time is built in
        // showTimeSlots.
        when (v?.id) {
            R.id.tv_right -> openCostDescription()
            R.id.iv_select -> toggleAgreement()
            R.id.iv_select1 -> toggleMiniCostAgreement()
            R.id.iv_address -> openAddressSelection()
            R.id.iv_equipment -> openDeviceSelection()
            R.id.iv_symptom_category -> loadSymptomCategories()
            R.id.iv_detail_symptoms -> loadSymptomDetails()
            R.id.iv_time -> repairPresenter?.loadServiceTimes()
            R.id.tv_submit -> submit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 188 is the request code given to forResult in openPictureSelector.
                188 -> {
                    val result: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)!!
                    // An empty result leaves the current pictures unchanged. Pictures already
                    // uploaded (an order's, by URL) stay in front of the new selection.
                    if (result.size > 0) {
                        // Example: the adapter holds two http pictures and one local file, so the
                        // selector allowed 9 - 2 = 7. Picking three gives [http1, http2, new1,
                        // new2, new3], and the earlier local file is replaced.
                        result.addAll(0, picAdapter.data.filter { PictureSelectUtil.getPicturePath(it).startsWith("http") })
                        picAdapter.setData(result)
                        picAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // The tag of tv_time holds "date,time"
    override fun getServiceDate(): String {
        // Reads the tag written by setDateTimeText; substringBefore keeps everything up to the
        // first comma.
        return if (hasTime) findViewById<AppCompatTextView>(R.id.tv_time).tag.toString().trim().substringBefore(",") else ""
    }

    override fun getServiceTime(): String {
        // Returns the part after the first comma of the tv_time tag, which is the time. For a tag
        // of "D,T" this gives "T" and getServiceDate gives "D".
        return if (hasTime) findViewById<AppCompatTextView>(R.id.tv_time).tag.toString().trim().substringAfter(",") else ""
    }

    override fun getSymptomDetailId(): String {
        // Returns the symptom detail id stored by setSymptomDetailText, not the shown description.
        return if (hasSymptomDetail) findViewById<AppCompatTextView>(R.id.tv_detail_symptoms).tag.toString().trim() else ""
    }

    override fun getOrderId(): String {
        return orderId
    }

    override fun getComments(): String {
        // Trimmed text of et_message, which setRemark fills during the JSON prefill.
        return findViewById<AppCompatEditText>(R.id.et_message).text.toString().trim()
    }

    override fun showEditSuccess() {
        EventBus.getDefault().post(ChangeOrderEvent())
        finishCurrent()
    }

    override fun setPresenter(presenter: RepairContract.Presenter) {
        this.repairPresenter = presenter
    }

    override fun createPresenter(): BasePresenter {
        // Passes this activity twice to RepairPresenter. repairPresenter is set only through
        // setPresenter, and each use of it is null-safe until then.
        return RepairPresenter(this, this)
    }

    override fun showTimeSlots(dateList: List<TimeBean>, timeList: List<TimeBean>) {
        // The date and time wheels are chosen independently: options1 indexes dateList and
        // options2 indexes timeList, so (1, 0) gives dateList[1] with timeList[0]. The values go
        // into the tv_time tag, then the button is recolored.
        val optionsPickerView: OptionsPickerView<TimeBean> = OptionsPickerBuilder(this@RepairActivity) { options1, options2, options3, view ->
            setDateTimeText(dateList[options1].value, timeList[options2].value)
            updateSubmitButton()
        }.setSubmitText(resources.getString(R.string.middle_confirm))
            .setSubmitColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
            .setCancelText(resources.getString(R.string.middle_cancel))
            .setCancelColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
            .setTitleColor(ContextCompat.getColor(applicationContext, R.color.base_color_222222))
            .setTitleText(resources.getString(R.string.equipment_select_service_time))
            .build()

        optionsPickerView.z(dateList, timeList, null)
        optionsPickerView.show()
    }

    override fun showEquipmentDetail(equipmentDetailBean: EquipmentDetailBean) {
        // modelCategoryId becomes the category id when present, else "", and an empty value blocks
        // both symptom pickers.
        modelCategoryId = if (equipmentDetailBean.model_category != null && !TextUtils.isEmpty(equipmentDetailBean.model_category?.id)) equipmentDetailBean.model_category?.id.toString() else ""
        // An empty id is passed, so deviceId keeps the value that loaded this detail.
        applyDeviceName(equipmentDetailBean.device_name, "")
        applyDetailAddress(equipmentDetailBean)
        updateSubmitButton()
    }

    override fun showSymptomCategories(symptomCategoryBeanList: List<SymptomCategoryBean>) {
        val optionsPickerView: OptionsPickerView<SymptomCategoryBean> = OptionsPickerBuilder(this@RepairActivity) { options1, options2, options3, view ->
            setSymptomDetailText(null)
            setSymptomCategoryText(symptomCategoryBeanList[options1].title, symptomCategoryBeanList[options1].id)
            updateSubmitButton()
        }.setSubmitText(resources.getString(R.string.middle_confirm))
            .setSubmitColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
            .setCancelText(resources.getString(R.string.middle_cancel))
            .setCancelColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
            .setTitleColor(ContextCompat.getColor(applicationContext, R.color.base_color_222222))
            .setTitleText(resources.getString(R.string.equipment_select_symptom_category))
            .build()

        optionsPickerView.setPicker(symptomCategoryBeanList)
        optionsPickerView.show()
    }

    override fun showSymptomDetails(symptomDetailBeanList: List<SymptomDetailBean>) {
        val optionsPickerView: OptionsPickerView<SymptomDetailBean> = OptionsPickerBuilder(this@RepairActivity) { options1, options2, options3, view ->
            setSymptomDetailText(symptomDetailBeanList[options1])
            updateSubmitButton()
        }.setSubmitText(resources.getString(R.string.middle_confirm))
            .setSubmitColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
            .setCancelText(resources.getString(R.string.middle_cancel))
            .setCancelColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
            .setTitleColor(ContextCompat.getColor(applicationContext, R.color.base_color_222222))
            .setTitleText(resources.getString(R.string.equipment_select_detail_symptoms))
            .build()

        optionsPickerView.setPicker(symptomDetailBeanList)
        optionsPickerView.show()
    }

    override fun showSubmitSuccess() {
        // ChangeMainSwitchEvent(3) is posted only for from 0 and 1; from 2 only closes the
        // screens.
        if (from == 0 || from == 1) {
            EventBus.getDefault().post(ChangeMainSwitchEvent(3))
        }
        // Passes both this class and EquipmentDetailActivity to finishActivities.
        finishActivities(RepairActivity::class.java, EquipmentDetailActivity::class.java)
    }

    override fun onClickPosition(position: Int) {
        // 2 and 4 are the positions given to the MyCheckTextView spans in setContentTip and
        // setMiniCostTip.
        when (position) {
            2 -> openRenbeRiaService()
            4 -> openMiniCostService()
        }
    }

    override fun onItemClick(type: Int, position: Int, vararg o: Any?) {
        // Type values come from picAdapter: 0 previews, with the tapped RoundImageView in o[0]; 1
        // removes; 2 opens the picker.
        when (type) {
            0 -> showImageViewer(position, o[0] as RoundImageView)
            1 -> removePicAt(position)
            2 -> openPictureSelector()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectDeviceBackEvent?) {
        // A null id is ignored. Otherwise deviceId is replaced and loadData runs again, which
        // outside from == 2 fetches the new equipment detail.
        if (event != null) {
            if (event.deviceId != null) {
                deviceId = event.deviceId!!
                loadData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectAddressEvent?) {
        if (event != null) {
            // The event carries an address id, which goes into the tv_address tag; the detail and
            // JSON paths pass "" instead.
            applyAddress(event.name, event.id, event.userName, event.userPhone)
            updateSubmitButton()
        }
    }

    private fun showImageViewer(index: Int, imageView: RoundImageView) {
        // The viewer gets the path strings of all adapter items, and index picks the tapped one.
        // The empty listener leaves the source view as it is while paging.
        val urlList = ArrayList<Any>()
        urlList.addAll(picsList)
        val popupView: ImageViewerPopupView = XPopup.Builder(this@RepairActivity)
            .asImageViewer(imageView, index, urlList, OnSrcViewUpdateListener { _, _ -> }, XDialogImageLoader())
        popupView.U(false)
        popupView.show()
    }

    private fun removePicAt(position: Int) {
        // A position past the end of the data is ignored rather than passed to removeItem.
        if (position >= picAdapter.data.size) return
        picAdapter.removeItem(position)
        picAdapter.notifyDataSetChanged()
    }

    private fun openRenbeRiaService() {
        H5JumpUtil.openAgentH5(resources.getString(R.string.equipment_cocoro_life_services), H5UrlUtil.getTicketConditionUrl(), 0)
    }

    private fun openCostDescription() {
        H5JumpUtil.openH5(resources.getString(R.string.equipment_cost_description), H5UrlUtil.getFeeUrl(), 0)
    }

    private fun openMiniCostService() {
        H5JumpUtil.openAgentH5(resources.getString(R.string.equipment_repair_mini_cost_service), H5UrlUtil.getMinicostUrl(), 0)
    }

    private fun openAddressSelection() {
        UserJumpUtil.openAddressManager(1)
    }

    private fun openDeviceSelection() {
        EquipmentJumpUtil.openMyDeviceList()
    }

    private fun loadSymptomCategories() {
        if (!checkDeviceSelected()) return
        repairPresenter?.loadSymptomCategories(modelCategoryId)
    }

    private fun loadSymptomDetails() {
        // Needs a category id from the category picker; the model category is sent along with it.
        if (!checkSymptomCategorySelected()) return
        repairPresenter?.loadSymptomDetails(modelCategoryId, getSymptomCategory())
    }

    private fun openPictureSelector() {
        // Opens the gallery for JPEG images only, four per row, with a camera tile. The limit
        // subtracts pictures already on the server, so three http items leave six.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(4)
            .setLanguage(2)
            .isDisplayCamera(true)
            .setQueryOnlyMimeType(PictureMimeType.ofJPEG())
            .setMaxSelectNum(9 - picAdapter.data.count { PictureSelectUtil.getPicturePath(it).startsWith("http") })
            .forResult(188)
    }

    private fun toggleAgreement() {
        // The image's selected state mirrors the flag so the tick shows, and the button is
        // recolored right after.
        agreementChecked = !agreementChecked
        findViewById<AppCompatImageView>(R.id.iv_select).isSelected = agreementChecked
        updateSubmitButton()
    }

    private fun toggleMiniCostAgreement() {
        miniCostAgreementChecked = !miniCostAgreementChecked
        findViewById<AppCompatImageView>(R.id.iv_select1).isSelected = miniCostAgreementChecked
        updateSubmitButton()
    }

    private fun checkDeviceSelected(): Boolean {
        // modelCategoryId stands for a selected device here, since it is only set from equipment
        // detail or the JSON prefill.
        if (TextUtils.isEmpty(modelCategoryId)) {
            showToast(getString(R.string.equipment_please_select_device))
            return false
        }
        return true
    }

    private fun checkSymptomCategorySelected(): Boolean {
        // getSymptomCategory returns the category id held in the tv_symptom_category tag.
        val symptomCategoryName = getSymptomCategory()
        if (TextUtils.isEmpty(symptomCategoryName)) {
            showToast(getString(R.string.equipment_select_symptom_category))
            return false
        }
        return true
    }

    /**
     * Checks run in the same order as the form. Only the first failing check is shown as a toast.
     * The contact text in et_message is not checked; a changed repair keeps its device.
     */
    private fun checkSubmitInput(): Boolean {
        // The else branch returns from the method, so the toast below runs only when a check
        // failed. getServiceTime is "" while hasTime is false, so it covers the date too. Example:
        // with no symptom detail and no ticks, only the detail hint is shown.
        val toastMessage = when {
            from != 2 && TextUtils.isEmpty(getUserDeviceId()) -> getString(R.string.equipment_repair_device_hint)
            TextUtils.isEmpty(getServiceTime()) -> getString(R.string.equipment_repair_service_time_hint)
            TextUtils.isEmpty(getSymptomDetailId()) -> getString(R.string.equipment_select_detail_symptoms)
            !agreementChecked -> getString(R.string.equipment_repair_agreement_hint)
            !miniCostAgreementChecked -> getString(R.string.equipment_repair_agreement_mini_cost_hint)
            else -> return true
        }
        showToast(toastMessage)
        return false
    }

    val picsList: List<String>
        get() {
            // Paths keep adapter order, which showImageViewer relies on so that the tapped index
            // matches.
            val picAdapterData = picAdapter.data
            val picPaths = ArrayList<String>()
            for (localMedia in picAdapterData) {
                LogUtils.debug("pic", PictureSelectUtil.getPicturePath(localMedia))
                picPaths.add(PictureSelectUtil.getPicturePath(localMedia))
            }
            return picPaths
        }

    /**
     * Used when there is nothing to prefill: both pick icons stay visible and the button is
     * recolored.
     */
    private fun showDefaultImages() {
        findViewById<AppCompatImageView>(R.id.iv_equipment).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.iv_address).visibility = View.VISIBLE
        updateSubmitButton()
    }

    private fun setContentTip() {
        val prefix = resources.getString(R.string.equipment_repair_content_tips) + " "
        val service = resources.getString(R.string.equipment_cocoro_life_services)
        val spannableString = SpannableString(prefix + service)
        // The span covers only the service name: with a five-character prefix plus the space, it
        // runs from 6 to 6 plus the service length. LinkMovementMethod lets the span receive taps,
        // and the transparent highlight hides the press tint.
        spannableString.setSpan(MyCheckTextView(applicationContext, 2, R.color.base_color_ad0e80, this), prefix.length, prefix.length + service.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val contentView = findViewById<AppCompatTextView>(R.id.tv_content_tip)
        contentView.setText(spannableString)
        contentView.movementMethod = LinkMovementMethod.getInstance()
        contentView.highlightColor = Color.TRANSPARENT
    }

    private fun setMiniCostTip() {
        val prefix = resources.getString(R.string.equipment_repair_mini_cost) + " "
        val service = resources.getString(R.string.equipment_repair_mini_cost_service)
        val spannableString = SpannableString(prefix + service)
        // Same layout as setContentTip, but with position 4, so onClickPosition opens the mini
        // cost page.
        spannableString.setSpan(MyCheckTextView(applicationContext, 4, R.color.base_color_ad0e80, this), prefix.length, prefix.length + service.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val contentView = findViewById<AppCompatTextView>(R.id.tv_content_tip1)
        contentView.setText(spannableString)
        contentView.movementMethod = LinkMovementMethod.getInstance()
        contentView.highlightColor = Color.TRANSPARENT
    }

    private fun updateSubmitButton() {
        // The gradient appears only when date, time, symptom detail and both ticks are set; the
        // device is not part of this test. The color does not block taps, since submit still runs
        // checkSubmitInput.
        val background = if (!getServiceDate().isEmpty() && !getServiceTime().isEmpty() && !getSymptomDetailId().isEmpty() && agreementChecked && miniCostAgreementChecked) R.drawable.middle_gradient_b20e75_d5568b else R.color.base_color_a2a2a2
        findViewById<AppCompatTextView>(R.id.tv_submit).setBackgroundResource(background)
    }

    private fun submit() {
        if (!checkSubmitInput()) return
        // Pictures go to the presenter with 1 for from == 2 and 0 otherwise.
        repairPresenter?.uploadImages(picAdapter.data, if (from == 2) 1 else 0)
    }

    private fun applyDeviceName(deviceName: String?, deviceId: String?) {
        val tvEquipment: AppCompatTextView = findViewById(R.id.tv_equipment)
        TextUtils.isEmpty(deviceName)
        // Only a non-empty id overwrites deviceId; both callers pass "", so the current id is
        // kept.
        if (!TextUtils.isEmpty(deviceId)) {
            this.deviceId = deviceId!!
        }
        setTitleText(tvEquipment, deviceName, resources.getString(R.string.equipment_input_equipment_hint))
        // The pick icon hides only when a name is shown and from is 1 or 2, so with from 0 another
        // device can always be picked.
        findViewById<AppCompatImageView>(R.id.iv_equipment).visibility = if (!TextUtils.isEmpty(deviceName) && (from == 1 || from == 2)) View.GONE else View.VISIBLE
    }

    private fun applyDetailAddress(equipmentDetailBean: EquipmentDetailBean) {
        // The flag follows the detail's address, so a device without one shows the pick icon
        // again.
        this.hasAddress = equipmentDetailBean.address != null
        if (this.hasAddress) {
            val addressBean = equipmentDetailBean.address
            if (addressBean != null) {
                applyAddress(formatAddress(addressBean), "", addressBean.name, addressBean.phone)
            }
        }
        findViewById<AppCompatImageView>(R.id.iv_address).visibility = if (hasAddress) View.GONE else View.VISIBLE
    }

    private fun applyAddress(addressBean: AddressBean?) {
        this.hasAddress = addressBean != null
        if (addressBean != null) {
            applyAddress(formatAddress(addressBean), "", addressBean.name, addressBean.phone)
        }
        findViewById<AppCompatImageView>(R.id.iv_address).visibility = if (hasAddress) View.GONE else View.VISIBLE
    }

    private fun applyAddress(address: String?, addressId: String?, name: String, phone: String) {
        val tvAddress: AppCompatTextView = findViewById(R.id.tv_address)
        TextUtils.isEmpty(address)
        // The address id lives in the tag, or "" when missing.
        tvAddress.tag = if (TextUtils.isEmpty(addressId)) "" else addressId
        // Name and phone each get two trailing spaces when present, so "A", "1" and "X" give "A  1
        // X".
        val nameText = if (TextUtils.isEmpty(name)) "" else "$name  "
        val phoneText = if (TextUtils.isEmpty(phone)) "" else "$phone  "
        setTitleText(tvAddress, nameText + phoneText + address, resources.getString(R.string.equipment_input_address_hint))
    }

    private fun formatAddress(addressBean: AddressBean): String {
        val builder = StringBuilder()
        builder.append(if (TextUtils.isEmpty(addressBean.state.trim())) "" else addressBean.state.trim())
        builder.append(if (TextUtils.isEmpty(addressBean.city.trim())) "" else ", " + addressBean.city.trim())
        builder.append(if (TextUtils.isEmpty(addressBean.address.trim())) "" else ", " + addressBean.address.trim())
        builder.append(if (TextUtils.isEmpty(addressBean.address_line2.trim())) "" else ", " + addressBean.address_line2.trim())
        builder.append(if (TextUtils.isEmpty(addressBean.postcode.trim())) "" else "\n" + addressBean.postcode.trim())
        return builder.toString()
    }

    fun getSymptomCategory(): String {
        // Returns the category id stored by setSymptomCategoryText, or "" while none is chosen.
        return if (hasSymptomCategory) findViewById<AppCompatTextView>(R.id.tv_symptom_category).tag.toString().trim() else ""
    }

    private fun setSymptomCategoryText(symptomCategory: String, symptomCategoryId: String) {
        // An empty id counts as no category, which keeps loadSymptomDetails blocked.
        this.hasSymptomCategory = !TextUtils.isEmpty(symptomCategoryId)
        val tvSymptomCategory: AppCompatTextView = findViewById(R.id.tv_symptom_category)
        tvSymptomCategory.tag = if (TextUtils.isEmpty(symptomCategoryId)) "" else symptomCategoryId
        setTitleText(tvSymptomCategory, symptomCategory, resources.getString(R.string.equipment_select_symptom_category))
    }

    private fun setSymptomDetailText(symptomDetailBean: SymptomDetailBean?) {
        // Passing null clears the tag, the text and the flag together.
        this.hasSymptomDetail = symptomDetailBean != null && !TextUtils.isEmpty(symptomDetailBean.id)
        val tvDetailSymptoms: AppCompatTextView = findViewById(R.id.tv_detail_symptoms)
        tvDetailSymptoms.tag = if (symptomDetailBean != null && !TextUtils.isEmpty(symptomDetailBean.id)) symptomDetailBean.id else ""
        val description = if (symptomDetailBean?.symtopm != null && !TextUtils.isEmpty(symptomDetailBean.symtopm.description)) symptomDetailBean.symtopm.description else ""
        setTitleText(tvDetailSymptoms, description, resources.getString(R.string.equipment_select_detail_symptoms))
    }

    private fun setDateTimeText(dateStr: String?, timeStr: String?) {
        // A date without a time, or the reverse, clears the whole selection. The tag "date,time"
        // feeds the two getters, and the shown text separates the parts with two spaces.
        this.hasTime = !TextUtils.isEmpty(dateStr) && !TextUtils.isEmpty(timeStr)
        val tvTime: AppCompatTextView = findViewById(R.id.tv_time)
        tvTime.tag = if (TextUtils.isEmpty(dateStr) || TextUtils.isEmpty(timeStr)) "" else "$dateStr,$timeStr"
        val text = if (TextUtils.isEmpty(dateStr) || TextUtils.isEmpty(timeStr)) "" else "$dateStr  $timeStr"
        setTitleText(tvTime, text, resources.getString(R.string.equipment_input_time_hint))
    }

    private fun setRemark(remark: String?) {
        findViewById<AppCompatEditText>(R.id.et_message).setText(remark)
    }

    private fun addPics(list: List<LocalMedia>?) {
        // Null or empty leaves the current pictures as they are.
        if (list != null && !list.isEmpty()) {
            picAdapter.setData(list)
            picAdapter.notifyDataSetChanged()
        }
    }

    private fun fillFromJson(jsonString: String) {
        val parameterBean = GsonUtil.fromJson(jsonString, EditRepairParameterBean::class.java)
        // When GsonUtil gives null, only the default icons are shown.
        if (parameterBean != null) {
            modelCategoryId = parameterBean.modelCategoryId
            applyDeviceName(parameterBean.deviceName, "")
            applyAddress(parameterBean.addressBean)
            setDateTimeText(parameterBean.date, parameterBean.time)
            // The category comes from the detail's own symtopm_category and is set before the
            // detail itself; no button recolor happens on this path.
            applySymptomCategoryOf(parameterBean.symptomDetailBean)
            setSymptomDetailText(parameterBean.symptomDetailBean)
            addPics(parameterBean.picList)
            setRemark(parameterBean.remark)
        } else {
            showDefaultImages()
        }
    }

    private fun applySymptomCategoryOf(symptomDetailBean: SymptomDetailBean?) {
        // Without symtopm_category, the category tag, text and flag are left as they were.
        if (symptomDetailBean?.symtopm_category != null) {
            setSymptomCategoryText(symptomDetailBean.symtopm_category!!.title, symptomDetailBean.symtopm_category!!.id)
        }
    }

}

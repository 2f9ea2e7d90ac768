/*
 * Drives a screen that adds a new address when the routed addressId is empty and edits an existing
 * one otherwise. Text fields and two picker-backed labels (state and district) are read through
 * getters that validation, the save-button styling and the presenter all use. Selection flags make
 * getState and getCity return "" until a real pick is made, so hint text never counts as a value.
 * Each text change or picker choice restyles the save button. Save validates and then asks the
 * presenter to add or submit, while delete goes through a confirm dialog and posts a change event
 * on success.
 */
package my.renberia.user.module.activity.account.settings.address

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.util.click.CustomClickListener
import com.lxj.xpopup.XPopup

import kotlinx.android.synthetic.main.user_activity_add_or_edit_address.*

import my.renberia.middle.model.bean.address.DistrictBean
import my.renberia.middle.model.bean.address.StateBean
import my.renberia.middle.model.event.change.ChangeAddressEvent
import my.renberia.middle.widget.dialog.CommonTwoBtnTipDialog
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R
import my.renberia.user.model.bean.address.UserAddressBean

import org.greenrobot.eventbus.EventBus

@Route(path = "/user/activity/add_or_edit_address")
class AddOrEditAddressActivity : BaseActivity(), CustomClickListener.OnClick, AddOrEditAddressContract.View,
    ClearEditText.OnFocusChangeLis {
    /**
     * Stays null until setPresenter runs; every use goes through ?., so calls made before then are
     * skipped without error.
     */
    private var mPresenter: AddOrEditAddressContract.Presenter? = null

    /**
     * Set only when showState receives a non-empty name; while false, getState returns "" so the
     * placeholder text in tv_state is never read as a state.
     */
    private var mIsProvinceSelected: Boolean = false

    /**
     * Same rule for tv_district through getCity. It is cleared whenever a new state is picked.
     */
    private var mIsDistrictSelected: Boolean = false

    @JvmField
    @Autowired
    var addressId = "" //用户被编辑的地址id

    override fun createPresenter(): BasePresenter = AddOrEditAddressPresenter(this, this)

    override fun getLayoutId(): Int = R.layout.user_activity_add_or_edit_address

    /**
     * addressId must be injected before anything reads it: the title, the delete icon and loadData
     * all branch on whether it is empty.
     */
    override fun initParams() {
        super.initParams()
        //注入路由参数
        ARouter.getInstance().inject(this)
    }

    override fun initRequests() {
        super.initRequests()
        setupInputViews()
        // An empty id means add mode, so the add title is used; any non-empty id gives the edit
        // title.
        val title =
            resources.getString(if (TextUtils.isEmpty(getAddressId())) R.string.user_add_address else R.string.user_edit_address)
        setTitle(title)
        val headLine: View = findViewById(R.id.v_head_line)
        headLine.visibility = View.VISIBLE
        // The delete icon is made visible only in edit mode, since there is nothing to delete for
        // an address not yet created.
        if (!TextUtils.isEmpty(getAddressId())) {
            val deleteImg: AppCompatImageView = findViewById(R.id.iv_right)
            deleteImg.visibility = View.VISIBLE
            deleteImg.setImageResource(R.drawable.middle_ic_del_on)
        }
        val statusBarView: View = findViewById(R.id.v_head_top)
        setStatusBarHeightOnView(statusBarView)
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // Taps go to onSingleClick; taps treated as fast clicks go to onFastClick, which does
        // nothing.
        findViewById<AppCompatImageView>(R.id.iv_right).setOnClickListener(CustomClickListener(this, false))
        findViewById<AppCompatTextView>(R.id.tv_save).setOnClickListener(CustomClickListener(this, false))
        findViewById<AppCompatImageView>(R.id.iv_state).setOnClickListener(CustomClickListener(this, false))
        findViewById<AppCompatImageView>(R.id.iv_district).setOnClickListener(CustomClickListener(this, false))

        // et_address_two gets no watcher, matching validateInput and updateSaveButton, which never
        // check the second address line.
        addTextWatchers()
        setFocusListeners()
    }

    override fun loadData() {
        super.loadData()
        // The address is loaded only when editing an existing address.
        if (!TextUtils.isEmpty(addressId))
            mPresenter?.loadAddress()
    }

    override fun initToolbar() {
        super.initToolbar()
        // The state list is requested here so showStatePicker can read it later through getStates;
        // until it arrives, tapping the state icon does nothing.
        mPresenter?.loadStates()
    }

    override fun onSingleClick(view: View?) {
        when (view?.id) {
            R.id.iv_right -> {
                showDeleteDialog()
            }
            R.id.tv_save -> {
                onSaveClick()
            }
            R.id.iv_state -> {
                showStatePicker()
            }
            R.id.iv_district -> {
                // Districts are requested for the current state. With no state picked, getState
                // returns "", and that empty value is what gets passed. The result comes back
                // through showDistricts.
                mPresenter?.loadDistricts(getState())
            }
        }
    }

    override fun onFastClick(view: View?) {
    }

    override fun setPresenter(presenter: AddOrEditAddressContract.Presenter) {
        mPresenter = presenter
    }

    override fun showDistricts(beans: List<DistrictBean>) {
        // options1 is the index of the chosen row in beans; its city_name becomes the district,
        // and the save button is restyled right after.
        val pickerView = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            showDistrict(beans[options1].city_name)
            updateSaveButton()
        }.apply {
            val confirmTextColor = ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80)
            setSubmitText(resources.getString(R.string.middle_confirm))
            setSubmitColor(confirmTextColor)
            setCancelText(resources.getString(R.string.middle_cancel))
            setCancelColor(confirmTextColor)
            setTitleText(resources.getString(R.string.user_select_city_district))
            setTitleColor(ContextCompat.getColor(applicationContext, R.color.base_color_222222))
        }.build<DistrictBean>()
        pickerView.setPicker(beans)
        pickerView.show()
    }

    /**
     * A new non-empty state clears the district flag and text, because a district from the
     * previous state would no longer belong. An empty state only clears the state flag and leaves
     * the district flag unchanged.
     */
    private fun showState(stateStr: String) {
        if (!TextUtils.isEmpty(stateStr)) {
            mIsProvinceSelected = true
            mIsDistrictSelected = false
            findViewById<AppCompatTextView>(R.id.tv_district).text = ""
        } else {
            mIsProvinceSelected = false
        }
        // The third argument is the hint text shown for this label, read from resources.
        setTitleText(
            findViewById(R.id.tv_state),
            stateStr,
            resources.getString(R.string.user_select_state)
        )
    }

    override fun getPostcode(): String = et_postcode.text.toString().trim()

    /**
     * These getters feed validateInput and updateSaveButton.
     */
    override fun getAddress(): String = et_address.text.toString().trim()

    override fun getAddressLine2(): String = et_address_two.text.toString().trim()

    override fun getCity(): String {
        return if (mIsDistrictSelected) {
            tv_district.text.toString().trim()
        } else {
            ""
        }
    }

    override fun getName(): String = et_name.text.toString().trim()

    override fun getState(): String {
        return if (mIsProvinceSelected) {
            tv_state.text.toString().trim()
        } else {
            ""
        }
    }

    override fun getAddressId(): String = addressId

    override fun getPhone(): String = et_phone.text.toString().trim()

    private fun showDistrict(districtName: String) {
        // Unlike showState, this never touches the state flag. An empty name marks the district as
        // unselected, so getCity returns "".
        mIsDistrictSelected = !TextUtils.isEmpty(districtName)
        setTitleText(
            findViewById(R.id.tv_district),
            districtName,
            resources.getString(R.string.user_select_district_county)
        )
    }

    /**
     * Order matters: showState runs before showDistrict because showState wipes the district text
     * and flag. Reversed, the loaded city would be erased. The later setText calls fire the text
     * watchers, so the save button ends up restyled with every loaded value in place.
     */
    override fun showAddress(bean: UserAddressBean) {
        et_name.setText(bean.name)
        et_phone.setText(bean.phone)
        showState(bean.state)
        showDistrict(bean.city)
        et_address.setText(bean.address)
        et_address_two.setText(bean.address_line2)
        et_postcode.setText(bean.postcode)
    }

    /**
     * Add and save just finish the screen; only showDeleteSuccess posts ChangeAddressEvent.
     */
    override fun showAddSuccess() = finishCurrent()

    override fun showSaveSuccess() = finishCurrent()

    /**
     * The event is posted before finishing so listeners learn the address is gone.
     */
    override fun showDeleteSuccess() {
        EventBus.getDefault().post(ChangeAddressEvent())
        finishCurrent()
    }

    private fun setupInputViews() {
        // All five inputs share a 20dp drawable size. Their hints use 13dp text, and
        // et_address_two reuses the detailed-address hint.
        et_name.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        et_phone.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        et_address.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        et_address_two.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        et_postcode.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))

        setHintWithSize(
            et_name,
            resources.getDimensionPixelSize(R.dimen.base_dp_13),
            resources.getString(R.string.user_input_name_hint)
        )
        setHintWithSize(
            et_phone,
            resources.getDimensionPixelSize(R.dimen.base_dp_13),
            resources.getString(R.string.user_please_input_phone_number)
        )
        setHintWithSize(
            et_address,
            resources.getDimensionPixelSize(R.dimen.base_dp_13),
            resources.getString(R.string.user_please_input_detailed_address)
        )
        setHintWithSize(
            et_address_two,
            resources.getDimensionPixelSize(R.dimen.base_dp_13),
            resources.getString(R.string.user_please_input_detailed_address)
        )
        setHintWithSize(
            et_postcode,
            resources.getDimensionPixelSize(R.dimen.base_dp_13),
            resources.getString(R.string.user_please_input_postcode)
        )
    }

    private fun showDeleteDialog() {
        val dialog = CommonTwoBtnTipDialog(this).apply {
            setContentTexts(
                resources.getString(R.string.user_del_address_tips),
                resources.getString(R.string.middle_cancel),
                resources.getString(R.string.user_del_address)
            )
            // Cancel only closes the dialog. Confirm asks the presenter to delete the address, and
            // the result comes back through showDeleteSuccess.
            setClickListener(object : CommonTwoBtnTipDialog.DialogClickListener {
                override fun onCancel() {

                }

                override fun onConfirm() {
                    mPresenter?.deleteAddress()
                }

            })
        }
        XPopup.Builder(this).asCustom(dialog)
        dialog.show()
    }

    private fun addTextWatchers() {
        et_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                updateSaveButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                updateSaveButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        et_address.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                updateSaveButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        et_postcode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                updateSaveButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })
    }

    private fun setFocusListeners() {
        et_name.setOnFocusChangeLis(this)
        et_address.setOnFocusChangeLis(this)
        et_address_two.setOnFocusChangeLis(this)
        et_postcode.setOnFocusChangeLis(this)
    }

    /**
     * A focused field's underline turns ad0e80 and an unfocused one turns dddddd. et_phone is not
     * registered in setFocusListeners, so its underline is never recolored here.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.et_name -> {
                findViewById<View>(R.id.v_name_line).setBackgroundResource(
                    if (!hasFocus) R.color.base_color_dddddd else R.color.base_color_ad0e80
                )
            }
            R.id.et_address -> {
                findViewById<View>(R.id.v_address_line).setBackgroundResource(
                    if (!hasFocus) R.color.base_color_dddddd else R.color.base_color_ad0e80
                )
            }
            R.id.et_address_two -> {
                findViewById<View>(R.id.v_address_line_2).setBackgroundResource(
                    if (!hasFocus) R.color.base_color_dddddd else R.color.base_color_ad0e80
                )
            }
            R.id.et_postcode -> {
                findViewById<View>(R.id.v_postcode_line).setBackgroundResource(
                    if (!hasFocus) R.color.base_color_dddddd else R.color.base_color_ad0e80
                )
            }
        }
    }

    /**
     * Checks fields in a fixed order, and the first empty one decides the toast. For example, with
     * a name but no phone, the phone hint is shown and false is returned. State and city are empty
     * until picked, because of the selection flags.
     */
    private fun validateInput(): Boolean {
        val msgId: Int? = when {
            TextUtils.isEmpty(getName()) -> R.string.user_input_name_hint
            TextUtils.isEmpty(getPhone()) -> R.string.user_please_input_phone_number
            TextUtils.isEmpty(getState()) -> R.string.user_please_select_state
            TextUtils.isEmpty(getCity()) -> R.string.user_select_district_county
            TextUtils.isEmpty(getAddress()) -> R.string.user_please_enter_first_address
            TextUtils.isEmpty(getPostcode()) -> R.string.user_please_input_postcode
            else -> null
        }

        msgId?.let {
            showToast(resources.getString(it))
            return false
        }
        return true
    }

    private fun onSaveClick() {
        if (!validateInput()) return

        // An empty id creates a new address; otherwise the existing one is submitted as an update.
        if (TextUtils.isEmpty(getAddressId())) mPresenter?.addAddress() else mPresenter?.submitAddress()
    }

    private fun updateSaveButton() {
        // These are the same six checks as validateInput. This method only swaps the background
        // and never disables the view, so onSaveClick still relies on validateInput.
        val isEnabled = !(TextUtils.isEmpty(getName()) || TextUtils.isEmpty(getPhone()) || TextUtils.isEmpty(getState()) ||
                TextUtils.isEmpty(getCity()) || TextUtils.isEmpty(getAddress()) || TextUtils.isEmpty(getPostcode()))

        val saveTxt = findViewById<AppCompatTextView>(R.id.tv_save)
        saveTxt.setBackgroundResource(
            if (isEnabled) R.drawable.middle_gradient_b20e75_d5568b else R.color.base_color_a2a2a2
        )
    }

    private fun showStatePicker() {
        // Uses the list the presenter loaded from loadStates. If it is null or empty, the method
        // returns without showing a picker.
        val stateList = mPresenter?.getStates()
        if (stateList == null || stateList.isEmpty()) return

        val pickerView = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            showState(stateList[options1].states)
            updateSaveButton()
        }.apply {
            setSubmitText(resources.getString(R.string.middle_confirm))
            setSubmitColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
            setCancelText(resources.getString(R.string.middle_cancel))
            setCancelColor(ContextCompat.getColor(applicationContext, R.color.base_color_ad0e80))
            setTitleText(resources.getString(R.string.user_select_state))
            setTitleColor(ContextCompat.getColor(applicationContext, R.color.base_color_222222))
        }.build<StateBean>()
        pickerView.setPicker(stateList)
        pickerView.show()
    }
}

/*
 * Collects a phone number for the password flow and, once the verification-code request succeeds,
 * saves the number and opens the code-entry step. The routed type field is filled by ARouter
 * injection and picks both the title and the step value passed onward. HandlePassPresenter is
 * created here and attaches itself through setPresenter. A tap on tv_get_code calls its
 * sendVerifyCode, which reads getPhoneNumber and getCountryCode back from this view and calls
 * showResult on success. The text in tv_code selects the flag image and the phone length limit.
 */
package my.renberia.user.module.activity.account.pass

import android.graphics.Color
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.util.click.CustomClickListener
import com.component.base.widget.span.MyCheckTextView
import my.renberia.middle.utils.H5UrlUtil
import my.renberia.middle.utils.common.CommonParamsUtil
import my.renberia.middle.utils.common.RxTextViewUtil
import my.renberia.middle.utils.jump.H5JumpUtil
import my.renberia.middle.utils.jump.UserJumpUtil
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R

@Route(path = "/user/activity/handle_pass", extras = 1)
class HandlePassActivity : BaseActivity(), CustomClickListener.OnClick, ClearEditText.OnFocusChangeLis, HandlePassContract.View, MyCheckTextView.ClickListener {

    /**
     * Set from the route extras by ARouter.inject in initParams; before that it holds 0.
     */
    @Autowired
    @JvmField
    var type = 0                     //0:忘记密码，其他：修改密码
    private var mPresenter: HandlePassContract.Presenter? = null
    /**
     * Passed to observeMinLength in bindPhoneInput as the length threshold that gates tv_get_code.
     */
    private var phoneMaxLength = 6

    private fun requestVerifyCode() {
        mPresenter?.sendVerifyCode()
    }

    private fun openPrivacyAgreement() {
        H5JumpUtil.openH5(
            resources.getString(R.string.user_privacy_agreement),
            H5UrlUtil.getPrivacyPolicyUrl(),
            0
        )
    }

    private fun openUserAgreement() {
        H5JumpUtil.openH5(
            resources.getString(R.string.user_user_agreement),
            H5UrlUtil.getTermsConditionUrl(),
            0
        )
    }

    private fun bindPhoneInput() {
        val et_phone =  findViewById<ClearEditText>(R.id.et_phone)
        val tv_get_code = findViewById<AppCompatTextView>(R.id.tv_get_code)

        // The listener toggles tv_get_code: enabled on onValid, disabled on onInvalid.
        RxTextViewUtil.observeMinLength(et_phone, phoneMaxLength,
            object : RxTextViewUtil.RxTextViewLis {
                override fun onValid() {
                    tv_get_code?.isEnabled = true
                }

                override fun onInvalid() {
                    tv_get_code?.isEnabled = false
                }
            })
    }

    private fun bindFocusListener() {
        val et_phone = findViewById<ClearEditText>(R.id.et_phone)
        et_phone.setOnFocusChangeLis(this)
    }

    private fun refreshCountryCode() {
        setCountryFlag()
        setPhoneLengthFilter()
    }

    /**
     * getCountryCode reads the tv_code text. Only "+60" and "+86" change the flag; any other
     * value leaves the current image in place.
     */
    private fun setCountryFlag() {
        when (getCountryCode()) {
            "+60" -> findViewById<AppCompatImageView>(R.id.iv_code)
                .setImageResource(R.drawable.middle_ic_malaysia)

            "+86" -> findViewById<AppCompatImageView>(R.id.iv_code)
                .setImageResource(R.drawable.middle_ic_chinese)

            else -> Unit
        }
    }

    /**
     * Replaces every filter on et_phone. +60 allows 30 characters and +86 allows 11. Any other
     * code leaves the existing filters as they are.
     */
    private fun setPhoneLengthFilter() {
        val phoneEdit = findViewById<ClearEditText>(R.id.et_phone)
        when (getCountryCode()) {
            "+60" -> {
                phoneEdit.filters = arrayOf(InputFilter.LengthFilter(30))
            }
            "+86" -> {
                phoneEdit.filters = arrayOf(InputFilter.LengthFilter(11))
            }
        }
    }

    /**
     * Runs on each onResume, so a non-empty saved number overwrites whatever the field currently
     * holds. The cursor is then moved after the last character.
     */
    private fun fillSavedPhone() {
        if (!TextUtils.isEmpty(CommonParamsUtil.getCommonParams())) {
            findViewById<ClearEditText>(R.id.et_phone).setText(CommonParamsUtil.getCommonParams())
            findViewById<ClearEditText>(R.id.et_phone).setSelection(CommonParamsUtil.getCommonParams().length)
        }
    }

    private fun setupAgreementTips() {

        val protocolOne = resources.getString(R.string.user_login_tips_one)
        val protocolTwo = "  " + resources.getString(R.string.user_login_tips_two)
        val protocolThree = " " + resources.getString(R.string.user_login_tips_three) + " "
        val protocolFour = resources.getString(R.string.user_login_tips_four)

        // Each span range is the sum of the lengths of the pieces before it. For example, with
        // piece lengths 10, 7, 5 and 8, the first span covers 10 to 17 and the second covers 22 to
        // 30. The two leading spaces of piece two fall inside the first span; the spaces around
        // piece three fall outside both spans.
        val spannableString = SpannableString(protocolOne + protocolTwo + protocolThree + protocolFour)
        // The 0 and 1 given here are the positions that onClickPosition switches on, with this
        // activity as the listener.
        spannableString.setSpan(
            MyCheckTextView(applicationContext, 0,
                R.color.base_color_ad0e80, this),
            protocolOne.length,
            protocolOne.length + protocolTwo.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            MyCheckTextView(applicationContext, 1,
                R.color.base_color_ad0e80, this),
            protocolOne.length + protocolTwo.length + protocolThree.length,
            protocolOne.length + protocolTwo.length + protocolThree.length + protocolFour.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<AppCompatTextView>(R.id.tv_tips).setText(spannableString)
        // LinkMovementMethod lets the clickable spans receive taps, and the transparent highlight
        // hides the colour shown while a span is pressed.
        findViewById<AppCompatTextView>(R.id.tv_tips).movementMethod = LinkMovementMethod.getInstance()
        findViewById<AppCompatTextView>(R.id.tv_tips).highlightColor = Color.TRANSPARENT
    }

    private fun setTitleText() {
        findViewById<AppCompatTextView>(R.id.tv_one)
            .text = if (type == 0) resources.getString(R.string.user_forget_the_password)
        else resources.getString(R.string.user_change_pass)
    }

    override fun setPresenter(presenter: HandlePassContract.Presenter) {
        this.mPresenter = presenter
    }

    override fun getLayoutId(): Int = R.layout.user_activity_handle_pass

    /**
     * Trimmed, so surrounding spaces are neither sent nor saved.
     */
    override fun getPhoneNumber(): String = findViewById<ClearEditText>(R.id.et_phone).text.toString().trim()

    override fun getCountryCode(): String = findViewById<AppCompatTextView>(R.id.tv_code).text.toString().trim()

    override fun initParams() {
        super.initParams()
        // Fills type from the route extras; setTitleText and showResult read it afterwards.
        ARouter.getInstance().inject(this)
    }

    /**
     * Position 0 opens the user agreement and 1 the privacy policy; any other value is ignored.
     */
    override fun onClickPosition(position: Int) {
        when (position) {
            0 -> {
                openUserAgreement()
            }

            1 -> {
                openPrivacyAgreement()
            }

            else -> Unit
        }
    }

    /**
     * Called by the presenter after a successful code request. It saves the trimmed number for
     * fillSavedPhone, then opens the code step with 1 when type is 0 and 2 for any other type, so
     * type 3 passes 2.
     */
    override fun showResult() {
        CommonParamsUtil.setCommonParams(findViewById<ClearEditText>(R.id.et_phone).text.toString().trim())
        UserJumpUtil.openGetCode(
            if (type == 0) 1 else 2,
            getPhoneNumber(),
            getCountryCode()
        )
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // Both views get a CustomClickListener with this activity as its OnClick target.
        findViewById<AppCompatTextView>(R.id.tv_get_code).setOnClickListener(CustomClickListener(this, false))
        findViewById<AppCompatImageView>(R.id.iv_select_code).setOnClickListener(CustomClickListener(this, false))
        bindPhoneInput()
        bindFocusListener()
    }

    /**
     * The presenter's constructor calls setPresenter on this activity, and that is what assigns
     * mPresenter.
     */
    override fun createPresenter(): BasePresenter = HandlePassPresenter(this, this)

    override fun onFastClick(v: View?) = Unit

    /**
     * Colours the v_line_phone underline with base_color_ad0e80 while et_phone has focus and
     * base_color_dddddd otherwise.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.et_phone -> {
                findViewById<View>(R.id.v_line_phone).setBackgroundResource(
                    if (hasFocus) R.color.base_color_ad0e80 else R.color.base_color_dddddd
                )
            }

            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        fillSavedPhone()
    }

    /**
     * Only tv_get_code is handled here; it starts the verification-code request.
     */
    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_code -> {
                requestVerifyCode()
            }

            else -> Unit
        }
    }

    override fun initRequests() {
        super.initRequests()
        setTitleText()
        setupAgreementTips()
        // Sets the field's drawables to base_dp_20, converted to pixels.
        findViewById<ClearEditText>(R.id.et_phone)
            .setDrawableSize(
                resources.getDimensionPixelOffset(R.dimen.base_dp_20)
            )
        setStatusBarHeightOnView(findViewById<View>(R.id.v_head_top))
    }

    override fun loadData() {
        super.loadData()
        // Sets the flag and the length limit from the country code shown when data loads.
        refreshCountryCode()
    }
}

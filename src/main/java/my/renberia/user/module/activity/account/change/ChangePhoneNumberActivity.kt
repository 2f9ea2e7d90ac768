/*
 * Lets the user enter a new phone number and request a verification SMS for it. Tapping get code
 * validates the trimmed number against minPhoneLength, then calls presenter.submit(). On success
 * the presenter calls showCodeSent, which saves the number in CommonParamsUtil and opens the code
 * screen; onResume later puts the saved number back into the field. The country code text in
 * tv_code selects the flag icon and the input length limit. The footer text gets two clickable
 * spans whose positions pick the user or privacy agreement page.
 */
package my.renberia.user.module.activity.account.change

import android.graphics.Color
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.util.click.CustomClickListener
import com.component.base.widget.span.MyCheckTextView

import kotlinx.android.synthetic.main.user_activity_change_phone_number.*

import my.renberia.middle.utils.H5UrlUtil
import my.renberia.middle.utils.common.CommonParamsUtil
import my.renberia.middle.utils.common.RxTextViewUtil
import my.renberia.middle.utils.jump.H5JumpUtil
import my.renberia.middle.utils.jump.UserJumpUtil
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R

@Route(path = "/user/activity/change_phone_number")
class ChangePhoneNumberActivity : BaseActivity(), CustomClickListener.OnClick,
    ClearEditText.OnFocusChangeLis, ChangePhoneNumberContract.View, MyCheckTextView.ClickListener {
    /**
     * Filled by setPresenter, which the presenter calls from its init; until then requestCode's
     * presenter?.submit() does nothing.
     */
    private var presenter: ChangePhoneNumberContract.Presenter? = null
    /**
     * Shared by the input watcher and validatePhoneNumber, so both apply the same minimum.
     */
    private var minPhoneLength = 6

    override fun setPresenter(p: ChangePhoneNumberContract.Presenter) {
        presenter = p
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_change_phone_number
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // onSingleClick has no branch for iv_select_code, so a click on it that arrives there has
        // no effect.
        tv_get_code.setOnClickListener(CustomClickListener(this, false))
        iv_select_code.setOnClickListener(CustomClickListener(this, false))
        bindPhoneInputWatcher() //生成验证码是否可用
        setupFocusListener() //设置焦点监听
    }

    override fun createPresenter(): BasePresenter? {
        return ChangePhoneNumberPresenter(this, this)
    }

    override fun onSingleClick(view: View?) {
        when (view?.id) {
            R.id.tv_get_code -> {
                requestCode()
            }
        }
    }

    override fun onFastClick(view: View?) {

    }

    override fun onFocusChange(view: View?, focus: Boolean) {
        when (view?.id) {
            R.id.et_phone -> { //手机号
                // Highlights the underline while the phone field has focus and greys it otherwise.
                v_line_phone.setBackgroundResource(if (focus) R.color.base_color_ad0e80 else R.color.base_color_dddddd)
            }
        }
    }

    private fun requestCode() {
        // Validation runs first, so an empty or short number only shows a toast and sends no
        // request.
        if (!validatePhoneNumber()) {
            return
        }
        presenter?.submit()


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a number saved in showCodeSent comes back when the user
        // returns here. The cursor is put at the end.
        fillSavedPhone()
    }

    override fun initRequests() {
        super.initRequests()
        setupAgreementText()
        setupTitle()
        et_phone.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        // 顶部状态留空布局显示
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    override fun loadData() {
        super.loadData()
        setupCountryCode()//设置手机号码选择国家代码
    }

    /**
     * 打开隐私协议
     */
    private fun openPrivacyAgreement() {
        H5JumpUtil.openH5(
            resources.getString(R.string.user_privacy_agreement),
            H5UrlUtil.getPrivacyPolicyUrl(),
            0
        )
    }

    /**
     * 打开用户协议
     */
    private fun openUserAgreement() {
        H5JumpUtil.openH5(
            resources.getString(R.string.user_user_agreement),
            H5UrlUtil.getTermsConditionUrl(),
            0
        )
    }

    /**
     * 验证是否能点击获取验证码
     */
    private fun bindPhoneInputWatcher() {
        // This only changes how tv_get_code looks; a tap is still checked by validatePhoneNumber,
        // whatever the background.
        RxTextViewUtil.observeMinLength(et_phone, minPhoneLength,
            object : RxTextViewUtil.RxTextViewLis {
                override fun onInvalid() {
                    tv_get_code?.setBackgroundResource(R.drawable.middle_shape_a2a2a2_r7)
                }

                override fun onValid() {
                    tv_get_code?.setBackgroundResource(R.drawable.middle_gradient_b20e75_d5568b_r7)
                }

            })
    }

    /**
     * 设置焦点监听
     */
    private fun setupFocusListener() {
        et_phone.setOnFocusChangeLis(this)
    }

    /**
     * 验证手机号正确性
     */
    private fun validatePhoneNumber(): Boolean {
        val phoneNumber = getPhoneNumber()
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast(resources.getString(R.string.middle_please_input_null_tips))
            return false
        }
        // Example: "12345" has length 5, which is below 6, so the toast shows the format string
        // filled with 6 and false is returned.
        if (minPhoneLength > phoneNumber.length) {
            showToast(
                String.format(
                    resources.getString(R.string.user_phone_number_tips),
                    minPhoneLength
                )
            )
            return false
        }
        return true
    }

    /**
     * 设置手机号码选择国家代码
     */
    private fun setupCountryCode() {
        updateCountryIcon()
        updatePhoneLengthFilter()
    }

    /**
     * 根据选中区号更改icon
     */

    private fun updateCountryIcon() {
        // Codes other than +60 and +86 leave whatever icon iv_code already has.
        when (getCountryCode()) {
            "+60" -> {
                iv_code.setImageResource(R.drawable.middle_ic_malaysia)
            }
            "+86" -> {
                iv_code.setImageResource(R.drawable.middle_ic_chinese)
            }
            else -> {

            }
        }
    }

    /**
     *  根据选中地区区号更改输入框最大长度
     */
    private fun updatePhoneLengthFilter() {
        // +86 caps input at 11 characters and +60 at 30; any other code keeps the current filters.
        // Runs from loadData, using tv_code's text at that moment.
        when (getCountryCode()) {
            "+86" -> {
                et_phone.filters = arrayOf(InputFilter.LengthFilter(11))
            }
            "+60" -> {
                et_phone.filters = arrayOf(InputFilter.LengthFilter(30))
            }
        }
    }

    /**
     * 填充之前保存的手机号
     */
    private fun fillSavedPhone() {
        // Only a non-empty saved value replaces the field text; the selection is set to its
        // length, which puts the cursor at the end.
        if (!TextUtils.isEmpty(CommonParamsUtil.getCommonParams())) {
            et_phone.apply {
                setText(CommonParamsUtil.getCommonParams())
                setSelection(CommonParamsUtil.getCommonParams().length)
            }
        }
    }

    /**
     *  设置低部协议Span
     */
    private fun setupAgreementText() {
        val content_fir = resources.getString(R.string.user_login_tips_one)
        val contentSpace = "  " + resources.getString(R.string.user_login_tips_two)
        val content_sec = " " + resources.getString(R.string.user_login_tips_three) + " "
        val content_thi = resources.getString(R.string.user_login_tips_four)

        // The first span covers contentSpace, including its two leading spaces; the second covers
        // content_thi, skipping content_sec. Example with lengths 10, 6, 5 and 8: the spans are 10
        // to 16 and 21 to 29.
        val agreementContent = content_fir + contentSpace + content_sec + content_thi
        val spaString = SpannableString(agreementContent)
        spaString.setSpan(
            MyCheckTextView(applicationContext, 0, R.color.base_color_ad0e80, this),
            content_fir.length,
            content_fir.length + contentSpace.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spaString.setSpan(
            MyCheckTextView(applicationContext, 1, R.color.base_color_ad0e80, this),
            content_fir.length + contentSpace.length + content_sec.length,
            content_fir.length + contentSpace.length + content_sec.length + content_thi.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_tips.apply {
            text = spaString
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the colour that LinkMovementMethod would otherwise
            // show on the tapped span.
            this.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     *  设置标题
     */
    private fun setupTitle() {
        tv_one.text = resources.getString(R.string.user_change_phone_number)
    }

    /**
     * Trimmed, so leading and trailing spaces count toward neither validation nor the request.
     */
    override fun getPhoneNumber(): String {
        return et_phone.text.toString().trim()
    }

    override fun getCountryCode(): String {
        return tv_code.text.toString().trim()
    }

    override fun onClickPosition(position: Int) {
        // position is the index given to each MyCheckTextView in setupAgreementText: 0 for the
        // first span, 1 for the second.
        if (position == 0) {
            openUserAgreement()
        } else if (position == 1) {
            openPrivacyAgreement()
        }
    }

    override fun showCodeSent() {

        // Stored so that fillSavedPhone can restore the number when the user comes back to this
        // screen.
        CommonParamsUtil.setCommonParams(et_phone.text.toString().trim())
        UserJumpUtil.openGetCode(3, getPhoneNumber(), getCountryCode())

    }

}

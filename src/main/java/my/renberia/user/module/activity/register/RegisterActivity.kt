/*
 * Runs the phone-number registration screen. The phone input enables the get-code button only once
 * it reaches phoneLimit characters, and tapping that button calls the presenter's submitRegister.
 * The presenter reads the number and country code back through getPhoneNumber and getCountryCode,
 * and on success it calls showResult, which stores the number and opens the code screen. Later,
 * onResume refills the stored number. The country code shown in tv_code sets the flag icon and the
 * input length cap in loadData, and the two links in the tips text route back through
 * onClickPosition.
 */
package my.renberia.user.module.activity.register

import android.graphics.Color
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.util.click.CustomClickListener
import com.component.base.widget.span.MyCheckTextView
import kotlinx.android.synthetic.main.user_activity_register.*
import my.renberia.middle.utils.H5UrlUtil
import my.renberia.middle.utils.common.CommonParamsUtil
import my.renberia.middle.utils.common.RxTextViewUtil
import my.renberia.middle.utils.jump.H5JumpUtil
import my.renberia.middle.utils.jump.UserJumpUtil
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R

/**
 * Description:注册
 * */
@Route(path = "/user/activity/register", extras = 1)
class RegisterActivity: BaseActivity(), CustomClickListener.OnClick, ClearEditText.OnFocusChangeLis, RegisterContract.View, MyCheckTextView.ClickListener {


    /**
     * 手机号最小长度
     * */
    private val phoneLimit = 6
    /**
     * Stays null until a RegisterPresenter is built, because its init block calls setPresenter;
     * until then onGetCodeClick's ?. call does nothing.
     */
    private var presenter: RegisterContract.Presenter? = null
    override fun setPresenter(presenter: RegisterContract.Presenter) {
        this.presenter = presenter
    }

    override fun getLayoutId(): Int = R.layout.user_activity_register

    /**
     * Trimmed so that leading or trailing spaces never reach sendSms or the saved parameter.
     */
    override fun getPhoneNumber(): String = et_phone.text.toString().trim()

    override fun getCountryCode(): String = readCountryCode()

    override fun onFastClick(view: View?) {

    }

    /**
     * The position is the index given to each MyCheckTextView span in setupLoginTips: 0 for the
     * user agreement span and 1 for the privacy span.
     */
    override fun onClickPosition(position: Int) {
        when (position) {
            0 -> {
                showUserAgreement()
            }
            1 -> {
                showPrivacyAgreement()
            }
        }
    }

    /**
     * The presenter calls this after sendSms succeeds; the saved number is what fillSavedPhone
     * restores when the user comes back to this screen.
     */
    override fun showResult() {
        CommonParamsUtil.setCommonParams(et_phone.text.toString().trim())
        UserJumpUtil.openGetCode(0, getPhoneNumber(), getCountryCode())
    }

    override fun initEvents() {
        super.initEvents()
        tv_get_code.setOnClickListener(CustomClickListener(this, false))
        tv_login.setOnClickListener(CustomClickListener(this, false))
        iv_select_code.setOnClickListener(CustomClickListener(this, false))
        //监听输入框中的字符串长度
        observePhoneInput()
        //设置编辑框中的焦点改变监听
        setPhoneFocusListener()
    }


    /**
     * Building RegisterPresenter also fills the presenter field, through its init call to
     * setPresenter.
     */
    override fun createPresenter(): BasePresenter{
        return RegisterPresenter(this, this)
    }

    /**
     * 设置状态指示器的高度
     * */
    override fun initRequests() {
        super.initRequests()
        //设置tips文本
        setupLoginTips()
        et_phone.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        setStatusBarHeightOnView(findViewById<View>(R.id.v_head_top))
    }


    /**
     * 发送验证码
     * */
    private fun onGetCodeClick() {
        presenter?.submitRegister()
    }

    private fun onLoginClick() {
        finishCurrent()
    }

    /**
     * 跳转到用户协议页面
     * */
    private fun showUserAgreement() {
        H5JumpUtil.openH5(resources.getString(R.string.user_user_agreement), H5UrlUtil.getTermsConditionUrl(), 0)
    }

    /**
     * 跳转到隐私政策页面
     * */
    private fun showPrivacyAgreement() {
        H5JumpUtil.openH5(resources.getString(R.string.user_privacy_agreement), H5UrlUtil.getPrivacyPolicyUrl(), 0)
    }

    /**
     * 监听输入框中的字符串长度
     * */
    private fun observePhoneInput() {
        // With phoneLimit at 6, five typed characters trigger onInvalid and disable tv_get_code,
        // and a sixth triggers onValid and enables it.
        RxTextViewUtil.observeMinLength(et_phone, phoneLimit, object : RxTextViewUtil.RxTextViewLis {
            override fun onValid() {
                tv_get_code?.isEnabled = true
            }

            override fun onInvalid() {
                tv_get_code?.isEnabled = false
            }

        })
    }

    /**
     * 设置编辑框中的焦点改变监听
     * */
    private fun setPhoneFocusListener() {
        et_phone.setOnFocusChangeLis(this)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            R.id.et_phone -> {
                // Shows focus by switching the underline beneath the phone field between two
                // colour resources.
                v_line_phone.setBackgroundResource(if(hasFocus) R.color.base_color_ad0e80 else R.color.base_color_dddddd)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        fillSavedPhone()
    }

    /**
     * 填充保存的手机号
     * */
    private fun fillSavedPhone() {

        // Runs on every resume, so a number stored by showResult reappears; the cursor is then
        // placed after its last character.
        if (!TextUtils.isEmpty(CommonParamsUtil.getCommonParams())) {
            et_phone.setText(CommonParamsUtil.getCommonParams())
            et_phone.setSelection(CommonParamsUtil.getCommonParams().length)
        }
    }


    override fun onSingleClick(view: View?) {
        when (view?.id) {
            R.id.tv_get_code -> {
                //发送验证码
                onGetCodeClick()
            }
            R.id.tv_login -> {
                //跳转到登录页面
                onLoginClick()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        initCountryCode()
    }

    /**
     * 根据国家代码设置图标和手机号长度限制
     * */
    private fun initCountryCode() {
        updateCountryIcon()
        updatePhoneLengthFilter()
    }


    /**
     * 把当前国家代码匹配的图标设置为活动的
     * */
    private fun updateCountryIcon() {
        // Only "+86" and "+60" are matched, so any other code leaves the current icon in place.
        when (readCountryCode()) {
            "+86" -> {
                iv_code.setImageResource(R.drawable.middle_ic_chinese)
            }
            "+60" -> {
                iv_code.setImageResource(R.drawable.middle_ic_malaysia)
            }
        }
    }

    /**
     * 更新手机号长度过滤器
     * */
    private fun updatePhoneLengthFilter() {
        // Sets a cap of 11 characters for "+86" and 30 for "+60". Assigning the array replaces
        // every filter already on et_phone, and other codes leave the existing filters untouched.
        when (readCountryCode()) {
            "+86" -> {
                et_phone.filters = arrayOf(InputFilter.LengthFilter(11))
            }
            "+60" -> {
                et_phone.filters = arrayOf(InputFilter.LengthFilter(30))
            }
        }
    }

    /**
     * 读取国家代码
     * */
    private fun readCountryCode(): String {
        // The code is read from tv_code's text on each call, so whatever that view shows is what
        // the icon, the filter and sendSms use.
        return tv_code.text.toString().trim()
    }

    /**
     * 设置tips文本
     * */
    private fun setupLoginTips() {
        val tipsStr = resources.getString(R.string.user_login_tips_one)
        val tipsTwoStr = "  "+ resources.getString(R.string.user_login_tips_two)
        val tipsThreeStr = " " + resources.getString(R.string.user_login_tips_three) + " "
        val tipsFourStr =  resources.getString(R.string.user_login_tips_four)
        // The span offsets come from the lengths of the joined parts. For example, if tipsStr has
        // 10 characters and tipsTwoStr has 10 (two spaces plus 8), the first span covers [10, 20),
        // including those spaces. The second span starts after the space-padded tipsThreeStr and
        // runs to the end.
        val wholeStr = tipsStr + tipsTwoStr + tipsThreeStr +  tipsFourStr
        val span = SpannableString(wholeStr)
        span.setSpan(MyCheckTextView(applicationContext, 0, R.color.base_color_ad0e80, this), tipsStr.length, (tipsStr + tipsTwoStr).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(MyCheckTextView(applicationContext, 1, R.color.base_color_ad0e80, this), (tipsStr + tipsTwoStr + tipsThreeStr).length, wholeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_tips.text = span
        // The movement method lets the text view pass taps to its spans, and the transparent
        // highlight stops a tap from painting a selection background.
        tv_tips.movementMethod = LinkMovementMethod.getInstance()
        tv_tips.highlightColor = Color.TRANSPARENT
    }
}

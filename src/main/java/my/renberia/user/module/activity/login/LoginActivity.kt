/*
 * Login screen that collects a phone number and password and enables the login button only while
 * RxTextViewUtil reports both fields valid. It hands the submit to LoginPresenter, which reads the
 * fields back through getPhone and getPassword. On success the view goes to the main screen
 * through MainJumpUtil, and a failure that carries data with code 502 opens an H5 page with the
 * returned URL. It also toggles password visibility with an eye icon, colors the underline of
 * whichever field has focus, and builds a tip text with two tappable spans that open the terms and
 * privacy pages.
 */
package my.renberia.user.module.activity.login

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.util.LogUtils
import com.component.base.util.click.CustomClickListener
import com.component.base.widget.span.MyCheckTextView
import kotlinx.android.synthetic.main.user_activity_login.*
import my.renberia.middle.utils.H5UrlUtil
import my.renberia.middle.utils.common.RxTextViewUtil
import my.renberia.middle.utils.jump.H5JumpUtil
import my.renberia.middle.utils.jump.MainJumpUtil
import my.renberia.middle.utils.jump.UserJumpUtil
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R

@Route(path = "/user/activity/login", extras = 1)
class LoginActivity : BaseActivity(), CustomClickListener.OnClick, LoginContract.View,
    MyCheckTextView.ClickListener, ClearEditText.OnFocusChangeLis {
    private var presenter: LoginContract.Presenter? = null
    /**
     * False at start, so setPassTypeStatus in initRequests begins with masked text and the closed
     * eye icon.
     */
    private var isPwdVisibly = false


    override fun getLayoutId(): Int {
        return R.layout.user_activity_login
    }

    override fun setPresenter(presenter: LoginContract.Presenter?) {
        this.presenter = presenter
    }

    override fun initEvents() {
        super.initEvents()
        tv_login.setOnClickListener(CustomClickListener(this, false))
        tv_register.setOnClickListener(CustomClickListener(this, false))
        tv_forget_pass.setOnClickListener(CustomClickListener(this, false))
        iv_pass.setOnClickListener(CustomClickListener(this, true))
        binDataListener()
        initFocusListener()
    }

    /**
     * 数据监听
     */
    private fun binDataListener() {
        // The login button's enabled state is driven only by these two callbacks; the validity
        // rules live in RxTextViewUtil.
        RxTextViewUtil.observeTwoFieldsValid(et_phone, et_pass, object :
            RxTextViewUtil.RxTextViewLis {
            override fun onInvalid() {
                tv_login?.isEnabled = false
            }

            override fun onValid() {
                tv_login?.isEnabled = true
            }

        })

    }

    override fun showMessage(code: Int, h5: String) {
        // Only code 502 is acted on; any other code passed here is ignored.
        when (code) {
            502 -> {
                H5JumpUtil.openAgentH5(
                    getString(R.string.user_app_notification),
                    h5,
                    3
                )
            }
        }
    }

    override fun showLoginSuccess() {
        MainJumpUtil.toMainClearTask()

    }

    override fun getPassword(): String {
        // Trimmed text, so leading or trailing spaces never reach the login request; an entry of
        // only spaces becomes an empty string.
        return et_pass.text.toString().trim()
    }

    /**
     * Login, register and forgot password go through the single-click callback; only the eye icon
     * uses onFastClick.
     */
    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.tv_login -> {
                presenter?.submitLogin()
            }
            R.id.tv_register -> {
                UserJumpUtil.openRegister()
            }
            R.id.tv_forget_pass -> {
                UserJumpUtil.openHandlePassword(0)
            }
            else -> {
            }
        }
    }

    override fun getPhone(): String {
        return et_phone.text.toString().trim()
    }

    override fun createPresenter(): BasePresenter? {
        return LoginPresenter(this, this)
    }

    private fun openPrivacyPolicy() {
        H5JumpUtil.openH5(
            resources.getString(R.string.user_privacy_agreement),
            H5UrlUtil.getPrivacyPolicyUrl(),
            0
        )
    }

    private fun openTermsCond() {
        H5JumpUtil.openH5(
            resources.getString(R.string.user_user_agreement),
            H5UrlUtil.getTermsConditionUrl(),
            0
        )
    }

    override fun onFastClick(v: View?) {
        when (v?.id) {
            R.id.iv_pass -> {
                // Each tap inverts the flag, then applies the matching input transformation and
                // icon.
                isPwdVisibly = !isPwdVisibly
                setPassTypeStatus()
            }
        }
    }


    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.et_phone -> {
                // The line under each field takes the accent color while the field has focus and
                // the grey color otherwise.
                v_line_phone.setBackgroundResource(if (hasFocus) R.color.base_color_ad0e80 else R.color.base_color_dddddd)
            }
            R.id.et_pass -> {
                v_line_pass.setBackgroundResource(if (hasFocus) R.color.base_color_ad0e80 else R.color.base_color_dddddd)
            }
            else -> {
            }
        }
    }

    private fun initFocusListener() {
        et_phone.setOnFocusChangeLis(this)
        et_pass.setOnFocusChangeLis(this)
    }

    override fun onResume() {
        super.onResume()
        refreshStatus()
    }

    /**
     * Called by the spans built in initTextView with the index each one was given: 0 opens the
     * terms page, 1 the privacy page.
     */
    override fun onClickPosition(position: Int) {
        when (position) {
            0 -> openTermsCond()
            1 -> openPrivacyPolicy()
            else -> {
            }
        }
    }

    private var tag: String = "LoginActivity"
    override fun initRequests() {
        super.initRequests()
        LogUtils.debug(tag, "init")
        et_phone.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        et_pass.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))

        initPlaceholder()
        initTextView()
        setPassTypeStatus()
    }

    private fun initPlaceholder() {


    }

    /**
     * Joins four strings and marks the second and fourth as clickable spans, with offsets taken
     * from running lengths. For example, lengths 10, 7, 5 and 8 (two and three already include
     * their added spaces) give spans from 10 to 17 and from 22 to 30. The leading spaces of two
     * fall inside its span, and three stays plain text.
     */
    private fun initTextView() { //设置TextView的字符串
        val one = resources.getString(R.string.user_login_tips_one)
        val two = "  " + resources.getString(R.string.user_login_tips_two)
        val three = " " + resources.getString(R.string.user_login_tips_three) + " "
        val four = resources.getString(R.string.user_login_tips_four)
        val str = (one + two
                + three + four)
        val spBuilder = SpannableString(str)
        spBuilder.setSpan(
            MyCheckTextView(applicationContext, 0,R.color.base_color_ad0e80,  this),
            one.length, one.length + two.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spBuilder.setSpan(
            MyCheckTextView(applicationContext, 1,R.color.base_color_ad0e80,  this),
            one.length + two.length + three.length, one.length + two.length + three.length + four.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_tips.text = spBuilder
        // LinkMovementMethod lets the spans receive taps; the transparent highlight keeps a
        // pressed span from being drawn with a colored background.
        tv_tips.movementMethod = LinkMovementMethod.getInstance()
        tv_tips.highlightColor = Color.TRANSPARENT
    }

    private fun refreshStatus() { }

    /**
     * 修改密码输入框状态
     */
    private fun setPassTypeStatus() {
        // HideReturnsTransformationMethod shows the text as typed; PasswordTransformationMethod
        // masks it.
        et_pass.transformationMethod =
            if (isPwdVisibly) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        iv_pass.setImageResource(if (isPwdVisibly) R.drawable.user_eye_open else R.drawable.user_eye_close)
    }
}

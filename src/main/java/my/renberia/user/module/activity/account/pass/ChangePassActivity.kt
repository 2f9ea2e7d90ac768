/*
 * Lets the user enter and confirm a new password, then hands it to the presenter either through
 * submitPassword or through changePassword. ARouter injects from, countryCode, phoneNumber and
 * verifyCode from the route extras, and the presenter reads these, plus the trimmed first
 * password, through the View getters. Live matching of the two fields only recolors the submit
 * button; checkInput is the real gate and runs on each submit click. Two flags track whether each
 * field shows plain text, and updatePasswordVisibility reapplies both fields and both eye icons
 * whenever either flag flips.
 */
package my.renberia.user.module.activity.account.pass

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.util.click.CustomClickListener
import my.renberia.middle.utils.common.RxTextViewUtil
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R
import my.renberia.user.module.activity.account.security.AccountSecurityActivity
import my.renberia.user.module.activity.login.LoginActivity

@Route(path = "/user/activity/change_pass", extras = 1)
class ChangePassActivity : BaseActivity(), ChangePassContract.View, CustomClickListener.OnClick,
    ClearEditText.OnFocusChangeLis {

    /**
     * Both start false, so the first updatePasswordVisibility call in initRequests masks both
     * fields and shows the closed-eye icons.
     */
    private var passwordVisible: Boolean = false
    private var confirmPasswordVisible: Boolean = false
    /**
     * Set only through setPresenter. Callers use ?., so a submit before it is set does nothing.
     */
    private var presenter: ChangePassContract.Presenter? = null

    /**
     * When from == 1, submit calls submitPassword and success returns to LoginActivity. Any other
     * value calls changePassword and returns to AccountSecurityActivity.
     */
    @JvmField
    @Autowired
    var from: Int = 0

    @JvmField
    @Autowired
    var countryCode: String? = ""

    @JvmField
    @Autowired
    var phoneNumber: String? = ""

    @JvmField
    @Autowired
    var verifyCode: String? = ""

    override fun getLayoutId(): Int = R.layout.user_activity_change_pass

    override fun initParams() {
        super.initParams()
        // Fills the @Autowired fields from the route extras; until this runs they keep their
        // declared defaults of 0 and empty strings.
        ARouter.getInstance().inject(this)
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // CustomClickListener is built with false here and with true for the two eye icons;
        // onSingleClick handles only tv_submit, and onFastClick handles only the icons.
        findViewById<AppCompatTextView>(R.id.tv_submit).setOnClickListener(
            CustomClickListener(
                this,
                false
            )
        )
        findViewById<AppCompatImageView>(R.id.iv_pass).setOnClickListener(
            CustomClickListener(
                this,
                true
            )
        )
        findViewById<AppCompatImageView>(R.id.iv_confirm_pass).setOnClickListener(
            CustomClickListener(
                this,
                true
            )
        )
        observeInput()
        setFocusChangeListeners()
    }

    override fun initRequests() {
        super.initRequests()
        val resources = resources
        findViewById<ClearEditText>(R.id.et_pass).setDrawableSize(
            resources.getDimensionPixelOffset(
                R.dimen.base_dp_20
            )
        )
        findViewById<ClearEditText>(R.id.et_confirm_pass).setDrawableSize(
            resources.getDimensionPixelOffset(
                R.dimen.base_dp_20
            )
        )
        setStatusBarHeightOnView(findViewById<View>(R.id.v_head_top))
        // Applies the starting flags so the fields and icons agree before any toggle.
        updatePasswordVisibility()
        initTitle()
    }

    override fun createPresenter(): BasePresenter = ChangePassPresenter(this, this)

    override fun setPresenter(presenter: ChangePassContract.Presenter) {
        this.presenter = presenter
    }

    private fun observeInput() {
        val passwordInput = findViewById<ClearEditText>(R.id.et_pass)
        val confirmPasswordInput = findViewById<ClearEditText>(R.id.et_confirm_pass)
        // Only switches the submit button's background between the gradient and the grey shape. It
        // does not disable the button, so validation still happens in checkInput.
        RxTextViewUtil.observePasswordMatch(
            passwordInput,
            confirmPasswordInput,
            object : RxTextViewUtil.RxTextViewLis {
                override fun onValid() {
                    findViewById<AppCompatTextView>(R.id.tv_submit)
                        ?.setBackgroundResource(R.drawable.middle_gradient_b20e75_d5568b_r7)
                }

                override fun onInvalid() {
                    findViewById<AppCompatTextView>(R.id.tv_submit)
                        ?.setBackgroundResource(R.drawable.middle_shape_a2a2a2_r7)
                }
            })
    }

    private fun setFocusChangeListeners() {
        findViewById<ClearEditText>(R.id.et_pass).setOnFocusChangeLis(this)
        findViewById<ClearEditText>(R.id.et_confirm_pass).setOnFocusChangeLis(this)
    }

    private fun initTitle() {
        findViewById<AppCompatTextView>(R.id.tv_one).text =
            resources.getString(R.string.user_change_pass)
    }

    private fun submit() {
        // Runs the same validation whatever the value of from is; only the presenter call differs.
        if (!checkInput()) return
        if (from == 1) {
            presenter?.submitPassword()
        } else {
            presenter?.changePassword()
        }
    }

    /**
     * Checks in order and stops at the first failure, which shows one toast: empty password,
     * password under 6 characters, empty confirmation, confirmation under 6, then mismatch. Both
     * values are trimmed first, so "  abc123 " counts as 6 characters and equals "abc123", while
     * "abc12" fails the length check with user_pass_tips_one.
     */
    private fun checkInput(): Boolean {
        val pass = findViewById<ClearEditText>(R.id.et_pass).text.toString().trim()
        if (pass.isEmpty()) {
            showToast(resources.getString(R.string.user_enter_password))
            return false
        }
        if (pass.length < 6) {
            showToast(resources.getString(R.string.user_pass_tips_one))
            return false
        }
        val confirmPass = findViewById<ClearEditText>(R.id.et_confirm_pass).text.toString().trim()
        if (confirmPass.isEmpty()) {
            showToast(resources.getString(R.string.user_enter_confirm_pass))
            return false
        }
        if (confirmPass.length < 6) {
            showToast(resources.getString(R.string.user_pass_tips_two))
            return false
        }
        if (confirmPass != pass) {
            showToast(resources.getString(R.string.user_pass_two_no_tips))
            return false
        }
        return true
    }

    /**
     * Each toggle flips only its own flag, but updatePasswordVisibility rewrites both fields; the
     * other field stays as it was because its flag is unchanged.
     */
    private fun togglePasswordVisibility() {
        passwordVisible = !passwordVisible
        updatePasswordVisibility()
    }

    private fun toggleConfirmPasswordVisibility() {
        confirmPasswordVisible = !confirmPasswordVisible
        updatePasswordVisibility()
    }

    private fun updatePasswordVisibility() {
        // HideReturnsTransformationMethod shows the text in clear and PasswordTransformationMethod
        // masks it. The eye icon is set from the same flag, so the icon and the field stay in
        // step.
        findViewById<ClearEditText>(R.id.et_pass).transformationMethod =
            if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        findViewById<AppCompatImageView>(R.id.iv_pass).setImageResource(if (passwordVisible) R.drawable.user_eye_open else R.drawable.user_eye_close)

        findViewById<ClearEditText>(R.id.et_confirm_pass).transformationMethod =
            if (confirmPasswordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        findViewById<AppCompatImageView>(R.id.iv_confirm_pass).setImageResource(
            if (confirmPasswordVisible) R.drawable.user_eye_open else R.drawable.user_eye_close
        )
    }

    override fun showPasswordChanged() {
        finishToActivity(if (from == 1) LoginActivity::class.java else AccountSecurityActivity::class.java)
    }

    /**
     * The route-supplied values are returned as injected; none of them is read from an input on
     * this screen.
     */
    override fun getVerifyCode(): String? {
        return verifyCode
    }

    override fun getPhoneNumber(): String? {
        return phoneNumber
    }

    override fun getCountryCode(): String? {

        return countryCode
    }

    /**
     * Trimmed the same way as in checkInput, so the presenter receives exactly the value that was
     * validated.
     */
    override fun getPassword(): String {
        return findViewById<ClearEditText>(R.id.et_pass).text.toString().trim()
    }

    override fun onSingleClick(view: View?) {
        if (view?.id == R.id.tv_submit) {
            submit()
        }
    }

    override fun onFastClick(view: View?) {
        when (view?.id) {
            R.id.iv_pass -> togglePasswordVisibility()
            R.id.iv_confirm_pass -> toggleConfirmPasswordVisibility()
            else -> {}
        }
    }

    /**
     * Colors the underline below whichever field changed focus, using base_color_ad0e80 while
     * focused and base_color_dddddd otherwise; other views are ignored.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            R.id.et_pass -> {
                findViewById<View>(R.id.v_line_pass).setBackgroundResource(if (hasFocus) R.color.base_color_ad0e80 else R.color.base_color_dddddd)
            }

            R.id.et_confirm_pass -> {
                findViewById<View>(R.id.v_line_confirm_pass).setBackgroundResource(if (hasFocus) R.color.base_color_ad0e80 else R.color.base_color_dddddd)
            }

            else -> {}
        }
    }
}

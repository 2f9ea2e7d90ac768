/*
 * Runs a three-step mail change screen. One text field first takes the new address, then the
 * verification code, and the submit button finally becomes a Complete button that closes the
 * screen. A submit tap branches on mStep to the presenter's sendVerifyCode or submitMail. The
 * presenter answers with showCodeSent or showMailVerified, which advance mStep, set the success
 * flags and redraw the step icons. Finishing posts a ChangeMailEvent and returns the confirmed
 * address in the result intent under "mail".
 */
package my.renberia.user.module.activity.account.edit

import android.app.Activity
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.util.click.CustomClickListener

import my.renberia.middle.model.event.change.ChangeMailEvent
import my.renberia.middle.widget.view.ClearEditText
import my.renberia.user.R

import org.greenrobot.eventbus.EventBus

@Route(path = "/user/activity/edit_mail")
class EditMailActivity : BaseActivity(), CustomClickListener.OnClick, EditMailContract.View {
    // Steps of the change: enter the new mail, enter the verification code, done
    private val stateMail = 0
    private val stateCode = 1
    private val stateComplete = 2

    /**
     * Filled by the ARouter inject call in initParams, then copied into the input field by
     * loadData.
     */
    @JvmField
    @Autowired
    var mail = ""

    /**
     * Both flags only ever change from false to true; refreshStepIcons reads them to decide which
     * icons show as selected.
     */
    private var codeMailSuccess = false
    private var codeSuccess = false
    /**
     * Moves only forward: stateMail, then stateCode after showCodeSent, then stateComplete after
     * showMailVerified.
     */
    private var mStep = stateMail
    /**
     * Address kept from the sendVerifyCode step, because the same field is cleared and reused for
     * the code; submitMail and the result intent use this copy.
     */
    private var mMail = ""

    private var presenter: EditMailContract.Presenter? = null

    override fun getLayoutId(): Int {
        return R.layout.user_activity_edit_mail
    }

    override fun initParams() {
        super.initParams()

        ARouter.getInstance().inject(this)
    }

    override fun initEvents() {
        super.initEvents()

        initBackButton()
        // Taps on the submit button reach onSingleClick through this listener.
        findViewById<AppCompatTextView>(R.id.tv_submit).setOnClickListener(CustomClickListener(this, false))
        bindInputWatcher()
    }

    override fun createPresenter(): BasePresenter {
        return EditMailPresenter(this, this)
    }

    private fun bindInputWatcher() {
        // In both steps, submit is enabled only when the trimmed text is non-empty. Clearing the
        // field in showCodeSent fires this watcher, so the button greys out until a code is typed.
        findViewById<ClearEditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (mStep == stateMail) {
                    findViewById<AppCompatTextView>(R.id.tv_submit).isEnabled =
                        !TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_content).text.toString().trim())
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_submit).isEnabled =
                        !TextUtils.isEmpty(findViewById<ClearEditText>(R.id.et_content).text.toString().trim())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    override fun onFastClick(v: View?) {}

    override fun initRequests() {
        super.initRequests()

        // Runs before any flag is set, so only the mail icon starts selected.
        initDrawableSize()
        refreshStepIcons()
        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        setTitle(resources.getString(R.string.user_email))

        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    private fun initDrawableSize() {
        val length = resources.getDimensionPixelOffset(R.dimen.base_dp_20)
        findViewById<ClearEditText>(R.id.et_content).setDrawableSize(length)
    }

    override fun loadData() {
        super.loadData()

        // setText fires the watcher, so a non-empty prefilled mail enables submit straight away.
        findViewById<ClearEditText>(R.id.et_content).setText(mail)
        findViewById<ClearEditText>(R.id.et_content).setSelection(mail.length)
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> onSubmitClick()
        }
    }

    /**
     * In stateComplete the field still holds the accepted code, so the button stays enabled for
     * the final tap.
     */
    private fun onSubmitClick() {
        when (mStep) {
            stateMail -> {
                presenter?.sendVerifyCode(getEmail())
            }
            stateCode -> {
                presenter?.submitMail(mMail, getCode())
            }
            stateComplete -> {
                finishWithResult()
            }
        }
    }

    override fun setPresenter(presenter: EditMailContract.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Called by the presenter after the code request succeeds; email is the trimmed address that
     * was sent. Switching to a numeric, empty field turns the screen into the code step.
     */
    override fun showCodeSent(email: String) {
        codeMailSuccess = true
        mStep = stateCode
        mMail = email
        findViewById<ClearEditText>(R.id.et_content).setText("")
        findViewById<ClearEditText>(R.id.et_content).hint = resources.getString(R.string.user_enter_verification_code)
        findViewById<ClearEditText>(R.id.et_content).inputType = InputType.TYPE_CLASS_NUMBER
        refreshStepIcons()
    }

    /**
     * Keeps the entered code in the field and only relabels the button, so the next tap goes to
     * finishWithResult.
     */
    override fun showMailVerified(code: String) {
        codeSuccess = true
        mStep = stateComplete
        val submit = findViewById<AppCompatTextView>(R.id.tv_submit)
        submit.text = resources.getString(R.string.middle_complete)
        refreshStepIcons()
    }

    /**
     * Reuses the launching intent as the result, so any extras it came with are returned along
     * with "mail".
     */
    private fun finishWithResult() {
        EventBus.getDefault().post(ChangeMailEvent())
        val result = intent
        result.putExtra("mail", mMail)
        setResult(Activity.RESULT_OK, result)
        finishCurrent()
    }

    /**
     * Pairs the icons by step: the first connector and the code icon follow codeMailSuccess, and
     * the second connector and the complete icon follow codeSuccess.
     */
    private fun refreshStepIcons() {
        val iv_mail = findViewById<ImageView>(R.id.iv_mail)
        iv_mail.isSelected = true
        val iv_progress_one = findViewById<ImageView>(R.id.iv_progress_one)
        iv_progress_one.isSelected = codeMailSuccess
        val iv_code = findViewById<ImageView>(R.id.iv_code)
        iv_code.isSelected = codeMailSuccess
        val iv_progress_two = findViewById<ImageView>(R.id.iv_progress_two)
        iv_progress_two.isSelected = codeSuccess
        val iv_complete = findViewById<ImageView>(R.id.iv_complete)
        iv_complete.isSelected = codeSuccess
    }

    /**
     * getCode and getEmail read the same field; which value it holds depends on mStep.
     */
    fun getCode(): String {
        return findViewById<ClearEditText>(R.id.et_content).text.toString().trim()
    }

    fun getEmail(): String {
        return findViewById<ClearEditText>(R.id.et_content).text.toString().trim()
    }
}

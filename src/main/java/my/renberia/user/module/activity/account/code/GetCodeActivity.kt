/*
 * A screen where the user enters a verification code sent to a phone number and area code, both
 * injected by ARouter along with `from`. The value of `from` picks both the presenter request that
 * sends a code and the presenter call that checks it: 0 uses one pair, 1 and 2 share another, and
 * 3 uses the phone-change calls. On load, a 60-second countdown starts without sending a request.
 * Each tap on the resend button clears the input, sends a new request and restarts the count. The
 * presenter reports back through the `show*` callbacks, which open the next screen and close this
 * one.
 */
package my.renberia.user.module.activity.account.code

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.util.click.CustomClickListener
import com.jakewharton.rxbinding.view.RxView

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.user_activity_get_code.*

import my.renberia.middle.utils.common.RxTextViewUtil
import my.renberia.middle.utils.jump.UserJumpUtil
import my.renberia.user.R
import my.renberia.user.model.bean.login.LoginBean
import my.renberia.user.module.activity.account.security.AccountSecurityActivity

import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@Route(path = "/user/activity/get_code",
    extras = 1)
class GetCodeActivity : BaseActivity(), CustomClickListener.OnClick, GetCodeContract.View {

    /**
     * Stays null until `setPresenter` runs, and every call goes through `?.`, so requests made
     * before then do nothing.
     */
    private var presenter: GetCodeContract.Presenter? = null

    @JvmField
    @Autowired
    var from: Int = 0

    @JvmField
    @Autowired
    var phoneNumber: String = ""

    @JvmField
    @Autowired
    var code: String = ""

    override val phone: String
        get() {
            return phoneNumber
        }

    override val areaCode: String
        get() {
            return code
        }

    override val verifyCode: String
        get() {
            return et_code.text.toString().trim()
        }

    override fun initParams() {
        super.initParams()
        ARouter.getInstance().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_get_code
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        tv_login.setOnClickListener(CustomClickListener(this, false))
        // `throttleFirst` drops further taps within 2 seconds of an accepted one, so a double tap
        // sends only one request.
        RxView.clicks(tv_get_code)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe { startCountdown(true) }
        bindCodeInputListener()
    }

    override fun loadData() {
        super.loadData()
        // Passing false locks the resend button for the first 60 seconds without sending a
        // request.
        startCountdown(false)
        showHint()
    }

    override fun createPresenter(): BasePresenter {
        return GetCodePresenter(this, this)
    }

    private fun submitLogin() {
        // A `from` value outside 0 to 3 matches no branch, so tapping the button does nothing.
        when (from) {
            0 -> presenter?.verifyCode()
            1 -> presenter?.verifyPassCode()
            2 -> presenter?.verifyPassCode()
            3 -> presenter?.changePhoneNumber()
        }
    }

    private fun jumpToNext() {
        // Passes the code typed by the user on to the next screen along with the phone number and
        // area code.
        UserJumpUtil.openChangePassword(from, phoneNumber, code, verifyCode)
    }

    private fun jumpWithLogin(loginBean: LoginBean) {
        UserJumpUtil.openFinishInfo(from, phoneNumber, loginBean.user_id, loginBean.token)
    }

    override fun onFastClick(v: View?) {

    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.tv_login -> submitLogin()
            else -> {
            }
        }
    }

    override fun initRequests() {
        super.initRequests()
        setLoginButtonText()
        et_code.setDrawableSize(resources.getDimensionPixelOffset(R.dimen.base_dp_20))
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    private fun bindCodeInputListener() {
        // The login button is enabled only while the code field is not empty, so clearing the
        // field in `startCountdown` also disables it.
        RxTextViewUtil.observeTextNotEmpty(et_code, object : RxTextViewUtil.RxTextViewLis {
            override fun onInvalid() {
                tv_login?.isEnabled = false
            }

            override fun onValid() {
                tv_login?.isEnabled = true
            }
        })
    }

    private fun setLoginButtonText() {
        if (from != 0) {
            tv_login.text = resources.getString(R.string.middle_submit)
        } else {
            tv_login.text = resources.getString(R.string.user_register)
        }
    }

    private fun showHint() {
        //验证码已发送
        showSentToText()
    }

    private fun showSentToText() {
        val message = resources.getString(R.string.user_verification_code_sent_to)

        val tip = "$code  $phoneNumber"
        val endMessage = "$message($tip)"

        val title = SpannableString(endMessage)
        // The span starts one character after the message to skip the "(" and covers exactly the
        // tip. For example, with a 10-character message and the tip "86  5551234" (11 characters),
        // the span runs from 10+1=11 to 22, and the closing ")" stays in the default colour.
        title.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.base_color_222222)), message.length + 1, message.length + 1 + tip.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_two.text = title
    }

    override fun showPhoneNumberChanged() {
        finishToActivity(AccountSecurityActivity::class.java)
        finishCurrent()
    }

    override fun showLoginSuccess(loginBean: LoginBean) {
        jumpWithLogin(loginBean)
        finishCurrent()
    }

    override fun showSendFailed() {
        // Sending failed: the count stops and the button is offered again at once.
        subscription?.unsubscribe()
        tv_get_code?.isEnabled = true
        tv_get_code?.text = resources.getString(R.string.user_resend_code)
    }

    override fun showCountdown() {}

    override fun showPassCodeAccepted() {
        jumpToNext()
        finishCurrent()
    }

    private var subscription: Subscription? = null

    private fun startCountdown(clean: Boolean) {
        // Clearing the field discards any code typed for the earlier request.
        et_code.setText("")
        if (clean) {
            requestCode()
        }
        // Cancelling the old count first stops two subscriptions from writing different numbers
        // into the same button.
        subscription?.unsubscribe()
        subscription = getTimeObservable()
            .subscribe(object : Subscriber<Int>() {
                override fun onCompleted() {
                    tv_get_code?.isEnabled = true
                    tv_get_code?.text = resources.getString(R.string.user_resend_code)
                }

                override fun onError(e: Throwable) {

                }

                override fun onNext(t: Int?) {
                    tv_get_code?.isEnabled = false
                    // Each tick keeps the button disabled and shows the seconds left after the
                    // resend label.
                    tv_get_code?.text =
                        resources.getString(R.string.user_resend_code) + "(" + t + ")"
                }

            })
    }

    private fun requestCode() {
        when (from) {
            0 -> presenter?.requestCode()
            1 -> presenter?.requestPassCode()
            2 -> presenter?.requestPassCode()
            3 -> presenter?.requestChangePhoneNumberCode()
        }
    }

    // Emits the remaining seconds once per second, counting down from 60
    private val time by lazy {
        Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .take(60)
            .map {
                // `it` runs from 0 to 59, so the values are 60 down to 1, one per second starting
                // after the first second. `take(60)` then completes the stream, which re-enables
                // the button. The interval is cold, so each subscribe starts a fresh 60-second
                // count.
                60 - it.toByte()
            }
    }

    fun getTimeObservable(): Observable<Int> {
        return time
    }

    override fun setPresenter(p: GetCodeContract.Presenter?) {
        presenter = p
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer update the views of a destroyed screen.
        subscription?.unsubscribe()
    }
}

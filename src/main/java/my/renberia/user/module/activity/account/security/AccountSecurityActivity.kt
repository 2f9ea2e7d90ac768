/*
 * Shows the signed-in user's phone number on the account security screen and sends taps on the
 * phone and password rows to other screens. createPresenter builds an AccountSecurityPresenter,
 * and that presenter hands itself back through setPresenter; loadData then asks it for user info,
 * which comes back in showUserInfo. A ChangePhoneNumberEvent reaching onEvent updates the shown
 * number directly, without a new request. Both rows share one CustomClickListener, and only
 * onSingleClick acts on taps.
 */
package my.renberia.user.module.activity.account.security

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.sp.UserInfo
import com.component.base.util.click.CustomClickListener
import my.renberia.middle.model.event.change.ChangePhoneNumberEvent
import my.renberia.middle.utils.jump.UserJumpUtil
import my.renberia.user.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/user/activity/account_security")
class AccountSecurityActivity : BaseActivity(), AccountSecurityContract.View, CustomClickListener.OnClick {

    /**
     * Stays null until the presenter's constructor calls setPresenter; every use goes through ?.
     * so calls made before then are skipped.
     */
    private var presenter: AccountSecurityContract.Presenter? = null

    override fun setPresenter(presenter: AccountSecurityContract.Presenter?) {
        this.presenter = presenter
    }

    override fun getLayoutId() = R.layout.user_activity_account_security

    override fun showUserInfo(bean: UserInfo) {
        showPhoneNumber(bean.phone)
    }

    override fun getBaseFlags() = 1

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // Both rows get their own CustomClickListener, but each one reports to this activity, and
        // onSingleClick tells the rows apart by view id.
        findViewById<View>(R.id.v_phone).setOnClickListener(CustomClickListener(this, false))
        findViewById<View>(R.id.v_pass).setOnClickListener(CustomClickListener(this, false))
    }

    override fun createPresenter(): BasePresenter = AccountSecurityPresenter(this, this)

    private fun showPhoneNumber(phoneNumber: String?) {
        findViewById<AppCompatTextView>(R.id.tv_phone).setText(phoneNumber)
    }

    /**
     * Delivered on the main thread because it writes to a TextView; a null event or a null
     * phoneNumber leaves the shown number as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangePhoneNumberEvent?) {
        event?.let {
            event.phoneNumber?.let { showPhoneNumber(it) }
        }
    }

    override fun onFastClick(view: View?) {

    }

    override fun onSingleClick(view: View?) {
        when (view?.id) {
            R.id.v_phone -> UserJumpUtil.openChangePhoneNumber()
            R.id.v_pass -> UserJumpUtil.openHandlePassword(1)
        }
    }

    override fun initRequests() {
        super.initRequests()
        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        setTitle(resources.getString(R.string.user_account_security))
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    override fun loadData() {
        super.loadData()
        // If no presenter has been attached, no request is made and the phone field keeps its
        // layout default.
        presenter?.loadUserInfo()
    }
}

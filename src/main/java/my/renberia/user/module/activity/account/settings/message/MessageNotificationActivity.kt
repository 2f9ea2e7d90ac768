/*
 * Shows a notification settings screen with two items: the app's system notification state and an
 * email notice switch. loadData asks the presenter for the user's settings, and showUserInfo then
 * stores email_notice_status in isOpen, reveals and sets the switch, and fills in the notification
 * row. Tapping the switch asks the presenter to save. Only when that save succeeds does showSaved
 * flip isOpen and apply it again, so the switch follows the last confirmed state. The presenter
 * assigns itself to this view through setPresenter while createPresenter builds it.
 */
package my.renberia.user.module.activity.account.settings.message

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.sp.UserInfo
import com.component.base.util.LogUtils
import com.component.base.util.click.CustomClickListener
import kotlinx.android.synthetic.main.user_activity_message_notification.*
import my.renberia.middle.utils.common.NotificationsUtils
import my.renberia.user.R

@Route(path = "/user/activity/message_notification")
class MessageNotificationActivity : BaseActivity(), CustomClickListener.OnClick,
    MessageNotificationContract.View {

    private var presenter: MessageNotificationContract.Presenter? = null;
    /**
     * Last email notice state known from the server; checkSwitch copies it onto sw_mail.
     */
    private var isOpen: Boolean = false
    override fun setPresenter(presenter: MessageNotificationContract.Presenter?) {
        this.presenter = presenter

    }


    override fun getLayoutId(): Int {
        return R.layout.user_activity_message_notification
    }


    override fun showUserInfo(userInfo: UserInfo) {
        isOpen = userInfo.email_notice_status
        // Visibility is set in a posted runnable, so it runs on a later pass of the UI thread
        // queue, while the checked state below is applied at once.
        sw_mail.post {
            sw_mail.visibility = View.VISIBLE
        }
        checkSwitch()
        initItem()
    }


    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // v_message is handled in onSingleClick and sw_mail in onFastClick, and the two listeners
        // are built with different flag values.
        v_message.setOnClickListener(CustomClickListener(this, false))
        sw_mail.setOnClickListener(CustomClickListener(this, true))
    }

    override fun createPresenter(): BasePresenter? {
        return MessageNotificationPresenter(
            this, this
        )
    }


    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.v_message -> {
                openNotify()
            }
            else -> {
            }
        }

    }

    override fun onFastClick(v: View?) {
        when (v?.id) {
            R.id.sw_mail -> {
                openMail()

            }
            else -> {
            }
        }

    }

    override fun initRequests() {
        super.initRequests()
        setTitle(resources.getString(R.string.user_app_notification))
        findViewById<View>(R.id.v_head_line).visibility = View.VISIBLE
        setStatusBarHeightOnView(findViewById<View>(R.id.v_head_top))
    }

    override fun loadData() {
        super.loadData()
        presenter?.loadSettings()
    }

    private fun openNotify() {
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            NotificationsUtils.openNotificationSettings(this)
        }
    }

    /**
     * Checks whether notifications are enabled for the app only when user info arrives: if enabled
     * it shows the middle_yes text and hides iv_message, otherwise it shows the tips text and
     * iv_message.
     */
    private fun initItem() {
        tv_message.text =
            resources.getString(if (NotificationsUtils.isNotificationEnabled(this)) R.string.middle_yes else R.string.user_email_tips)
        iv_message.visibility =
            if (NotificationsUtils.isNotificationEnabled(this)) View.GONE else View.VISIBLE
    }


    private fun checkSwitch() {
        sw_mail.setChecked(isOpen)
    }

    private fun openMail() {
        LogUtils.debug("openMailNotification", "111111111")
        this.presenter?.saveSettings()
    }

    override fun showSaved() {
        // changeEmailNotice sends no value, so the local flag is inverted rather than read from
        // the reply; for example, true becomes false after one successful save.
        isOpen = !isOpen
        checkSwitch()
    }


}

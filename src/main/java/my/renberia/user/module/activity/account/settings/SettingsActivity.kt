/*
 * Settings screen that shows whether the account is bound to Presto and which language is active,
 * and routes taps to the profile, address, message, language, Presto binding and logout actions.
 * The presenter is built in createPresenter and attaches itself through setPresenter. User info is
 * requested again on every onResume, so the bind label follows changes made on other screens,
 * while the language label is written once in loadData. Presto binding takes two steps:
 * requestPrestoBind asks the presenter for SSO info, then showPrestoInfo opens the returned
 * redirect_url as a web page. Choosing a language stores its code, applies it and returns to the
 * main screen.
 */
package my.renberia.user.module.activity.account.settings

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.sp.SystemSp
import com.component.base.sp.UserInfo
import com.component.base.util.click.CustomClickListener
import com.component.base.util.language.LanguageUtil
import com.component.base.widget.dialog.ShowBottomDialog
import com.lxj.xpopup.XPopup
import my.renberia.middle.utils.jump.H5JumpUtil
import my.renberia.middle.utils.jump.LoginJumpUtil
import my.renberia.middle.utils.jump.MainJumpUtil
import my.renberia.middle.utils.jump.UserJumpUtil
import my.renberia.middle.widget.dialog.CommonTwoBtnTipDialog
import my.renberia.user.R
import my.renberia.user.model.bean.register.PrestoSSOInfoBean

@Route(path = "/user/activity/settings")
class SettingsActivity : BaseActivity(), CustomClickListener.OnClick, ShowBottomDialog.ClickListener, SettingsContract.View {

    private var presenter: SettingsContract.Presenter? = null
    /**
     * Built lazily on the first tap and reused afterwards; this activity is passed as its
     * listener, so choices arrive in onItemSelected and dismissals in cancel.
     */
    private val languageDialog: ShowBottomDialog by lazy { ShowBottomDialog(this, ShowBottomDialog.getLanguageData(), this) }
    /**
     * A new dialog is built on each tap. Only confirm acts: it calls notifyLoggedOut, shows a toast
     * and closes this screen. Cancel does nothing.
     */
    private fun showExitLoginDialog() {
        var dialog = CommonTwoBtnTipDialog(this)
        dialog.setTitle(resources.getString(R.string.user_exit_account))

        dialog.setContentTexts(resources.getString(R.string.user_exit_login_tips),resources.getString(R.string.middle_cancel),resources.getString(R.string.middle_confirm))
        dialog.setClickListener(object : CommonTwoBtnTipDialog.DialogClickListener{
            override fun onCancel() {

            }

            override fun onConfirm() {
                // The logged-out state is signalled before the toast and before this screen
                // finishes.
                LoginJumpUtil.notifyLoggedOut()
                showToast(resources.getString(R.string.user_exit_login_success))
                this@SettingsActivity.finishCurrent()
            }
        })
        XPopup.Builder(this@SettingsActivity).
        asCustom(dialog)
        dialog.show()

    }

    private fun openPersonalInfo() {
        UserJumpUtil.openAboutMe()
    }

    private fun openAddressPage() {
        UserJumpUtil.openAddressManager(0)
    }

    private fun openMessageCenter() {
        UserJumpUtil.openMessageNotification()
    }

    private fun updateBindStatus(bean: UserInfo) {
        // When not bound the label is set to an empty string, so a bound label left from an
        // earlier load is cleared after an unbind.
        findViewById<AppCompatTextView>(R.id.tv_bind).setText(if (bean.isBound_presto) getString(R.string.user_bond_presto) else "")
    }

    private fun updateLanguageLabel() {
        findViewById<AppCompatTextView>(R.id.tv_switch).setText(LanguageUtil.getLanguageName())
    }

    private fun switchToChinese() {
        // The code is saved to SystemSp before changeLanguage applies it to this activity;
        // toMainClearTask then sends the user back to the main screen.
        SystemSp.getInstance().setAppLanguage("zh")
        LanguageUtil.changeLanguage(this@SettingsActivity, "zh")
        MainJumpUtil.toMainClearTask()
    }

    private fun switchToEnglish() {
        // Follows the same order as switchToChinese, with the code "en".
        SystemSp.getInstance().setAppLanguage("en")
        LanguageUtil.changeLanguage(this@SettingsActivity, "en")
        MainJumpUtil.toMainClearTask()
    }

    private fun showLanguageDialog() {
        XPopup.Builder(this@SettingsActivity).
        asCustom(languageDialog)
        languageDialog.show()
    }

    private fun requestPrestoBind() {
        // presenter.loadPrestoInfo() fetches Presto SSO info. On success, showPrestoInfo opens its
        // redirect_url.
        presenter?.loadPrestoInfo()
    }

    override fun setPresenter(presenter: SettingsContract.Presenter?) {
        this.presenter = presenter
    }

    override fun getLayoutId() = R.layout.user_activity_settings

    /**
     * Closing the language dialog without choosing leaves the language unchanged.
     */
    override fun cancel() {

    }

    override fun showUserInfo(bean: UserInfo) {
        updateBindStatus(bean)
    }

    override fun showPrestoInfo(bean: PrestoSSOInfoBean) {
        // Only reached with a non-null bean, because the presenter drops null results, so a failed
        // or empty response opens no page.
        H5JumpUtil.openAgentH5(getString(R.string.user_bind_presto),bean.redirect_url, 1)
    }


    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // One CustomClickListener serves all six views; adding a row means listing its view here
        // and adding its id to onSingleClick.
        setClickListeners(
            CustomClickListener(this, false)
            , findViewById(R.id.v_switch)
            , findViewById(R.id.v_address)
            , findViewById(R.id.v_about_me)
            , findViewById(R.id.v_message)
            , findViewById(R.id.tv_exit_login)
            , findViewById(R.id.v_bind_presto)
        )
    }

    override fun createPresenter(): BasePresenter = SettingsPresenter(this, this)

    /**
     * Type 0 selects Chinese and type 1 selects English; a null bean or any other type does
     * nothing.
     */
    override fun onItemSelected(bean: ShowBottomDialog.ItemBean?) {
        when (bean?.type) {
            0 -> switchToChinese()
            1 -> switchToEnglish()
        }
    }

    override fun onFastClick(view: View?) {

    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to this screen, so the bind label is refreshed after leaving for the
        // Presto binding page.
        presenter?.loadUserInfo()
    }

    override fun onSingleClick(view: View?) {
        when (view?.id) {
            R.id.v_switch -> showLanguageDialog()
            R.id.v_about_me -> openPersonalInfo()
            R.id.v_address -> openAddressPage()
            R.id.v_message -> openMessageCenter()
            R.id.v_bind_presto -> requestPrestoBind()
            R.id.tv_exit_login -> showExitLoginDialog()
        }
    }

    override fun initRequests() {
        super.initRequests()
        setTitle(resources.getString(R.string.user_settings))
        setStatusBarHeightOnView(findViewById(R.id.v_head_top))
    }

    override fun loadData() {
        super.loadData()
        // The label is written once, since a language change always leaves this screen through
        // switchToChinese or switchToEnglish.
        updateLanguageLabel()
    }
}

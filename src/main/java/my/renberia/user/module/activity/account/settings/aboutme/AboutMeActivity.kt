/*
 * Shows an About screen reachable by a router path, with the app version and links to the privacy
 * policy and user agreement web pages. getLayoutId supplies the layout, initEvents wires the back
 * button and both link views, and initRequests fills in the title, the version text and the
 * header's status bar spacing; taps reach onSingleClick, which picks the page by view id.
 */
package my.renberia.user.module.activity.account.settings.aboutme

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseActivity
import com.component.base.util.AppConstManager
import com.component.base.util.click.CustomClickListener

import kotlinx.android.synthetic.main.user_activity_about_me.*

import my.renberia.middle.utils.H5UrlUtil
import my.renberia.middle.utils.jump.H5JumpUtil
import my.renberia.user.R

@Route(path = "/user/activity/about_me")
class AboutMeActivity : BaseActivity(), CustomClickListener.OnClick {
    private fun openPrivacyPolicy() {
        // Passes a localized page title together with the matching URL from H5UrlUtil.
        H5JumpUtil.openH5(
                getString(R.string.user_privacy_agreement)
            , H5UrlUtil.getPrivacyPolicyUrl()
            , 0)
    }

    private fun openUserAgreement() {
        H5JumpUtil.openH5(
                getString(R.string.user_user_agreement)
            , H5UrlUtil.getTermsConditionUrl()
            , 0)
    }

    private fun showVersion() {
        // With version name 1.2.0 the label reads "Version  v1.2.0", since both literal pieces are
        // kept.
        tv_version.text = ("Version " + " v"
                + AppConstManager.getInstance().getVersionName())
    }


    override fun getLayoutId(): Int {
        return R.layout.user_activity_about_me
    }

    override fun initEvents() {
        super.initEvents()
        initBackButton()
        // Both views share this activity as callback target, so onSingleClick must tell them apart
        // by id.
        tv_privacy_policy.setOnClickListener(CustomClickListener(this, false))
        tv_user_agreement.setOnClickListener(CustomClickListener(this, false))
    }

    override fun onFastClick(v: View?) {

    }

    override fun onSingleClick(v: View?) {
        // A null view or any other id falls through without action.
        when (v?.id) {
            R.id.tv_privacy_policy -> {
                openPrivacyPolicy()
            }
            R.id.tv_user_agreement -> {
                openUserAgreement()
            }
        }
    }

    override fun initRequests() {
        super.initRequests()
        setTitle(getString(
R.string.user_about_cocoro_life))
        showVersion()
        setStatusBarHeightOnView(findViewById<View>(R.id.v_head_top))
    }

}

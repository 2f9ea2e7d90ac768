/*
 * Shows the user's avatar and nickname on the "my" page and sends taps on its rows to profile,
 * security, settings, FAQ, partners, email, live chat and order screens. createPresenter builds a
 * MyPresenter, which registers itself through setPresenter. lazyLoadData then asks it to load user
 * info, and the presenter calls showUserInfo, which passes the data to applyUserInfo. Login, mail
 * and user-info events from EventBus run that load again on the main thread, except a logout
 * event, which switches the header to the signed-out look. The email row picks its target from a
 * flag that applyUserInfo sets from the loaded email.
 */
package my.renberia.user.module.fragment.my

import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseFragment
import com.component.base.base.BasePresenter
import com.component.base.event.LoginEvent
import com.component.base.image.ImageLoader
import com.component.base.sp.UserInfo
import com.component.base.util.LogUtils
import com.component.base.util.click.CustomClickListener

import kotlinx.android.synthetic.main.user_frag_my.*

import my.renberia.middle.model.event.change.ChangeMailEvent
import my.renberia.middle.model.event.change.ChangeUserInfoEvent
import my.renberia.middle.utils.H5UrlUtil
import my.renberia.middle.utils.jump.H5JumpUtil
import my.renberia.middle.utils.jump.MsgJumpUtil
import my.renberia.middle.utils.jump.OrderJumpUtil
import my.renberia.middle.utils.jump.UserJumpUtil
import my.renberia.middle.utils.msg.IMUtils
import my.renberia.user.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的
 */
@Route(path = "/user/fragment/my", extras = 1)
class MyFragment : BaseFragment(), MyContract.View, CustomClickListener.OnClick {

    /**
     * Set by MyPresenter's constructor through setPresenter and null until then, so every call
     * goes through ?. and is skipped while it is null.
     */
    private var mPresenter: MyContract.Presenter? = null

    /**
     * True when the last loaded user info had an empty email, and it picks which email screen
     * openEmail opens. It is false until info arrives, and a logout does not reset it.
     */
    private var iEmail = false


    override fun setPresenter(presenter: MyContract.Presenter?) {
        mPresenter = presenter
    }

    override fun getBaseFlags(): Int = type

    override fun showEmpty() = super<BaseFragment>.showEmpty()

    override fun showLoading() = super<BaseFragment>.showLoading()


    override fun initTitleBar(view: View?) {
        super.initTitleBar(view)
        // One CustomClickListener serves every listed view, so taps reach onSingleClick, which
        // picks the action by view id.
        setClickListeners(
            CustomClickListener(this, false),
            user_layout,
            tv_security,
            tv_settings,
            tv_faq,
            tv_partners,
            tv_email,
            tv_live_chat,
            tv_service_tickets,
            tv_pending,
            tv_going,
            tv_completed
        )
    }


    override fun showUserInfo(bean: UserInfo) {
        applyUserInfo(bean)
    }

    override fun createPresenter(): BasePresenter = MyPresenter(this,context)

    override fun initListeners() {
        super.initListeners()
        setStatusBarHeight(v_top_top, ConstraintLayout::class.java)

    }


    override fun getLayoutId(): Int = R.layout.user_frag_my

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Runs on each lazy load, and the event handlers below call it to refresh the header after
        // login or after a profile or mail change.
        mPresenter?.loadUserInfo()
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        // Type 0 is logout, so the header is cleared instead of reloaded. Any other type, such as
        // a new login, triggers a reload.
        if (event.type == 0) {
            //退出登录
            showLoggedOut()
            return
        }

        lazyLoadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeMailEvent) {
        lazyLoadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeUserInfoEvent) {
        lazyLoadData()
    }

    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.user_layout -> {
                openUserProfile()
            }
            R.id.tv_security -> {
                openSecurity()
            }
            R.id.tv_settings -> {
                openSettings()
            }
            R.id.tv_faq -> {
                openFaq()
            }
            R.id.tv_partners -> {
                openPartners()
            }
            R.id.tv_email -> {
                openEmail()
            }
            R.id.tv_live_chat -> {
                openLiveChat()
            }
            R.id.tv_service_tickets -> {
                openServiceTickets()
            }
            R.id.tv_pending -> {
                openPendingOrders()
            }
            R.id.tv_going -> {
                openOngoingOrders()
            }
            R.id.tv_completed -> {
                openCompletedOrders()
            }
            else -> {

            }
        }
    }

    /**
     * Left empty, so clicks routed here do nothing.
     */
    override fun onFastClick(v: View?) {

    }




    /*********************************** 页面操作  ***********************************/
    /**
     * 打开个人信息
     */
    private fun openUserProfile(){
        UserJumpUtil.openEditUserInfo()
    }

    /**
     * 打开邮箱
     */
    private fun openEmail(){
        // iEmail is true when the loaded email was empty, so an empty email leads to openEditMail
        // and a filled one to openPushMail.
        if (iEmail) {
            UserJumpUtil.openEditMail()
        } else {
            UserJumpUtil.openPushMail()
        }
    }

    /**
     * 打开 常见问题
     */
    private fun openFaq(){
        LogUtils.debug("goFAQ",H5UrlUtil.getAnswerUrl())
        // Logs the FAQ URL, then opens it in an H5 page titled with the user_faq string.
        H5JumpUtil.openH5(resources.getString(R.string.user_faq),H5UrlUtil.getAnswerUrl(),0)
    }

    /**
     * 打开 设置
     */
    private fun openSettings(){
        UserJumpUtil.openSettings()
    }

    /**
     * 打开 经销商
     */
    private fun openPartners(){
        UserJumpUtil.openAllDistributor(3)
    }

    /**
     * 打开即时通讯
     */
    private fun openLiveChat(){
        val instance = IMUtils
        // With no customer-service IM id there is no one to chat with, so the tap does nothing.
        if (TextUtils.isEmpty(instance.getServiceImId())) return
        MsgJumpUtil.openChat(instance.getServiceImId(),instance.getServiceNickname())
    }

    /**
     * 打开 用户安全模块
     */
    private fun openSecurity(){
        UserJumpUtil.openAccountSecurity()
    }

    /**
     * 打开 工作订单 待处理
     */
    private fun openPendingOrders(){
        // Each order shortcut passes the same index as both a string and an int: pending uses 0,
        // ongoing uses 1 and completed uses 2.
        OrderJumpUtil.openMyOrder("0",0)
    }

    /**
     * 打开 工作订单 进行中
     */
    private fun openOngoingOrders(){
        OrderJumpUtil.openMyOrder("1",1)
    }

    /**
     * 打开 工作订单 已完成
     */
    private fun openCompletedOrders(){
        OrderJumpUtil.openMyOrder("2",2)
    }

    /**
     * 打开 工单
     */
    private fun openServiceTickets(){
        // Opens the same order list with the same arguments as the pending shortcut.
        OrderJumpUtil.openMyOrder("0",0)
    }

    /**
     * 未登录 状态
     */
    private fun showLoggedOut(){
        applyUserInfo(null)
    }

    private fun applyUserInfo(bean: UserInfo?){
        // A null bean is the logged-out state: the edit marker is hidden, the default avatar and a
        // click-to-login label are shown, and the early return leaves iEmail as it was.
        if (bean == null) {
            tv_edit.visibility = View.GONE
            iv_user.setImageResource(R.drawable.middle_user_default)
            tv_name.text = resources.getString(R.string.user_click_login)
            return
        }
        tv_edit.visibility = View.VISIBLE
        //头像
        ImageLoader.loadCircleImage(context,bean.avatar, iv_user,R.drawable.middle_user_default)
        //名称
        tv_name.text = bean.nickname

        iEmail = TextUtils.isEmpty(bean.email)
    }

}

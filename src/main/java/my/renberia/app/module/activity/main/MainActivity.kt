/*
 * Hosts a four-tab home screen on a non-swipe view pager plus a device edit bar, and forwards user
 * actions and bus events to a presenter. Tab clicks, ChangeMainSwitchEvent and a type 1 LoginEvent
 * all go through selectTab, which moves the pager and re-marks the selected icon and label pair.
 * EditEquipmentEvent stores the chosen device's id, name and location. The rename, location and
 * delete dialogs then use those values or hand input to the presenter. An action carried by the
 * launch or a new intent is replayed after two seconds on a job that onDestroy cancels, and two
 * back presses within two seconds exit the app.
 */
package my.renberia.app.module.activity.main

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.base.base.BaseActivity
import com.component.base.base.BasePresenter
import com.component.base.event.LoginEvent
import com.component.base.util.AppManager
import com.component.base.util.click.CustomClickListener
import com.component.base.widget.view.NoScrollViewPager
import com.lihang.ShadowLayout
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.renberia.app.R
import my.renberia.app.module.adapter.MainPagerAdapter
import my.renberia.app.utils.JumpToUtil
import my.renberia.middle.model.bean.message.SystemMsgBean
import my.renberia.middle.model.event.change.ChangeMainSwitchEvent
import my.renberia.middle.model.event.change.ChangePushTokenEvent
import my.renberia.middle.model.event.change.ChangeSigEvent
import my.renberia.middle.model.event.equipment.EditEquipmentEvent
import my.renberia.middle.model.event.message.PushMessageEvent
import my.renberia.middle.model.event.message.PushTokenEvent
import my.renberia.middle.utils.SystemUtils
import my.renberia.middle.utils.jump.H5JumpUtil
import my.renberia.middle.utils.jump.LoginJumpUtil
import my.renberia.middle.utils.push.ThirdPushTokenMgr
import my.renberia.middle.widget.dialog.CommonTwoBtnTipDialog
import my.renberia.middle.widget.dialog.InputDialog
import my.renberia.middle.widget.dialog.SystemMessageTipDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc：首页主界面
 */
@Route(
    path = "/homemain/activity/main",
    extras = 1
)
/**
 * Acts as the contract View for its presenter and as the click callback; onFastClick handles only
 * the four tab ids and onSingleClick only the three edit-bar ids.
 */
class MainActivity : BaseActivity(), MainContract.View, CustomClickListener.OnClick {

    /**
     * Filled only by setPresenter; until then every ?. call through it, such as loading, renaming
     * or deleting, does nothing.
     */
    private var mPresenter: MainContract.Presenter? = null

    /**
     * After any EditEquipmentEvent these hold "" rather than null. mDeviceId is what
     * getEditDeviceId returns, and name and location prefill the input dialogs.
     */
    private var mDeviceId: String? = ""
    private var mDeviceName: String? = ""
    private var mDeviceLocation: String? = ""

    //退出时间
    private var mLastBackTime: Long = 0

    //延迟跳转任务
    private val mJumpJob = SupervisorJob()

    /**
     * Built on first use with the activity's fragment manager; initViewPager, onActivityResult and
     * onDestroy share this one instance.
     */
    private val pagerAdapter: MainPagerAdapter by lazy {
        MainPagerAdapter(supportFragmentManager)
    }

    //处理跳转
    private fun autoJumpTo() {
        // Reads action, data and otherData from the current intent's extras and schedules
        // JumpToUtil.handleJump 2000 ms later on the main dispatcher under mJumpJob.
        intent.extras?.let {
            val action = it.getString("action")
            // return@let leaves only the let block, so a missing or empty action schedules
            // nothing.
            if (action.isNullOrEmpty()) return@let
            val data = it.getString("data")
            val otherData = it.getString("otherData")
            // Each call makes a fresh scope, so two intents arriving within 2 s each schedule
            // their own jump; cancelling mJumpJob stops both.
            CoroutineScope(Dispatchers.Main + mJumpJob).launch {
                delay(2000)
                JumpToUtil.handleJump(this@MainActivity, action, data, otherData)
            }
        }
    }

    /**
     * Maps pager index to tab id; anything other than 0 to 2 falls to the myself tab, e.g. 3 gives
     * R.id.v_myself. Callers here only pass 0..3.
     */
    private fun getTabIdForPosition(position: Int): Int {
        return when (position) {
            0 -> R.id.v_main
            1 -> R.id.v_message
            2 -> R.id.v_shop
            else -> R.id.v_myself
        }
    }

    /**
     * Index and tab id are passed separately, so callers must keep them matched, as
     * getTabIdForPosition and onFastClick do.
     */
    private fun selectTab(tabId: Int, position: Int) {
        findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(position)
        updateTabSelection(tabId)
    }

    /**
     * Each icon and label is selected exactly when its tab id matches, so one call clears the old
     * tab and marks the new one; an id matching none leaves all four unselected.
     */
    private fun updateTabSelection(tabId: Int) {
        findViewById<AppCompatImageView>(R.id.iv_main).isSelected = tabId == R.id.v_main
        findViewById<AppCompatTextView>(R.id.tv_main).isSelected = tabId == R.id.v_main

        findViewById<AppCompatImageView>(R.id.iv_message).isSelected = tabId == R.id.v_message
        findViewById<AppCompatTextView>(R.id.tv_message).isSelected = tabId == R.id.v_message

        findViewById<AppCompatImageView>(R.id.iv_shop).isSelected = tabId == R.id.v_shop
        findViewById<AppCompatTextView>(R.id.tv_shop).isSelected = tabId == R.id.v_shop

        findViewById<AppCompatImageView>(R.id.iv_myself).isSelected = tabId == R.id.v_myself
        findViewById<AppCompatTextView>(R.id.tv_myself).isSelected = tabId == R.id.v_myself
    }

    override fun getLayoutId() = 2131492911

    override fun initEvents() {
        super.initEvents()
        // The tabs and the edit buttons get separate listener instances, built with true and false
        // respectively.
        setClickListeners(CustomClickListener(this, true),
                findViewById(R.id.v_main),
                findViewById(R.id.v_message),
                findViewById(R.id.v_shop),
                findViewById(R.id.v_myself)
        )

        setClickListeners(CustomClickListener(this, false),
                findViewById(R.id.v_rename),
                findViewById(R.id.v_position),
                findViewById(R.id.v_del))
    }

    override fun initToolbar() {
        super.initToolbar()
        // Service info is requested here, before the pager adapter is attached.
        loadServiceInfo()
        initViewPager()
    }

    override fun createPresenter(): BasePresenter {
        return MainPresenter(this, this)
    }

    override fun onEmptyState() {

    }

    override fun getBaseFlags(): Int {
        return 1
    }

    /**
     * Order: show the first tab, sync the third-party push token, schedule any intent action, then
     * ask the presenter for system messages.
     */
    override fun initRequests() {
        super.initRequests()
        //设置首页显示
        selectTab(R.id.v_main, 0)
        //同步三方PushToken
        refreshPushToken()
        //首次跳转
        autoJumpTo()
        loadSystemMsg()
    }

    private fun loadSystemMsg() {
        mPresenter?.loadSystemMsg()
    }

    private fun loadServiceInfo() {
        mPresenter?.loadServiceInfo()
    }

    private fun initViewPager() {
        //初始化Adapter
        findViewById<NoScrollViewPager>(R.id.view_pager).adapter = pagerAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the base handling so the pager's fragments also receive results.
        pagerAdapter.dispatchActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job drops a jump still waiting out its delay, then the adapter's
        // fragments are cleared.
        mJumpJob.cancel()
        pagerAdapter.clearFragments()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(changeMainSwitchEvent: ChangeMainSwitchEvent?) {
        changeMainSwitchEvent?.let {
            val switchPosition = it.switchPosition
            // Out-of-range positions are ignored so the pager never moves to a missing page; e.g.
            // 2 selects the shop tab at index 2.
            if (switchPosition in 0..3) {
                selectTab(getTabIdForPosition(switchPosition), switchPosition)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pushTokenEvent: ChangePushTokenEvent?) {
        // Every ChangePushTokenEvent, even a null one, triggers a resync.
        refreshPushToken()
    }


    /**
     * Pushes the token held by ThirdPushTokenMgr; PushTokenEvent instead hands a given token to
     * the presenter.
     */
    private fun refreshPushToken() {
        //同步三方PushToken
        ThirdPushTokenMgr.getInstance().syncPushTokenToTim()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(changeSign: ChangeSigEvent?) {
        mPresenter?.refreshUserSig()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(editEquipment: EditEquipmentEvent?) {
        //保存当前选中设备ID
        mDeviceId = if (editEquipment != null && !TextUtils.isEmpty(editEquipment.deviceId)) editEquipment.deviceId else ""
        //保存当前选中设备名
        mDeviceName = if (editEquipment != null && !TextUtils.isEmpty(editEquipment.name)) editEquipment.name else ""
        mDeviceLocation = if (editEquipment != null && !TextUtils.isEmpty(editEquipment.location)) editEquipment.location else ""
        //按设备是否可用设置按钮状态
        editEquipment?.let {
            // The enabled state changes only for a non-null event.
            setActionsEnabled(it.isEnable)
        }
        // Status 0 shows the edit bar and 2 hides it; 1, null or any other value leaves it as it
        // is.
        when (editEquipment?.status) {
            0 -> enableEditLayout()
            1 -> onEditIdle()
            2 -> disableEditLayout()
        }
    }

    /**
     * Each button's container, icon and label are set together so all parts show the same state; a
     * disabled container also stops its clicks reaching onSingleClick.
     */
    private fun setActionsEnabled(isAllow: Boolean) {
        //是否允许点击按钮
        findViewById<View>(R.id.v_rename).isEnabled = isAllow
        findViewById<AppCompatImageView>(R.id.iv_rename).isEnabled = isAllow
        findViewById<AppCompatTextView>(R.id.tv_rename).isEnabled = isAllow
        findViewById<View>(R.id.v_position).isEnabled = isAllow
        findViewById<AppCompatTextView>(R.id.tv_position).isEnabled = isAllow
        findViewById<AppCompatImageView>(R.id.iv_position).isEnabled = isAllow

        findViewById<View>(R.id.v_del).isEnabled = isAllow
        findViewById<AppCompatTextView>(R.id.tv_del).isEnabled = isAllow
        findViewById<AppCompatImageView>(R.id.iv_del).isEnabled = isAllow
    }

    private fun enableEditLayout() {
        setViewsVisible(true, findViewById<ShadowLayout>(R.id.edit_layout))
    }

    private fun onEditIdle() {
    }

    private fun disableEditLayout() {
        setViewsVisible(false, findViewById<ShadowLayout>(R.id.edit_layout))
    }

    /**
     * Only the three edit-bar views registered in initEvents arrive here; other ids fall through.
     */
    override fun onSingleClick(v: View?) {
        when (v?.id) {
            R.id.v_rename -> {
                //设备重新命名
                showDeviceNameDialog()
            }
            R.id.v_position -> {
                //设备位置修改
                showDeviceLocationDialog()
            }
            R.id.v_del -> {
                //解绑设备
                showConfirmDialog()
            }
        }
    }

    private fun showConfirmDialog() {
        val dialog = CommonTwoBtnTipDialog(this).apply {
            val number = resources.getString(2131820762)
            val content = resources.getString(2131820660)
            val cancelString = resources.getString(2131820766)
            setContentTexts(content, number, cancelString)
            setClickListener(object : CommonTwoBtnTipDialog.DialogClickListener {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    // deleteDevice takes no argument; the stored device id is exposed to the
                    // presenter through getEditDeviceId.
                    mPresenter?.deleteDevice()
                }
            })
        }
        XPopup.Builder(this).asCustom(dialog)
        dialog.show()
    }

    private fun showDeviceLocationDialog() {
        val dialog = InputDialog(this).apply {
            val title = resources.getString(2131821017)
            val cancel = resources.getString(2131820762)
            val confirm = resources.getString(2131820764)
            val hint = resources.getString(2131821016)
            // Prefilled with mDeviceLocation; the confirmed text goes to setDeviceLocation as
            // typed.
            setDialogParams(title, cancel, confirm, hint, mDeviceLocation, 1, null, object : InputDialog.DialogClickListener {
                override fun onCancel() {
                }

                override fun onConfirm(content: String) {
                    mPresenter?.setDeviceLocation(content)
                }

            })
        }
        XPopup.Builder(this).asCustom(dialog)
        dialog.show()
    }

    private fun showDeviceNameDialog() {
        val dialog = InputDialog(this).apply {
            val title = resources.getString(2131821013)
            val cancel = resources.getString(2131820762)
            val confirm = resources.getString(2131820764)
            val hint = resources.getString(2131821014)
            // Prefilled with mDeviceName; the confirmed text goes to renameDevice as typed.
            setDialogParams(title, cancel, confirm, hint, mDeviceName, 1, null, object : InputDialog.DialogClickListener {
                override fun onCancel() {
                }

                override fun onConfirm(content: String) {
                    mPresenter?.renameDevice(content)
                }

            })
        }
        XPopup.Builder(this).asCustom(dialog)
        dialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginEvent: LoginEvent?) {
        val type = loginEvent?.type
        // Type 0 shows a toast, logs out and opens login; 1 returns to the first tab; 2 opens
        // login without logging out; null or other types are ignored.
        when {
            type == 0 -> onLogout()
            type == 1 -> selectMainTab()
            type == 2 -> jumpToLogin()
        }

    }

    private fun jumpToLogin() {
        LoginJumpUtil.toLogin()
    }

    private fun selectMainTab() {
        selectTab(R.id.v_main, 0)
    }

    private fun onLogout() {
        showToast(resources.getString(2131821109))
        LoginJumpUtil.logout()
        LoginJumpUtil.toLogin()
    }


    override fun setPresenter(presenter: MainContract.Presenter?) {
        this.mPresenter = presenter
    }

    /**
     * Returns "" instead of null both initially and after any EditEquipmentEvent.
     */
    override fun getEditDeviceId(): String? {
        return mDeviceId
    }

    override fun openH5Page(type: Int, url: String) {
        // Only type 502 opens a page; every other type is ignored.
        if (type == 502) {
            H5JumpUtil.openAgentH5(getString(2131820814), url, 3)
        }
    }


    override fun systemMsgAlert(msgBean: SystemMsgBean) {

        var show = true
        var updateDevice = false

        // Types 2 and 3 are update prompts: shown only when isNewerVersion, given the installed
        // version name and meta_data.droid_app_version, returns true. Every other type is always
        // shown.
        when (msgBean.message_type.type) {
            2, 3 -> {
                updateDevice = true
                val get = msgBean.meta_data
                show = SystemUtils.isNewerVersion(SystemUtils.getVersionName(this), get.droid_app_version)
            }
        }
        if (show) {
            val dialog = SystemMessageTipDialog(this@MainActivity).apply {
                setMessage(msgBean)
                setClickListener(object : SystemMessageTipDialog.DialogClickListener {
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        // Only update prompts open the market on confirm; other messages just
                        // close.
                        if (updateDevice) {
                            JumpToUtil.openMarket(this@MainActivity)
                        }
                    }
                })
                setDismissListener(object : SystemMessageTipDialog.SystemMessageDialogListener {
                    override fun onDismiss() {
                        // Runs on any dismissal, so a force flag exits the app whichever button
                        // closed the dialog.
                        if (msgBean.message_type.isForce_operator) {
                            AppManager.exitApp()
                        }
                    }
                })
            }

            val builder = XPopup.Builder(this@MainActivity)
            builder.d(false)
            builder.e(false)
            builder.asCustom(dialog)
            dialog.show()
        }
    }

    //监听返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.let {
            // mLastBackTime starts at 0, so the first press always shows the toast. Presses at t
            // and t+1500 ms exit; at t and t+2500 ms the second shows the toast again and restarts
            // the window.
            if (keyCode == KeyEvent.KEYCODE_BACK && it.action == KeyEvent.ACTION_DOWN) {
                if (System.currentTimeMillis() - mLastBackTime > 2000) {
                    showToast(resources.getString(2131820737))
                    mLastBackTime = System.currentTimeMillis()
                } else {
                    AppManager.exitApp()
                }
                // Consuming the event keeps the base class from finishing the activity on back.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)

    }

    override fun onFastClick(v: View?) {

        //切换页面
        when (val id = v?.id) {
            // The inner else cannot be reached, since only these four ids enter this branch.
            R.id.v_main,
            R.id.v_message,
            R.id.v_shop,
            R.id.v_myself -> selectTab(id, when (id) {
                R.id.v_main -> 0
                R.id.v_message -> 1
                R.id.v_shop -> 2
                R.id.v_myself -> 3
                else -> 0
            })

        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is needed so autoJumpTo reads the new extras rather than the launch intent's.
        setIntent(intent)
        autoJumpTo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: PushMessageEvent?) {
        messageEvent?.let {
            try {
                // The dialog is built on whichever activity AppManager reports as current, while
                // its button texts come from this activity's resources.
                val dialog = CommonTwoBtnTipDialog(AppManager.getInstance().currentActivity()).apply {
                    setTitle(it.title)
                    setContentTexts(it.body, this@MainActivity.resources.getString(2131820601), this@MainActivity.resources.getString(2131820616))
                    setClickListener(object : CommonTwoBtnTipDialog.DialogClickListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            val action = it.data["action"]
                            val data = it.data["data"]
                            val otherData = it.data["otherData"]
                            // Confirming jumps only when the payload holds an action; data and
                            // otherData may be null.
                            if (action != null) {
                                JumpToUtil.handleJump(AppManager.getInstance().currentActivity(), action, data, otherData)
                            }
                        }

                    })

                }
                XPopup.Builder(AppManager.getInstance().currentActivity()).asCustom(dialog)
                dialog.show()
            } catch (e: Exception) {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PushTokenEvent?) {
        event?.let {
            val token = it.pushToken
            // A null token is ignored; otherwise it goes to the presenter unchanged.
            if (token != null) {
                mPresenter?.refreshPushToken(token)
            }
        }
    }
}

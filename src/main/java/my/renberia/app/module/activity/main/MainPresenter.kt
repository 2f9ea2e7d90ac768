/*
 * Connects the main screen to the IM SDK, the event bus and two repositories. The constructor
 * binds itself to the view and registers one C2C text listener, and onDetach clears the view and
 * removes that same listener, so the two must be paired. Text from the sender "system_message" is
 * parsed and turned into EventBus change events by message type. Rename, set-location and delete
 * share one flow: show a loading dialog, send the view's edit device id, post ChangeEquipmentEvent
 * and refresh on success, and dismiss the dialog on completion or error.
 */
package my.renberia.app.module.activity.main

import android.content.Context
import com.component.base.base.BasePresenter
import com.component.base.net.ResponseDisposableObserver
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import my.renberia.app.R
import my.renberia.middle.model.bean.message.SystemMsgBean
import my.renberia.middle.model.event.change.ChangeEquipmentEvent
import my.renberia.middle.model.event.change.ChangeMessageEvent
import my.renberia.middle.model.event.change.ChangeOrderEvent
import my.renberia.middle.model.repository.CommonRepository
import my.renberia.middle.model.repository.DeviceRepository
import my.renberia.middle.utils.msg.IMUtils
import org.greenrobot.eventbus.EventBus

class MainPresenter : BasePresenter, MainContract.Presenter {
    /**
     * Nullable so onDetach can drop the view; callbacks reach it through ?. and do nothing once it
     * is null.
     */
    private var view: MainContract.View?

    private var deviceRepository: DeviceRepository
    private var commonRepository: CommonRepository

    /**
     * A single listener instance is used for both add and remove, since removal needs the exact
     * object that was registered.
     */
    private val simpleMsgListener: V2TIMSimpleMsgListener by lazy {
        object : V2TIMSimpleMsgListener() {
            override fun onRecvC2CTextMessage(
                msgID: String?,
                sender: V2TIMUserInfo?,
                text: String?
            ) {
                LogUtils.debug("onRecvC2CTextMessage", "msgID: $msgID sender: $sender text: $text")
                // A null sender or text is ignored, and any sender ID other than "system_message"
                // falls through the when without action.
                if (sender != null && text != null) {
                    when (sender.userID) {
                        "system_message" -> {
                            //系统消息
                            handleImMessage(text)
                        }
                    }
                }
            }
        }
    }

    constructor(view: MainContract.View, context: Context) {
        this.view = view
        this.deviceRepository = DeviceRepository(context)
        this.commonRepository = CommonRepository(context)

        // Runs after both repositories are assigned, so the view receives a presenter that is
        // ready for requests.
        view.setPresenter(this)

        //注册im通知
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener)
    }

    /**
     * If parseText returns null, nothing is posted. Type 0 posts ChangeMessageEvent, while types 1
     * and 2 both post ChangeOrderEvent; for example, type 2 gives ChangeOrderEvent, and any other
     * type posts nothing.
     */
    private fun handleImMessage(msg: String) {
        val bean = IMUtils.parseText(msg)
        bean?.let {
            when (it.type) {
                0 -> {
                    //事件通知，消息更新
                    EventBus.getDefault().post(ChangeMessageEvent())
                }
                1 -> {
                    //订单更新
                    EventBus.getDefault().post(ChangeOrderEvent())
                }
                2 -> {
                    //订单更新
                    EventBus.getDefault().post(ChangeOrderEvent())
                }
            }
        }
    }

    override fun refreshUserSig() {
        // subscribe, from BasePresenter, attaches the observer to the repository call; the
        // response is not used here.
        subscribe(object : ResponseDisposableObserver<Any?>() {
            override fun onSuccess(responseObject: Any?, mess: String?) {

            }
        }, commonRepository.refreshUserSig())
    }

    /**
     * Balances the registration in the constructor; after this, IM texts no longer reach
     * handleImMessage.
     */
    override fun onDetach() {
        this.view = null
        //移除IM通知
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener)
    }

    /**
     * Observers call this to read the view when the callback runs, so they get null after detach.
     */
    fun currentView(): MainContract.View? {
        return view
    }

    override fun refreshPushToken(token: String) {
        //刷新token
        val options = java.util.HashMap<String, String>()
        options["token"] = token
        options["platform"] = "android"
        subscribe(object : ResponseDisposableObserver<Any?>() {
            override fun onSuccess(responseObject: Any?, mess: String?) {

            }
        }, commonRepository.refreshPushToken(options))
    }

    override fun loadSystemMsg() {
        subscribe(object : ResponseDisposableObserver<SystemMsgBean?>() {

            // The base handling runs first. When the failure still carries a body, the error code
            // and its h5_url are passed to the view to open a page.
            override fun onFailedWithData(code: Int, data: SystemMsgBean?, errMsg: String?) {
                super.onFailedWithData(code, data, errMsg)
                data?.let { currentView()?.openH5Page(code, it.h5_url) }
            }

            override fun onSuccess(responseObject: SystemMsgBean?, mess: String?) {
                // A null body shows no alert.
                responseObject?.let { currentView()?.systemMsgAlert(it) }
            }
        }, commonRepository.loadSystemMsg())
    }

    override fun renameDevice(value: String) {
        // The loading dialog is shown before the request is built. getEditDeviceId is read at
        // build time and is null if the view is already detached.
        LogUtils.debug("renameDevice...", "1111111")

        view?.let {
            it.showLoadingDialog(AppConstManager.getInstance().getContext().getString(R.string.loading))
        }

        subscribe(object : ResponseDisposableObserver<Any?>() {

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                // Failures show the server's message as a toast.
                view?.showToast(errMsg)
            }

            override fun onSuccess(responseObject: Any?, mess: String?) {
                //刷新数据
                EventBus.getDefault().post(ChangeEquipmentEvent())
                view?.refreshDevice()
            }

            override fun onComplete() {
                super.onComplete()
                // The dialog is dismissed on both completion and error, so neither path leaves it
                // on screen.
                view?.dismissLoadingDialog()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                view?.dismissLoadingDialog()
            }
        }, deviceRepository.renameDevice(view?.getEditDeviceId(), value))
    }

    /**
     * Same flow as renameDevice, but the value is sent as the device location.
     */
    override fun setDeviceLocation(value: String) {
        LogUtils.debug("setDeviceLocation...", "1111111")

        view?.let {
            it.showLoadingDialog(AppConstManager.getInstance().getContext().getString(R.string.loading))
        }

        subscribe(object : ResponseDisposableObserver<Any?>() {

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
            }

            override fun onSuccess(responseObject: Any?, mess: String?) {
                //刷新数据
                EventBus.getDefault().post(ChangeEquipmentEvent())
                view?.refreshDevice()
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                view?.dismissLoadingDialog()
            }
        }, deviceRepository.setDeviceLocation(view?.getEditDeviceId(), value))
    }

    override fun loadServiceInfo() {
        subscribe(object : ResponseDisposableObserver<Any?>() {

            override fun onSuccess(responseObject: Any?, mess: String?) {
            }
        }, commonRepository.loadServiceInfo())
    }

    /**
     * Same flow as renameDevice, sending only the edit device id.
     */
    override fun deleteDevice() {
        LogUtils.debug("delDevice...", "1111111")

        view?.let {
            it.showLoadingDialog(AppConstManager.getInstance().getContext().getString(R.string.loading))
        }

        subscribe(object : ResponseDisposableObserver<Any?>() {

            override fun onFailed(code: Int, errMsg: String) {
                super.onFailed(code, errMsg)
                view?.showToast(errMsg)
            }

            override fun onSuccess(responseObject: Any?, mess: String?) {
                //刷新数据
                EventBus.getDefault().post(ChangeEquipmentEvent())
                view?.refreshDevice()
            }

            override fun onComplete() {
                super.onComplete()
                view?.dismissLoadingDialog()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                view?.dismissLoadingDialog()
            }
        }, deviceRepository.deleteDevice(view?.getEditDeviceId()))
    }
}

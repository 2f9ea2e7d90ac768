/*
 * Wraps the Tencent IM SDK in one shared instance and turns its conversations and messages into
 * display data. initializeInstance must run before requireInstance, and creating the instance
 * starts the SDK with a connection listener. On connect success that listener logs in if the app
 * user is signed in; when kicked offline it reports logout through LoginJumpUtil; when the
 * signature expires it posts ChangeSigEvent. login, logout and setUserInfo call the SDK
 * asynchronously and report success as MessageChangeEvent codes 0, 1 and 2 on the EventBus. The
 * companion helpers build an ImUserInfo from a conversation's last message and parse message text
 * that may be either JSON or plain text.
 */
package my.renberia.middle.utils.msg

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.component.base.sp.UserInfo
import com.component.base.util.AppConstManager
import com.component.base.util.LogUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import my.renberia.middle.R
import my.renberia.middle.model.bean.message.ImTextBean
import my.renberia.middle.model.bean.message.ImUserInfo
import my.renberia.middle.model.event.change.ChangeSigEvent
import my.renberia.middle.model.event.message.MessageChangeEvent
import my.renberia.middle.utils.common.GsonUtil
import my.renberia.middle.utils.common.UserUtil
import my.renberia.middle.utils.jump.LoginJumpUtil
import my.renberia.middle.utils.push.ThirdPushTokenMgr
import org.greenrobot.eventbus.EventBus

/**
 * The private constructor means the only way in is initializeInstance, and the init block starts
 * the SDK, so the SDK is set up once for each instance created there.
 */
class IMUtils private constructor(context: Context) {
    init {
        initIm(context)
    }

    companion object {
        /**
         * Stays null until initializeInstance runs, and nothing shown ever resets it.
         */
        private var instance: IMUtils? = null

        /**
         * Synchronized together with the null check, so later calls do nothing and any context
         * they pass is ignored.
         */
        @Synchronized
        fun initializeInstance(context: Context) {
            if (instance == null) {
                instance = IMUtils(context)
            }
        }

        /**
         * Throws IllegalStateException if called before initializeInstance; otherwise returns the
         * shared instance.
         */
        fun requireInstance(): IMUtils? {
            if (instance == null) {
                throw IllegalStateException(IMUtils::class.java.simpleName + " is not initialized, call initializeInstance(..) method first.")
            }
            return instance
        }

        private fun initIm(context: Context) {
            val config = V2TIMSDKConfig()
            config.logLevel = 4
            V2TIMManager.getInstance().initSDK(
                context, 0 /* IM SDK app id */, config,
                object : V2TIMSDKListener() {
                    override fun onConnecting() {
                        LogUtils.debug("IMUtils", "onConnecting")
                    }

                    override fun onConnectSuccess() {
                        LogUtils.debug("IMUtils", "onConnectSuccess")
                        // Only a signed-in app user triggers an IM login here, and login() also
                        // checks isImReady before calling the SDK.
                        if (UserUtil.isLoggedIn()) {
                            // IM on Success 之后去做登录
                            requireInstance()?.login()
                        }
                    }

                    override fun onConnectFailed(code: Int, error: String) {
                        LogUtils.debug("IMUtils", "onConnectFailed: $code $error")
                    }

                    override fun onKickedOffline() {
                        LogUtils.debug("IMUtils", "onKickedOffline")
                        LoginJumpUtil.notifyLoggedOut()
                    }

                    override fun onUserSigExpired() {
                        LogUtils.debug("IMUtils", "onUserSigExpired")
                        // Only posts the event; nothing here logs in again with a new signature.
                        EventBus.getDefault().post(ChangeSigEvent())
                    }

                    override fun onSelfInfoUpdated(info: V2TIMUserFullInfo) {
                        LogUtils.debug("IMUtils", "onSelfInfoUpdated : $info")
                    }
                }
            )
        }

        /**
         * Copies the conversation fields directly. The time fields and the preview text come from
         * the helpers below, which all read lastMessage, so a conversation with no last message
         * still gets a time and placeholder text.
         */
        fun getImUserInfo(data: V2TIMConversation): ImUserInfo {
            val userInfo = ImUserInfo().apply {
                this.userId = data.userID
                this.nickname = data.showName
                this.avatar = data.faceUrl
                this.unReadCount = data.unreadCount
                this.conversationID = data.conversationID
                // SDK timestamps are in seconds, so the fallback divides current milliseconds by
                // 1000 to match; for example, 5000 ms becomes 5.
                this.timeStep = data.lastMessage?.timestamp ?: (System.currentTimeMillis() / 1000)
                this.msgType = getMsgType(data)
                this.textMsg = getTextMessage(data)
                this.time = getMessageTime(data.lastMessage)
                this.lastMessage = data.lastMessage
                this.user = data
            }
            LogUtils.debug("getImUserInfo", userInfo.toString())
            return userInfo
        }

        /**
         * 获取最后一条消息,文本消息
         */
        private fun getTextMessage(data: V2TIMConversation): String {
            LogUtils.debug("getTxMsg", data.lastMessage?.elemType.toString())

            // A non-empty text element is returned as raw text, while the other branches return
            // ImTextBean JSON. Readers should use parseText or parseTextOrDefault, which accept
            // both forms.
            if (data.lastMessage != null
                && data.lastMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                && data.lastMessage.textElem != null
                && !TextUtils.isEmpty(data.lastMessage.textElem.text)
            ) {
                return data.lastMessage.textElem.text
            } else if (data.lastMessage?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                val textInfo = ImTextBean()
                textInfo.content = AppConstManager.getInstance().context.getString(R.string.middle_pic_info)
                return GsonUtil.toJson(textInfo)
            }
            // A missing last message, any other element type, or an empty text element all end up
            // as the null-text JSON.
            return GsonUtil.toJson(getNullText())
        }

        /**
         * Type 0 with the empty-message tip; parseTextOrDefault also uses it for null or empty
         * input.
         */
        private fun getNullText(): ImTextBean {
            return ImTextBean().apply {
                this.type = 0
                this.content =
                    AppConstManager.getInstance().context.getString(R.string.middle_im_text_null_tips)
            }
        }

        private fun getMsgType(data: V2TIMConversation): Int {
            return 1
        }

        /**
         * Multiplies the seconds timestamp by 1000 before formatting. Messages from today show
         * only "HH:mm" and older ones show the full date, so a timestamp of 90 is read as 90000
         * ms. A null message or a zero timestamp shows the current time as "HH:mm".
         */
        fun getMessageTime(message: V2TIMMessage?): String {
            var timeString = ""
            if (message != null && message.timestamp != 0L) {
                timeString = if (TimeUtils.isToday(message.timestamp * 1000)) {
                    TimeUtils.millis2String(message.timestamp * 1000, "HH:mm")
                } else {
                    TimeUtils.millis2String(message.timestamp * 1000, "yyyy-MM-dd HH:mm")
                }
            } else {
                timeString = TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm")
            }
            return timeString
        }

        fun getServiceImId(): String {
            return UserInfo.getInstance().getService_im_id();
        }

        fun getServiceNickname(): String {
            return UserInfo.getInstance().getService_nickname();
        }

        /**
         * Returns null for null or empty text. Only text that starts with "{" and ends with "}" is
         * parsed as ImTextBean JSON, and a parse failure falls back to wrapping the raw text. So
         * "{}" is parsed, while "{bad" and a lone "{" are wrapped as content.
         */
        fun parseText(text: String?): ImTextBean? {
            if (text == null || TextUtils.isEmpty(text))
                return null
            val start = text.substring(0, 1)
            if (start == "{") {
                val end = text.substring(text.length - 1, text.length)
                if (end == "}") {
                    return try {
                        GsonUtil.fromJson(text, ImTextBean::class.java)
                    } catch (e: Exception) {
                        ImTextBean().apply {
                            this.content = text
                        }
                    }
                }
            }
            return ImTextBean().apply {
                this.content = text
            }
        }

        /**
         * Uses the same rules as parseText, except that null or empty input returns the null-text
         * bean instead of null.
         */
        fun parseTextOrDefault(text: String?): ImTextBean {
            if (text == null || TextUtils.isEmpty(text)) {
                return getNullText()
            }
            val start = text.substring(0, 1)
            if (start == "{") {
                val end = text.substring(text.length - 1, text.length)
                if (end == "}") {
                    return try {
                        GsonUtil.fromJson(text, ImTextBean::class.java)
                    } catch (e: Exception) {
                        ImTextBean().apply {
                            this.content = text
                        }
                    }
                }
            }
            return ImTextBean().apply {
                this.content = text
            }
        }
    }

    /**
     * Returns without calling the SDK unless UserUtil.isImReady(), and logs in with the stored IM
     * id and signature. Failures are only logged and are not retried.
     */
    fun login() {
        LogUtils.debug("IMUtils", "IM Login Start ${UserUtil.isImReady()}")
        if (!UserUtil.isImReady()) {
            return
        }
        LogUtils.debug("IMUtils", "IM Login Start22222222222")
        V2TIMManager.getInstance().login(UserInfo.getInstance().getUser_im_id(),
            UserInfo.getInstance().user_im_sig,
            object : V2TIMCallback {
                override fun onSuccess() {
                    // Passes false so that the profile push posts no event of its own; the login
                    // event below is the only one sent.
                    setUserInfo(false)
                    // The push token is synced only after login succeeds, so it is tied to the
                    // user who is logged in.
                    ThirdPushTokenMgr.getInstance().syncPushTokenToTim()
                    LogUtils.debug(
                        "IMUtils", "IM Login Success --" + UserInfo.getInstance()
                            .getUser_im_id()
                    )
                    EventBus.getDefault().post(MessageChangeEvent(0))
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtils.debug("IMUtils", "IM Login Fail : $code $desc")
                }
            })
    }

    /**
     * Posts MessageChangeEvent(1) only when the SDK reports success; failures are only logged.
     */
    fun logout() {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.debug("IMUtils", "IM logout Success")
                EventBus.getDefault().post(MessageChangeEvent(1))
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.debug("IMUtils", "IM logout Fail : $code $desc")
            }
        })
    }

    /**
     * Sends the local avatar and nickname to the SDK profile. An empty avatar is replaced with a
     * fixed default image link, and an empty nickname is sent as an empty string.
     * MessageChangeEvent(2) is posted only when showChange is true and the SDK call succeeds.
     */
    fun setUserInfo(showChange: Boolean) {
        val userInfo = V2TIMUserFullInfo().apply {
            if (TextUtils.isEmpty(UserInfo.getInstance().getAvatar())) {
                this.faceUrl = "http://assets.example/static/dist/img/default-avatar.png"
            } else this.faceUrl = UserInfo.getInstance().getAvatar()

            if (TextUtils.isEmpty(UserInfo.getInstance().getNickname())) {
                this.nickname = ""
            } else this.nickname = UserInfo.getInstance().getNickname()
        }
        V2TIMManager.getInstance().setSelfInfo(userInfo, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.debug("IMUtils", "IM setUserInfo Success")
                if (showChange) {
                    EventBus.getDefault().post(MessageChangeEvent(2))
                }
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.debug("IMUtils", "IM setUserInfo Fail : $code $desc")
            }
        })
    }
}

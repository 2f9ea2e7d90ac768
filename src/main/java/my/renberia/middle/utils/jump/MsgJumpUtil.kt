/*
 * Opens the chat and message-notification screens through ARouter; only openChat is @JvmStatic, so
 * Java reaches openMsgNotification through INSTANCE.
 */
package my.renberia.middle.utils.jump

import com.alibaba.android.arouter.launcher.ARouter

object MsgJumpUtil {

    @JvmStatic
    fun openChat(userId: String, nickname: String) {
        ARouter.getInstance().build("/msg/activity/chat").withString("userId", userId).withString("nickname", nickname).navigation()
    }

    fun openMsgNotification() {
        ARouter.getInstance().build("/msg/activity/msg_notification").navigation()
    }


}

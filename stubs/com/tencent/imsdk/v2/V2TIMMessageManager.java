// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; native library and server can't be had here):
// makes, sends, lists, marks and revokes one-to-one messages through the hub IMServer.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    final List<V2TIMAdvancedMsgListener> advancedListeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !advancedListeners.contains(listener)) {
            advancedListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        advancedListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(text == null ? "" : text, null);
    }

    /** A picture message from a local file; null when there is no path. */
    public V2TIMMessage createImageMessage(String imagePath) {
        return imagePath == null ? null : new V2TIMMessage(null, imagePath);
    }

    /**
     * Sends a one-to-one message (groups are not offered) and returns its id. The callback gets
     * the sent message, now with sender, timestamp and status SEND_SUCC. The push info and
     * onlineUserOnly are taken and not used: the receiver always keeps the message.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        IMServer.answerValue(callback, () -> {
            if (groupID != null && !groupID.isEmpty()) {
                throw new IMServer.Err(IMServer.ERR_INVALID_PARAMETERS, "group messages are not supported");
            }
            return IMServer.deliver(IMServer.me(), receiver, message);
        });
        return message == null ? null : message.getMsgID();
    }

    /** Up to count messages with userID, newest first, older than lastMsg (from the newest when null). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        IMServer.answerValue(callback, () -> IMServer.history(userID, count, lastMsg));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        IMServer.answer(callback, () -> IMServer.markRead(userID));
    }

    /** Revokes a message the logged-in user sent; both copies get status LOCAL_REVOKED. */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        IMServer.answer(callback, () -> IMServer.revoke(IMServer.me(), msg == null ? null : msg.getMsgID()));
    }
}

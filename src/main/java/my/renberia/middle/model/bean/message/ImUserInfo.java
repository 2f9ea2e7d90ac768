/*
 * Holds one conversation entry built on Tencent IM SDK types: display fields such as avatar,
 * nickname, time and text, an unread count, the ids, and the SDK's V2TIMConversation and
 * V2TIMMessage objects. It extends BaseAdapterBean, so it can be passed wherever that base type is
 * expected. Every field is filled through its setter. The class derives no field from the SDK
 * objects itself, so callers must copy the values across and keep them consistent.
 */
package my.renberia.middle.model.bean.message;

import com.component.base.base.bean.BaseAdapterBean;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ImUserInfo extends BaseAdapterBean {

    private String avatar;
    private String nickname;
    private String time;
    /**
     * Starts at 0, so an entry whose count is never set reads as having no unread messages.
     */
    private int unReadCount = 0;
    private int msgType;
    private String textMsg;
    private String userId;
    private String conversationID;
    /**
     * Kept beside textMsg and msgType, but nothing here derives those from this message, so a
     * caller must keep all three in step.
     */
    private V2TIMMessage lastMessage;
    /**
     * Numeric companion to the time string; the setters do not link the two, so each one has to be
     * set separately.
     */
    private long timeStep;
    /**
     * The SDK conversation object, stored by reference exactly as passed to setUser.
     */
    private V2TIMConversation user;

    public String getAvatar() {
        return avatar;
    }

    public String getConversationID() {
        return conversationID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTextMsg() {
        return textMsg;
    }

    public String getTime() {
        return time;
    }

    public long getTimeStep() {
        return timeStep;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public V2TIMConversation getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public void setLastMessage(V2TIMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTextMsg(String textMsg) {
        this.textMsg = textMsg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeStep(long timeStep) {
        this.timeStep = timeStep;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setUser(V2TIMConversation user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints most fields but leaves out conversationID and lastMessage; user is printed
        // through its own toString.
        return "ImUserInfo{" +
                "avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", time='" + time + '\'' +
                ", unReadCount=" + unReadCount +
                ", msgType=" + msgType +
                ", textMsg='" + textMsg + '\'' +
                ", userId='" + userId + '\'' +
                ", timeStep=" + timeStep +
                ", user=" + user +
                '}';
    }
}

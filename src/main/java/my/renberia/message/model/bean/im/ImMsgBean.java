/*
 * Holds one chat message for a list adapter. It records the sender's id and avatar, whether the
 * sender is the current user, the text, the time, a string list, image entries and the underlying
 * IM SDK message. Every field has a plain getter and setter, except that setMsg also keeps msgId
 * in step with the SDK message.
 */
package my.renberia.message.model.bean.im;

import com.component.base.base.bean.BaseAdapterBean;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public class ImMsgBean extends BaseAdapterBean {

    private boolean isMe;
    private String avatar;
    private String userId;
    private String content;
    private String time;
    private String msgId;
    private V2TIMMessage msg;
    private List<String> stringList;
    private List<V2TIMImageElem.V2TIMImage> picUrl;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public V2TIMMessage getMsg() {
        return msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public List<V2TIMImageElem.V2TIMImage> getPicUrl() {
        return picUrl;
    }

    public List<String> getStringList() {
        return stringList;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    /**
     * A non-null message copies its ID into msgId and overwrites any earlier value. A null message
     * clears msg but keeps the old msgId. Whichever of setMsg and setMsgId runs last decides
     * msgId.
     */
    public void setMsg(V2TIMMessage msg) {
        this.msg = msg;
        if (msg != null) {
            this.msgId = msg.getMsgID();
        }
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPicUrl(List<V2TIMImageElem.V2TIMImage> picUrl) {
        this.picUrl = picUrl;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; native library and server can't be had here):
// a one-to-one message as one side keeps it (the sender and the receiver each hold their own copy).
package com.tencent.imsdk.v2;

import java.util.UUID;

public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    final String msgID;
    final V2TIMTextElem textElem;
    final V2TIMImageElem imageElem;
    String sender;
    String nickName;
    String faceUrl;
    String userID;
    long timestamp;
    boolean self;
    boolean read;
    boolean peerRead;
    int status = V2TIM_MSG_STATUS_SENDING;

    /** A new unsent message: text when text is not null, else a picture from imagePath. */
    V2TIMMessage(String text, String imagePath) {
        msgID = UUID.randomUUID().toString();
        textElem = text == null ? null : new V2TIMTextElem(text);
        imageElem = text == null ? new V2TIMImageElem(imagePath, msgID) : null;
    }

    private V2TIMMessage(V2TIMMessage sent) {
        msgID = sent.msgID;
        textElem = sent.textElem;
        imageElem = sent.imageElem;
        sender = sent.sender;
        nickName = sent.nickName;
        faceUrl = sent.faceUrl;
        userID = sent.sender;
        timestamp = sent.timestamp;
        status = sent.status;
    }

    /** The receiver's copy of this sent message. */
    V2TIMMessage receivedCopy() {
        return new V2TIMMessage(this);
    }

    public String getMsgID() {
        return msgID;
    }

    /** The sender's user id. */
    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The other side of the one-to-one chat, seen from the holder of this copy. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return null;
    }

    /** Seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return textElem != null ? V2TIM_ELEM_TYPE_TEXT : imageElem != null ? V2TIM_ELEM_TYPE_IMAGE : V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", userID=" + userID + ", elemType=" + getElemType()
                + ", status=" + status + ", timestamp=" + timestamp + ", text=" + (textElem == null ? null : textElem.getText()) + "}";
    }
}

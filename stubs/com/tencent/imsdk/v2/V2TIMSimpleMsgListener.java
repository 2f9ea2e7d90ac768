// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; native library and server can't be had here): incoming one-to-one text messages (called on the main looper).
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
    }
}

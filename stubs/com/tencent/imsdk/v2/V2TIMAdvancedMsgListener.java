// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; native library and server can't be had here): incoming messages of every type and revocations (called on the main looper).
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}

// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; native library and server can't be had here): conversation events of the logged-in user (called on the main looper).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}

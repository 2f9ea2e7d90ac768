// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; native library and server can't be had here):
// the logged-in user's conversations, kept by the hub IMServer.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private V2TIMConversationListener setListener;

    V2TIMConversationManager() {
    }

    /** Replaces the listener set by the previous call (listeners added with add… stay). */
    public synchronized void setConversationListener(V2TIMConversationListener listener) {
        listeners.remove(setListener);
        setListener = listener;
        addConversationListener(listener);
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** A page of count conversations, latest activity first; nextSeq 0 starts from the top. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        IMServer.answerValue(callback, () -> IMServer.conversationPage(nextSeq, count));
    }

    /** Deletes the conversation ("c2c_" + peer) and its messages for the logged-in user only. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        IMServer.answer(callback, () -> IMServer.deleteConversation(conversationID));
    }
}

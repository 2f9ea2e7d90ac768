// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; native library and server can't be had here):
// the SDK's entry point. The work is done by the in-process hub IMServer; every callback and
// listener is called on the main looper.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager PUSH = new V2TIMOfflinePushManager();

    final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return PUSH;
    }

    /** Connects to the hub: the listener (kept for later events) hears onConnecting, onConnectSuccess. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        IMServer.init(listener);
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        IMServer.answer(callback, () -> IMServer.login(userID, userSig));
    }

    public void logout(V2TIMCallback callback) {
        IMServer.answer(callback, IMServer::logout);
    }

    /** The logged-in user id, or null. */
    public String getLoginUser() {
        return IMServer.loginUser;
    }

    public int getLoginStatus() {
        return IMServer.loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Sets the nickname and face url (those not null) of the logged-in user. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        IMServer.answer(callback, () -> IMServer.setSelfInfo(info));
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleListeners.contains(listener)) {
            simpleListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }
}

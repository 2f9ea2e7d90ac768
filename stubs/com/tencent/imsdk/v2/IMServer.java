// Stand-in for the Tencent IM server (com.tencent.imsdk.v2; native library and server can't be had here):
// one in-process hub holding every user's one-to-one conversations, profiles, sigs and push settings.
// The SDK classes call it for the logged-in user; the public static methods are test hooks, through
// which other users (customer service, a repairman, "system_message") send, revoke, expire sigs, kick.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything is kept in static maps inside this process. The real service keeps conversations and
 * history on its servers, but here nothing survives a process restart or reset(). Users exchange
 * messages only through calls made in this process.
 */
public final class IMServer {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_SIG_EXPIRED = 70001;

    private static final class Conv {
        final String peer;
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        long lastSeq;

        Conv(String peer) {
            this.peer = peer;
        }
    }

    static final class Err extends Exception {
        final int code;

        Err(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    interface Action<T> {
        T run() throws Err;
    }

    private static final Map<String, Map<String, Conv>> conversations = new HashMap<>();
    private static final Map<String, V2TIMUserInfo> profiles = new HashMap<>();
    private static final Map<String, String> lastSigs = new HashMap<>();
    private static final Map<String, String> expiredSigs = new HashMap<>();
    private static final Map<String, V2TIMOfflinePushConfig> pushConfigs = new HashMap<>();
    private static long seq;
    private static V2TIMSDKListener sdkListener;
    private static boolean initialized;
    static volatile String loginUser;

    private IMServer() {
    }

    // ---- test hooks -------------------------------------------------------------------------

    /** fromUserId sends text to toUserId; returns the message id. */
    public static String sendAs(String fromUserId, String toUserId, String text) {
        return sendAs(fromUserId, toUserId, V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /** fromUserId sends an unsent message (made with the message manager's create… methods). */
    public static synchronized String sendAs(String fromUserId, String toUserId, V2TIMMessage message) {
        try {
            return deliver(fromUserId, toUserId, message).getMsgID();
        } catch (Err e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /** userId revokes a message it sent. */
    public static synchronized void revokeAs(String userId, String msgID) {
        try {
            revoke(userId, msgID);
        } catch (Err e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /** Sets a user's nickname and face url, as that user's setSelfInfo would. */
    public static synchronized void setProfile(String userId, String nickname, String faceUrl) {
        V2TIMUserInfo p = profile(userId);
        p.nickName = nickname;
        p.faceUrl = faceUrl;
    }

    /** The sig userId last logged in with stops working; a logged-in user is logged out and told. */
    public static synchronized void expireSig(String userId) {
        if (lastSigs.containsKey(userId)) {
            expiredSigs.put(userId, lastSigs.get(userId));
        }
        if (userId.equals(loginUser)) {
            loginUser = null;
            V2TIMSDKListener l = sdkListener;
            post(() -> l.onUserSigExpired());
        }
    }

    /** Logs userId out as a login elsewhere would, telling it when it is the logged-in user. */
    public static synchronized void kickOffline(String userId) {
        if (userId.equals(loginUser)) {
            loginUser = null;
            V2TIMSDKListener l = sdkListener;
            post(() -> l.onKickedOffline());
        }
    }

    public static synchronized V2TIMOfflinePushConfig getOfflinePushConfig(String userId) {
        return pushConfigs.get(userId);
    }

    /** userId's copies of its messages with peerId, oldest first. */
    public static synchronized List<V2TIMMessage> messages(String userId, String peerId) {
        Conv c = conv(userId, peerId);
        return c == null ? new ArrayList<>() : new ArrayList<>(c.messages);
    }

    /** Forgets every conversation, profile, sig and push setting, and logs out (listeners stay). */
    public static synchronized void reset() {
        conversations.clear();
        profiles.clear();
        lastSigs.clear();
        expiredSigs.clear();
        pushConfigs.clear();
        loginUser = null;
    }

    // ---- the SDK's side ---------------------------------------------------------------------

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs r on the main looper if user is still the logged-in user then. */
    private static void postFor(String user, Runnable r) {
        post(() -> {
            if (user.equals(loginUser)) {
                r.run();
            }
        });
    }

    /** Runs the action under the hub's lock and answers the callback on the main looper. */
    static <T> void answerValue(V2TIMValueCallback<T> callback, Action<T> action) {
        T value = null;
        Err err = null;
        try {
            synchronized (IMServer.class) {
                value = action.run();
            }
        } catch (Err e) {
            err = e;
        }
        if (callback != null) {
            T v = value;
            Err e = err;
            post(() -> {
                if (e == null) {
                    callback.onSuccess(v);
                } else {
                    callback.onError(e.code, e.getMessage());
                }
            });
        }
    }

    static void answer(V2TIMCallback callback, Action<Object> action) {
        answerValue(callback == null ? null : new V2TIMValueCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        }, action);
    }

    /**
     * Reports connecting and then connected on the next main-looper turn, without any network. The
     * real SDK connects to the service and can report a failure.
     */
    static synchronized void init(V2TIMSDKListener listener) {
        sdkListener = listener == null ? new V2TIMSDKListener() { } : listener;
        initialized = true;
        V2TIMSDKListener l = sdkListener;
        post(() -> {
            l.onConnecting();
            l.onConnectSuccess();
        });
    }

    static String me() throws Err {
        String user = loginUser;
        if (user == null) {
            throw new Err(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        return user;
    }

    /**
     * Accepts any non-empty sig that expireSig has not marked. There is no check of the signature
     * against the app's key, which the real service makes.
     */
    static Object login(String userID, String sig) throws Err {
        if (!initialized) {
            throw new Err(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        }
        if (isEmpty(userID) || isEmpty(sig)) {
            throw new Err(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
        }
        if (sig.equals(expiredSigs.get(userID))) {
            throw new Err(ERR_USER_SIG_EXPIRED, "userSig expired");
        }
        lastSigs.put(userID, sig);
        profile(userID);
        loginUser = userID;
        return null;
    }

    static Object logout() {
        loginUser = null;
        return null;
    }

    static Object setSelfInfo(V2TIMUserFullInfo info) throws Err {
        String me = me();
        if (info == null) {
            throw new Err(ERR_INVALID_PARAMETERS, "info is null");
        }
        V2TIMUserInfo p = profile(me);
        if (info.nickName != null) {
            p.nickName = info.nickName;
        }
        if (info.faceUrl != null) {
            p.faceUrl = info.faceUrl;
        }
        V2TIMUserFullInfo copy = new V2TIMUserFullInfo();
        copy.userID = me;
        copy.nickName = p.nickName;
        copy.faceUrl = p.faceUrl;
        V2TIMSDKListener l = sdkListener;
        postFor(me, () -> l.onSelfInfoUpdated(copy));
        return null;
    }

    /**
     * Only stores the config for getOfflinePushConfig; no offline push is ever sent, unlike the
     * real service.
     */
    static Object setPushConfig(V2TIMOfflinePushConfig config) throws Err {
        if (config == null) {
            throw new Err(ERR_INVALID_PARAMETERS, "config is null");
        }
        pushConfigs.put(me(), config);
        return null;
    }

    /** Stores the sent message with the sender and a copy with the receiver, and tells the listeners. */
    static V2TIMMessage deliver(String from, String to, V2TIMMessage msg) throws Err {
        if (isEmpty(from) || isEmpty(to) || msg == null) {
            throw new Err(ERR_INVALID_PARAMETERS, "sender, receiver or message is empty");
        }
        if (msg.status != V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
            throw new Err(ERR_INVALID_PARAMETERS, "message was already sent");
        }
        if (msg.imageElem != null && !new File(msg.imageElem.getPath()).isFile()) {
            throw new Err(ERR_INVALID_PARAMETERS, "image file not found: " + msg.imageElem.getPath());
        }
        V2TIMUserInfo p = profile(from);
        msg.sender = from;
        msg.nickName = p.nickName;
        msg.faceUrl = p.faceUrl;
        msg.userID = to;
        msg.self = true;
        msg.read = true;
        // Seconds from the device clock, where the real service stamps messages with server time.
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        V2TIMMessage in = msg.receivedCopy();
        store(from, to, msg, false);
        if (!from.equals(to)) {
            store(to, from, in, true);
        }
        V2TIMUserInfo sender = new V2TIMUserInfo();
        sender.userID = from;
        sender.nickName = p.nickName;
        sender.faceUrl = p.faceUrl;
        // Listeners hear of the message only if the receiver is still the logged-in user when the
        // post runs. A receiver who logs in later finds it only through history, and no push
        // notification is sent.
        postFor(to, () -> {
            for (V2TIMAdvancedMsgListener l : V2TIMManager.getMessageManager().advancedListeners) {
                l.onRecvNewMessage(in);
            }
            if (in.textElem != null) {
                for (V2TIMSimpleMsgListener l : V2TIMManager.getInstance().simpleListeners) {
                    l.onRecvC2CTextMessage(in.msgID, sender, in.textElem.getText());
                }
            }
        });
        return msg;
    }

    static List<V2TIMMessage> history(String peer, int count, V2TIMMessage lastMsg) throws Err {
        String me = me();
        if (isEmpty(peer) || count <= 0) {
            throw new Err(ERR_INVALID_PARAMETERS, "userID is empty or count is not positive");
        }
        List<V2TIMMessage> out = new ArrayList<>();
        Conv c = conv(me, peer);
        if (c == null) {
            return out;
        }
        int end = c.messages.size();
        if (lastMsg != null) {
            end = indexOf(c, lastMsg.msgID);
            if (end < 0) {
                throw new Err(ERR_INVALID_PARAMETERS, "lastMsg is not in this conversation");
            }
        }
        for (int i = end - 1; i >= 0 && out.size() < count; i--) {
            out.add(c.messages.get(i));
        }
        return out;
    }

    /**
     * The sender's copies get peerRead set, but no read-receipt callback fires. The real SDK can
     * tell the sender's advanced message listeners when the peer reads.
     */
    static Object markRead(String peer) throws Err {
        String me = me();
        if (isEmpty(peer)) {
            throw new Err(ERR_INVALID_PARAMETERS, "userID is empty");
        }
        Conv c = conv(me, peer);
        if (c != null) {
            for (V2TIMMessage m : c.messages) {
                m.read = true;
            }
            if (c.unread > 0) {
                c.unread = 0;
                changed(me, c, false);
            }
        }
        Conv theirs = conv(peer, me);
        if (theirs != null) {
            for (V2TIMMessage m : theirs.messages) {
                m.peerRead |= m.self;
            }
        }
        return null;
    }

    /**
     * Revokes a message however old it is. The real service refuses a recall once its time window
     * has passed.
     */
    static Object revoke(String by, String msgID) throws Err {
        for (Conv c : convs(by).values()) {
            int i = indexOf(c, msgID);
            if (i < 0) {
                continue;
            }
            if (!c.messages.get(i).self) {
                throw new Err(ERR_INVALID_PARAMETERS, "only the sender can revoke a message");
            }
            c.messages.get(i).status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            changed(by, c, false);
            Conv theirs = conv(c.peer, by);
            int j = theirs == null ? -1 : indexOf(theirs, msgID);
            if (j >= 0) {
                theirs.messages.get(j).status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                changed(c.peer, theirs, false);
                postFor(c.peer, () -> {
                    for (V2TIMAdvancedMsgListener l : V2TIMManager.getMessageManager().advancedListeners) {
                        l.onRecvMessageRevoked(msgID);
                    }
                });
            }
            return null;
        }
        throw new Err(ERR_INVALID_PARAMETERS, "message not found: " + msgID);
    }

    static V2TIMConversationResult conversationPage(long nextSeq, int count) throws Err {
        String me = me();
        if (nextSeq < 0 || count <= 0) {
            throw new Err(ERR_INVALID_PARAMETERS, "nextSeq is negative or count is not positive");
        }
        List<Conv> all = new ArrayList<>(convs(me).values());
        all.sort((a, b) -> Long.compare(b.lastSeq, a.lastSeq));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        List<V2TIMConversation> page = new ArrayList<>();
        for (Conv c : all.subList(from, to)) {
            page.add(snapshot(c));
        }
        return new V2TIMConversationResult(page, to, to >= all.size());
    }

    static Object deleteConversation(String conversationID) throws Err {
        String me = me();
        if (conversationID == null || !conversationID.startsWith("c2c_")) {
            throw new Err(ERR_INVALID_PARAMETERS, "not a one-to-one conversation id: " + conversationID);
        }
        convs(me).remove(conversationID.substring(4));
        return null;
    }

    // ---- helpers (called under the lock) ----------------------------------------------------

    private static void store(String owner, String peer, V2TIMMessage m, boolean unread) {
        Conv c = conv(owner, peer);
        boolean isNew = c == null;
        if (isNew) {
            c = new Conv(peer);
            convs(owner).put(peer, c);
        }
        c.messages.add(m);
        c.lastSeq = ++seq;
        if (unread) {
            c.unread++;
        }
        changed(owner, c, isNew);
    }

    /** Tells the owner's conversation listeners, when the owner is the logged-in user. */
    private static void changed(String owner, Conv c, boolean isNew) {
        if (!owner.equals(loginUser)) {
            return;
        }
        List<V2TIMConversation> list = new ArrayList<>();
        list.add(snapshot(c));
        postFor(owner, () -> {
            for (V2TIMConversationListener l : V2TIMManager.getConversationManager().listeners) {
                if (isNew) {
                    l.onNewConversation(list);
                } else {
                    l.onConversationChanged(list);
                }
            }
        });
    }

    private static V2TIMConversation snapshot(Conv c) {
        V2TIMUserInfo p = profile(c.peer);
        String name = isEmpty(p.nickName) ? c.peer : p.nickName;
        V2TIMMessage last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
        return new V2TIMConversation(c.peer, name, p.faceUrl, c.unread, last);
    }

    private static V2TIMUserInfo profile(String userId) {
        return profiles.computeIfAbsent(userId, k -> {
            V2TIMUserInfo p = new V2TIMUserInfo();
            p.userID = k;
            p.nickName = "";
            p.faceUrl = "";
            return p;
        });
    }

    private static Map<String, Conv> convs(String owner) {
        return conversations.computeIfAbsent(owner, k -> new HashMap<>());
    }

    private static Conv conv(String owner, String peer) {
        Map<String, Conv> m = conversations.get(owner);
        return m == null ? null : m.get(peer);
    }

    private static int indexOf(Conv c, String msgID) {
        for (int i = 0; i < c.messages.size(); i++) {
            if (c.messages.get(i).msgID.equals(msgID)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

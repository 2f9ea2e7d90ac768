/*
 * Persists the user's session, profile, IM credentials, service account and permission flags in a
 * dedicated MMKV store. It is a singleton: initializeInstance must run before getInstance, which
 * otherwise throws. Setters for token, user id, nickname, avatar, IM sig and IM id write both to
 * UserInfo's in-memory cache and to storage, keeping the two in step. The other setters write
 * storage only. clear removes just the token and user id keys and resets UserInfo's session
 * fields.
 */
package com.component.base.sp;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * 用于获取持久化存储的用户信息
 *
 */
public class UserSharePreference {

    private MMKV kv;
    private final static String PREF_NAME = "my.renberia.user";

    //  用户信息
    private final static String PREF_KEY_USER_TOKEN = "pref_key_user_token";
    private final static String PREF_KEY_USER_ID = "pref_key_user_id";
    private final static String PREF_KEY_USER_NICKNAME = "pref_key_user_nickname";
    private final static String PREF_KEY_USER_AVATAR = "pref_key_user_avatar";
    // 用户手机号
    private final static String PREF_KEY_USER_PHONE = "pref_key_user_phone";

    private final static String PREF_KEY_IM_SIG = "pref_key_im_sig";
    private final static String PREF_KEY_IM_ID = "pref_key_im_id";

    //服务商
    private final static String PREF_KEY_SERVICE_IM_ID = "pref_key_service_im_id";
    private final static String PREF_KEY_SERVICE_NICKNAME = "pref_key_service_nickname";
    private final static String PREF_KEY_SERVICE_AVATAR = "pref_key_service_avatar";

    private final static String PREF_KEY_PRESTO_BIND = "pref_key_presto_bind";

    //是否有电子票权限
    private final static String PREF_KEY_TICKET_ALLOW = "pref_key_ticket_allow";

    private static UserSharePreference sInstance;

    private UserSharePreference(Context context) {
        // The store is opened once per instance and shared by every read and write below.
        kv = MMKV.mmkvWithID(PREF_NAME);
    }

    public static synchronized void initializeInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UserSharePreference(context);
        }
    }

    /**
     * Synchronized as well, so a caller can never see a partly published instance; on a missing
     * setup it throws instead of returning null.
     */
    public static synchronized UserSharePreference getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(UserSharePreference.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }
        return sInstance;
    }

    private String getString(String key) {
        // A missing key yields "", which UserInfo treats as empty and so re-reads on every get
        // until a value is stored.
        return kv.decodeString(key, "");
    }

    private void put(String key, String value) {
        kv.encode(key, value);
    }

    private boolean getBoolean(String key) {
        // A missing boolean key reads as false, so presto binding and ticket permission default to
        // off.
        return kv.decodeBool(key, false);
    }

    private void put(String key, boolean value) {
        kv.encode(key, value);
    }

    private float getFloat(String key) {
        return kv.decodeFloat(key, 0f);
    }

    private void put(String key, float value) {
        kv.encode(key, value);
    }

    private int getInt(String key) {
        return kv.decodeInt(key, -1);
    }

    private void put(String key, int value) {
        kv.encode(key, value);
    }


    public void setToken(String value) {
        // The cache is updated first. UserInfo.getToken only consults storage when its field is
        // empty, so without this line an already cached token would keep hiding the new value.
        UserInfo.getInstance().setToken(value);
        put(PREF_KEY_USER_TOKEN, value);
    }

    public String getToken() {
        return getString(PREF_KEY_USER_TOKEN);
    }

    public void setUserId(String value) {
        UserInfo.getInstance().setUserId(value);
        put(PREF_KEY_USER_ID, value);
    }

    public String getUserId() {
        return getString(PREF_KEY_USER_ID);
    }

    public void setNickName(String value) {
        UserInfo.getInstance().setNickname(value);
        put(PREF_KEY_USER_NICKNAME, value);
    }

    public String getNickName() {
        return getString(PREF_KEY_USER_NICKNAME);
    }

    public void setUserAvatar(String value) {
        UserInfo.getInstance().setAvatar(value);
        put(PREF_KEY_USER_AVATAR, value);
    }

    public String getUserAvatar() {
        return getString(PREF_KEY_USER_AVATAR);
    }

    public void setUserPhone(String value) {
        // Writes storage only; UserInfo's cached phone is not refreshed here.
        put(PREF_KEY_USER_PHONE, value);
    }

    public String getUserPhone() {
        return getString(PREF_KEY_USER_PHONE);
    }

    public void setImSig(String value) {
        UserInfo.getInstance().setUser_im_sig(value);
        put(PREF_KEY_IM_SIG, value);
    }

    public String getImSig() {
        return getString(PREF_KEY_IM_SIG);
    }

    public void setImId(String value) {
        UserInfo.getInstance().setUser_im_id(value);
        put(PREF_KEY_IM_ID, value);
    }

    public String getImId() {
        return getString(PREF_KEY_IM_ID);
    }


    public void setServiceImId(String value) {
        // The three service setters write storage only. UserInfo picks up these values only while
        // its own service fields are empty.
        put(PREF_KEY_SERVICE_IM_ID, value);
    }

    public String getServiceImId() {
        return getString(PREF_KEY_SERVICE_IM_ID);
    }


    public void setServiceNickName(String value) {
        put(PREF_KEY_SERVICE_NICKNAME, value);
    }

    public String getServiceNickName() {
        return getString(PREF_KEY_SERVICE_NICKNAME);
    }


    public void setServiceAvatar(String value) {
        put(PREF_KEY_SERVICE_AVATAR, value);
    }

    public String getServiceAvatar() {
        return getString(PREF_KEY_SERVICE_AVATAR);
    }

    public void setPrestoBind(boolean value) {
        // Not mirrored into UserInfo.bound_presto, which has to be set separately.
        put(PREF_KEY_PRESTO_BIND, value);
    }

    public boolean getPrestoBind() {
        return getBoolean(PREF_KEY_PRESTO_BIND);
    }

    /**
     * 设置是否有电子票权限
     *
     * @param value
     */
    public void setTicketAllow(boolean value) {
        // Stores whether the user may use electronic tickets; getTicketAllow returns false until
        // this is called.
        put(PREF_KEY_TICKET_ALLOW, value);
    }

    public boolean getTicketAllow() {
        return getBoolean(PREF_KEY_TICKET_ALLOW);
    }

    public void clear() {
        // Only these two keys are removed; nickname, avatar, phone, IM and service values stay
        // stored.
        kv.removeValuesForKeys(new String[]{PREF_KEY_USER_TOKEN, PREF_KEY_USER_ID});
        // Resetting the cache makes UserInfo re-read storage, so its getToken and getUserId then
        // return "".
        UserInfo.getInstance().reset();
    }
}

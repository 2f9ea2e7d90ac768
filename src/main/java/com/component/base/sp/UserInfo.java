/*
 * An in-memory, process-wide cache of the signed-in user's profile and the linked service account.
 * Most getters fill their field lazily from UserSharePreference whenever it is empty, so the first
 * read after start-up or reset comes from storage. Those getters throw if UserSharePreference has
 * not been initialized. UserSharePreference's setters push new values in here for several fields,
 * while id, email, birthday, sex, email_notice_status and bound_presto are plain holders with no
 * storage behind them.
 */
package com.component.base.sp;

import android.text.TextUtils;

/**
 * 个人信息
 */
public class UserInfo {

    /**
     * token, userId, user_im_sig and user_im_id are the four fields cleared by reset and reloaded
     * from storage on the next get.
     */
    private String token;
    private String userId;
    private String user_im_sig;
    private String user_im_id;

    private String id;
    private String avatar;
    private String nickname;
    private String phone;
    private String email;
    private String birthday;
    /**
     * Defaults to 0, the same value as GIRL, when never set.
     */
    private int sex;

    /**
     * Not persisted here; it lives only as long as this instance.
     */
    private boolean email_notice_status;

    /**
     * Unlike most getters, this does not consult storage, so it is not tied to
     * UserSharePreference.getPrestoBind.
     */
    public boolean isBound_presto() {
        return bound_presto;
    }

    public void setBound_presto(boolean bound_presto) {
        this.bound_presto = bound_presto;
    }

    //是否绑定presto

    private boolean bound_presto;


    public String getService_im_id() {
        // Any empty value, whether null or "", triggers a reload from storage, so setting a field
        // to "" does not stick past the next read.
        if (TextUtils.isEmpty(service_im_id)) {
            service_im_id = UserSharePreference.getInstance().getServiceImId();
        }
        return service_im_id;
    }

    public void setService_im_id(String service_im_id) {
        this.service_im_id = service_im_id;
    }

    //服务商im
    private String service_im_id;

    public String getService_nickname() {
        if (TextUtils.isEmpty(service_nickname)) {
            service_nickname = UserSharePreference.getInstance().getServiceNickName();
        }
        return service_nickname;
    }

    public void setService_nickname(String service_nickname) {
        this.service_nickname = service_nickname;
    }

    public String getService_avatar() {
        if (TextUtils.isEmpty(service_avatar)) {
            service_avatar = UserSharePreference.getInstance().getServiceAvatar();
        }
        return service_avatar;
    }

    public void setService_avatar(String service_avatar) {
        this.service_avatar = service_avatar;
    }

    /**
     * service_nickname and service_avatar follow the same lazy reload rule as service_im_id.
     */
    private String service_nickname;
    private static UserInfo sInstance;
    private String service_avatar;

    public static final int BOY = 1;// 男
    public static final int GIRL = 0;// 女

    /**
     * Synchronized lazy creation; unlike the storage singletons it needs no setup call and never
     * throws.
     */
    public static synchronized UserInfo getInstance() {
        if (sInstance == null) {
            sInstance = new UserInfo();
        }
        return sInstance;
    }

    private UserInfo() {
    }

    /**
     * Clears only the session and IM fields. Their next getter reads storage again, so after
     * UserSharePreference.clear the token and user id come back as "", while the IM values come
     * back as whatever is still stored. Profile and service fields keep their cached values.
     */
    public void reset() {
        token = null;
        userId = null;
        user_im_sig = null;
        user_im_id = null;
    }

    public String getToken() {
        // Example: after setToken(null), this finds the field empty and returns the stored token,
        // or "" if none is stored.
        if (TextUtils.isEmpty(token)) {
            token = UserSharePreference.getInstance().getToken();
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        if (TextUtils.isEmpty(userId)) {
            userId = UserSharePreference.getInstance().getUserId();
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUser_im_sig() {
        if (TextUtils.isEmpty(user_im_sig)) {
            user_im_sig = UserSharePreference.getInstance().getImSig();
        }
        return user_im_sig;
    }

    public void setUser_im_sig(String user_im_sig) {
        this.user_im_sig = user_im_sig;
    }

    public String getUser_im_id() {
        if (TextUtils.isEmpty(user_im_id)) {
            user_im_id = UserSharePreference.getInstance().getImId();
        }
        return user_im_id;
    }

    public void setUser_im_id(String user_im_id) {
        this.user_im_id = user_im_id;
    }

    /**
     * id is independent of userId: it is never loaded from storage and is untouched by reset.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        if (TextUtils.isEmpty(avatar)) {
            avatar = UserSharePreference.getInstance().getUserAvatar();
        }
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        if (TextUtils.isEmpty(nickname)) {
            nickname = UserSharePreference.getInstance().getNickName();
        }
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        // UserSharePreference.setUserPhone does not update this field, so once it is filled, a
        // newly stored phone shows only after the field is emptied.
        if (TextUtils.isEmpty(phone)) {
            phone = UserSharePreference.getInstance().getUserPhone();
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean getEmail_notice_status() {
        return email_notice_status;
    }

    public void setEmail_notice_status(boolean email_notice_status) {
        this.email_notice_status = email_notice_status;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "token='" + token + '\'' +
                ", userId='" + userId + '\'' +
                ", id='" + id + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", birthday='" + birthday + '\'' +
                ", sex=" + sex +
                '}';
    }
}

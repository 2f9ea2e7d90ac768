package my.renberia.user.model.bean.login;

import com.component.base.base.BaseModel;

/**
 * The log-in answer: the session (token, user id, IM id and sig) and the profile fields the app keeps.
 */
public class LoginBean extends BaseModel {
    private String user_id;
    private String token;
    private String user_im_id;
    private String user_im_sig;
    private String nickname;
    private String avatar;
    private String phone;

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getUser_im_id() {
        return user_im_id;
    }

    public String getUser_im_sig() {
        return user_im_sig;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }
}

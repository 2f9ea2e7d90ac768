package my.renberia.order.model.bean.my;

/**
 * A person on a ticket: the repairman, or the account that asked for the repair.
 */
public class UserBean {
    private String id;
    private String nickname;
    private String avatar;
    private String im_id;
    private String phone;
    private String email;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIm_id() {
        return im_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}

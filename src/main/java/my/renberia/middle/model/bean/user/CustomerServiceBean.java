/*
 * Holds a customer-service contact: an IM id, a nickname and an avatar, read and written through
 * plain accessors, and carried inside ServiceInfoBean. All three are strings and stay null until
 * they are set.
 */
package my.renberia.middle.model.bean.user;

public class CustomerServiceBean {

    private String im_id;
    private String nickname;
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public String getIm_id() {
        return im_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}

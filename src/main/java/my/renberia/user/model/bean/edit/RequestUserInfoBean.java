/*
 * Gathers avatar, nickname, sex, birthday and email into one body, each taken from the constructor
 * argument of the same name.
 */
package my.renberia.user.model.bean.edit;

public class RequestUserInfoBean {
    /**
     * Every argument is a String, sex included, and no field can change after construction.
     */
    public RequestUserInfoBean(String avatar, String nickname, String sex, String birthday, String email) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.sex = sex;
        this.birthday = birthday;
        this.email = email;
    }

    private String avatar;
    private String nickname;
    private String sex;
    private String birthday;
    private String email;
}

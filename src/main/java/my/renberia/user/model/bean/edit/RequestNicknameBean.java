/*
 * Wraps one nickname string, which only the constructor sets, with no accessors.
 */
package my.renberia.user.model.bean.edit;

public class RequestNicknameBean {

    public RequestNicknameBean(String nickname) {
        this.nickname = nickname;
    }

    private String nickname;
}

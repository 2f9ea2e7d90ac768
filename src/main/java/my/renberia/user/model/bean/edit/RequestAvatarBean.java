/*
 * Carries one avatar string as a request body. The field has no getter.
 */
package my.renberia.user.model.bean.edit;

public class RequestAvatarBean {

    public RequestAvatarBean(String avatar) {
        this.avatar = avatar;
    }

    private String avatar;
}

/*
 * Wraps one email string, fixed at construction, for a request body.
 */
package my.renberia.user.model.bean.edit;

public class RequestMailBean {

    public RequestMailBean(String email) {
        this.email = email;
    }

    private String email;
}

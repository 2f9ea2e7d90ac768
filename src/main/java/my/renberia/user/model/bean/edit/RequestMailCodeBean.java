/*
 * Pairs an email with its verify_code. Only the constructor sets them, and neither has a getter.
 */
package my.renberia.user.model.bean.edit;

public class RequestMailCodeBean {

    public RequestMailCodeBean(String email, String verify_code) {
        this.email = email;
        this.verify_code = verify_code;
    }

    private String email;
    private String verify_code;
}

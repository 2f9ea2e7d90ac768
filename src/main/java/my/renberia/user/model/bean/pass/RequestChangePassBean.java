/*
 * Wraps a single password string, set once in the constructor, with no accessors.
 */
package my.renberia.user.model.bean.pass;

public class RequestChangePassBean {

    public RequestChangePassBean(String password) {
        this.password = password;
    }

    private String password;
}

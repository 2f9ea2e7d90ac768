/*
 * Bundles tel, country_code, verify_code and password into one body. All four come from the
 * constructor, in that order, and have no accessors.
 */
package my.renberia.user.model.bean.pass;

public class RequestSmsForgetPassean {

    public RequestSmsForgetPassean(String tel, String country_code, String verify_code, String password) {
        this.tel = tel;
        this.country_code = country_code;
        this.verify_code = verify_code;
        this.password = password;
    }

    private String tel;
    private String country_code;
    private String verify_code;
    private String password;
}

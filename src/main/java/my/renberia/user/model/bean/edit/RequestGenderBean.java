/*
 * Wraps sex as a String, unlike the int code that GenderBean holds.
 */
package my.renberia.user.model.bean.edit;

public class RequestGenderBean {

    public RequestGenderBean(String sex) {
        this.sex = sex;
    }

    private String sex;
}

/*
 * Wraps one birthday string, which only the constructor sets, for a request body.
 */
package my.renberia.user.model.bean.edit;

/**
 * Describe : 日期
 */

public class RequestBirthdayBean {

    public RequestBirthdayBean(String birthday) {
        this.birthday = birthday;
    }

    private String birthday;
}

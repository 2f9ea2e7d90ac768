/*
 * Holds a tel and a password, both fixed at construction, with no getters or setters.
 */
package my.renberia.user.model.bean.login;

/**
 * Describe : 请求密码登录接口
 */

public class RequestLoginBean {


    public RequestLoginBean(String tel, String password) {
        this.tel = tel;
        this.password = password;
    }

    private String tel;
    private String password;
}

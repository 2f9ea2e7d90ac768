/*
 * Holds a creator's contact and account details: alias, email, phone, username, an active flag and
 * a nested DeptInfoBean, all exposed through plain getters and setters.
 */
package my.renberia.order.model.bean.my;

public class CreatorInfoBean {
    /**
     * dept_info : {}
     * is_active : true
     */

    private String alias;
    /**
     * The sample shows dept_info as an empty object, which matches DeptInfoBean having no fields.
     */
    private DeptInfoBean dept_info;
    private String email;
    /**
     * Boxed Boolean, so it stays null when never set; reading it where a boolean is expected
     * unboxes it and throws NullPointerException on null.
     */
    private Boolean is_active;
    private String phone;
    private String username;

    public String getAlias() {
        return alias;
    }

    public DeptInfoBean getDept_info() {
        return dept_info;
    }

    public String getEmail() {
        return email;
    }

    public Boolean  getIs_active() {
        return is_active;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDept_info(DeptInfoBean dept_info) {
        this.dept_info = dept_info;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIs_active(Boolean  is_active) {
        this.is_active = is_active;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

package my.renberia.user.model.bean.register;

/**
 * The shop account's single sign-on: the page that logs in or binds.
 */
public class PrestoSSOInfoBean {
    private String redirect_url;

    public String getRedirect_url() {
        return redirect_url;
    }
}

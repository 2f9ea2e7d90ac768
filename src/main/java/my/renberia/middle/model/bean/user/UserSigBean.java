/*
 * Holds a single user_im_sig string, which is null until its setter is called.
 */
package my.renberia.middle.model.bean.user;

public class UserSigBean {

    private String user_im_sig;

    public String getUser_im_sig() {
        return user_im_sig;
    }

    public void setUser_im_sig(String user_im_sig) {
        this.user_im_sig = user_im_sig;
    }

}

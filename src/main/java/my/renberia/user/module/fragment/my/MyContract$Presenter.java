package my.renberia.user.module.fragment.my;

import com.component.base.base.IPresenter;

/**
 * Presenter side of the contract; its view is MyContract$View.
 */
public interface MyContract$Presenter extends IPresenter {

    /**
     * Load user info.
     */
    void loadUserInfo();
}

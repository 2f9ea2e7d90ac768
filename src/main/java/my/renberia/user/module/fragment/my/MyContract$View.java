package my.renberia.user.module.fragment.my;

import com.component.base.base.IView;
import com.component.base.sp.UserInfo;

/**
 * View side of the contract, tied to MyContract$Presenter.
 */
public interface MyContract$View extends IView<MyContract$Presenter> {

    /**
     * Show user info.
     *
     * @param userInfo An instance of {@link UserInfo}.
     */
    void showUserInfo(UserInfo userInfo);
}

package my.renberia.user.module.fragment.my;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;
import com.component.base.sp.UserInfo;

public interface MyContract {
    /**
     * View side of the contract, tied to Presenter.
     */
    interface View extends IView<Presenter> {

        /**
         * Show user info.
         *
         * @param userInfo An instance of {@link UserInfo}.
         */
        void showUserInfo(UserInfo userInfo);

        void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    /**
     * Presenter side of the contract; its view is View.
     */
    interface Presenter extends IPresenter {

        /**
         * Load user info.
         */
        void loadUserInfo();
    }
}

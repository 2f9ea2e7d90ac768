/*
 * Pairs a view that renders a UserInfo and shows a loading dialog or toast with a presenter whose
 * only declared action is loadUserInfo.
 */
package my.renberia.user.module.activity.account.security;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;
import com.component.base.sp.UserInfo;

public interface AccountSecurityContract {
    interface View extends IView<Presenter> {
        void showUserInfo(UserInfo userInfo);

        void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void loadUserInfo();
    }
}

/*
 * Pairs a settings view with its presenter. The view renders a UserInfo and a PrestoSSOInfoBean
 * and shows a loading dialog and toasts. Both render parameters carry JetBrains @NotNull, which
 * Kotlin implementers and callers see as non-null types.
 */
package my.renberia.user.module.activity.account.settings;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;
import com.component.base.sp.UserInfo;
import my.renberia.user.model.bean.register.PrestoSSOInfoBean;
import org.jetbrains.annotations.NotNull;

public interface SettingsContract {
    interface View extends IView<Presenter> {
        void showUserInfo(@NotNull UserInfo userInfo);

        void showPrestoInfo(@NotNull PrestoSSOInfoBean userInfo);

        void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    /**
     * Loading the user and loading the Presto SSO info are the only presenter actions.
     */
    interface Presenter extends IPresenter {
        void loadUserInfo();

        void loadPrestoInfo();
    }
}

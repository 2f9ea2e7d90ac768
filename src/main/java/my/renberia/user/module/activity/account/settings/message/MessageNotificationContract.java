/*
 * Declares the notification settings screen. The view renders a UserInfo and confirms with
 * showSaved. The presenter declares loadSettings and saveSettings, and neither these methods nor
 * the view's methods carry the settings themselves.
 */
package my.renberia.user.module.activity.account.settings.message;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;
import com.component.base.sp.UserInfo;

public interface MessageNotificationContract {
    interface View extends IView<Presenter> {
        void showUserInfo(UserInfo userInfo);

        void showSaved();

        void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void loadSettings();

        void saveSettings();
    }
}

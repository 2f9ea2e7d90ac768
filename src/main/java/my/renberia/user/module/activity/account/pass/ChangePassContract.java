package my.renberia.user.module.activity.account.pass;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;

public interface ChangePassContract {
    /**
     * A verify code is read as well as the old, new and confirmation passwords.
     */
    interface View extends IView<Presenter> {
        String getVerifyCode();

        String getOldPassword();

        String getNewPassword();

        String getConfirmPassword();

        void showPasswordChanged();

        void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    /**
     * The old password is checked in a separate call before the new one is submitted.
     */
    interface Presenter extends IPresenter {
        void checkOldPassword();

        void submitPassword();
    }
}

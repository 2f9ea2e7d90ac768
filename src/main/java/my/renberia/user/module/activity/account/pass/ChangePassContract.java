package my.renberia.user.module.activity.account.pass;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;

public interface ChangePassContract {
    /**
     * The phone number, country code and verify code passed to the screen are read as well as the
     * new password.
     */
    interface View extends IView<Presenter> {
        String getCountryCode();

        String getVerifyCode();

        String getPhoneNumber();

        String getPassword();

        void showPasswordChanged();

        void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    /**
     * changePassword sets the password of a logged-in user; submitPassword sets a forgotten one.
     */
    interface Presenter extends IPresenter {
        void changePassword();

        void submitPassword();
    }
}

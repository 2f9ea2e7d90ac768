package my.renberia.user.module.activity.account.edit;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;

public interface EditMailContract {
    /**
     * The view hears when the code was sent and when the new mail was verified.
     */
    interface View extends IView<Presenter> {
        void showCodeSent(String mail);

        void showMailVerified(String verifyCode);

        void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    /**
     * Mail change takes the new address with its verify code; sending the code is a separate call.
     */
    interface Presenter extends IPresenter {
        void submitMail(String mail, String verifyCode);

        void sendVerifyCode(String mail);
    }
}

package my.renberia.user.module.activity.account.edit;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;

public interface EditMailContract {
    /**
     * Outcomes reach the view only as message strings, split into success and error.
     */
    interface View extends IView<Presenter> {
        void showSuccessMessage(String message);

        void showErrorMessage(String message);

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

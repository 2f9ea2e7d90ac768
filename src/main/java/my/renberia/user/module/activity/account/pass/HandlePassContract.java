package my.renberia.user.module.activity.account.pass;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;

public interface HandlePassContract {
    /**
     * The phone number and country code are plain strings, and showResult takes no data.
     */
    interface View extends IView<Presenter> {
        String getPhoneNumber();

        String getCountryCode();

        void showResult();

        void showLoadingDialog(String showStr);

        void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    /**
     * Sending the verify code is the only call; its input comes from the view's getters.
     */
    interface Presenter extends IPresenter {
        void sendVerifyCode();
    }
}

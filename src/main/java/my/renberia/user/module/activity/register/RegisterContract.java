package my.renberia.user.module.activity.register;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;

public interface RegisterContract {
    /**
     * The phone number and country code are plain strings, and showResult takes no data.
     */
    interface View extends IView<Presenter> {
        String getPhoneNumber();

        String getCountryCode();

        void showResult();

        void showLoadingDialog(String showStr);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    /**
     * Registration has one action; the input comes from the view's getters.
     */
    interface Presenter extends IPresenter {
        void submitRegister();
    }
}

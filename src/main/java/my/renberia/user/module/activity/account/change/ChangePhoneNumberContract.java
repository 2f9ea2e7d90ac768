package my.renberia.user.module.activity.account.change;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;

public interface ChangePhoneNumberContract {
    /**
     * The new phone number and its country code.
     */
    interface View extends IView<Presenter> {
        String getPhoneNumber();

        String getCountryCode();

        /** The code was sent to the new number. */
        void showCodeSent();

        void showLoadingDialog(String showStr);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    /**
     * Asks for a code for the new number.
     */
    interface Presenter extends IPresenter {
        void submit();
    }
}

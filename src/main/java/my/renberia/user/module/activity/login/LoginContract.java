/*
 * Declares the login screen. The view, also an IBaseView, exposes the typed phone and password as
 * Strings. The presenter declares one call, submitLogin, with no arguments, and success has its
 * own view method, showLoginSuccess.
 */
package my.renberia.user.module.activity.login;

import com.component.base.base.IBaseView;
import com.component.base.base.IPresenter;
import com.component.base.base.IView;

public interface LoginContract {
    interface View extends IView<Presenter>, IBaseView {
        void showLoginSuccess();

        String getPassword();

        String getPhone();

        void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void submitLogin();
    }
}

package my.renberia.user.module.activity.account.info;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;
import java.io.File;
import my.renberia.middle.model.bean.pic.UpLoadImgBackBean;
import my.renberia.user.model.bean.register.PrestoSSOInfoBean;

public interface FinishInfoContract {
    /**
     * showPrestoInfo opens the Presto sign-on page from a PrestoSSOInfoBean.
     */
    interface View extends IView<Presenter> {
        void showPrestoInfo(PrestoSSOInfoBean data);

        void showUploadResult(UpLoadImgBackBean data);

        /**
         * Getters give every form field, including avatar URL, as a string.
         */
        String getNickname();

        String getPhoneNumber();

        String getPassword();

        String getAvatarUrl();

        String getToken();

        String getRegisterUserId();

        /**
         * Called by the presenter after the login succeeds; the view then loads the Presto info.
         */
        void showLoginSuccess();

        void showLoadingDialog(String showStr);

        void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    /**
     * Avatar upload, submitting the info and loading the Presto sign-on info are separate calls.
     */
    interface Presenter extends IPresenter {
        void uploadAvatar(File file);

        void submitInfo();

        void loadPrestoInfo();
    }
}

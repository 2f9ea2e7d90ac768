package my.renberia.user.module.activity.account.edit;

import android.content.Intent;
import com.component.base.base.IPresenter;
import com.component.base.base.IView;
import com.component.base.sp.UserInfo;
import java.io.File;
import java.util.List;
import my.renberia.middle.model.bean.day.YearBean;
import my.renberia.middle.model.bean.pic.UpLoadImgBackBean;
import my.renberia.user.model.bean.edit.GenderBean;

public interface EditUserInfoContract {
    /**
     * Getters hand the presenter the form's current values as strings for submitInfo.
     */
    interface View extends IView<Presenter> {
        void showUserInfo(UserInfo userInfo);

        void showGenders(List<GenderBean> genders);

        /**
         * Birthday choices arrive as two lists: year beans and plain Integer months.
         */
        void showBirthdayOptions(List<YearBean> years, List<Integer> months);

        void showUploadResult(UpLoadImgBackBean data);

        /** The mail handed back by the edit-mail screen. */
        void setMail(String mail);

        void onModifySuccess();

        String getNickname();

        String getAvatarUrl();

        String getBirthday();

        String getGender();

        String getMail();

        void showLoadingDialog(String showStr);

        void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    /**
     * loadUserInfo loads the profile; getGenderList and getDateList load the pickers' choices;
     * handleMailResult gets the edit-mail screen's result Intent, while uploadAvatar takes a
     * ready File.
     */
    interface Presenter extends IPresenter {
        void loadUserInfo();

        void getGenderList();

        void getDateList();

        void handleMailResult(Intent data);

        void uploadAvatar(File file);

        void submitInfo();
    }
}

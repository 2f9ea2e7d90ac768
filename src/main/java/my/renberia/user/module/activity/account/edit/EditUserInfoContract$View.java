package my.renberia.user.module.activity.account.edit;

import com.component.base.base.IView;
import com.component.base.sp.UserInfo;

import java.util.List;

import my.renberia.middle.model.bean.day.YearBean;
import my.renberia.middle.model.bean.pic.UpLoadImgBackBean;
import my.renberia.user.model.bean.edit.GenderBean;

/**
 * Getters hand the presenter the form's current values as strings for submitInfo.
 */
public interface EditUserInfoContract$View extends IView<EditUserInfoContract$Presenter> {
	void showUserInfo(UserInfo userInfo);

	void showGenders(List<? extends GenderBean> genders);

	/**
	 * Birthday choices arrive as two lists: year beans and plain Integer months.
	 */
	void showBirthdayOptions(List<? extends YearBean> years, List<Integer> months);

	void showSaving();

	void showUploadResult(UpLoadImgBackBean data);

	String getNickname();

	String getSignature();

	String getPhone();

	String getBirthday();

	String getGender();

	/**
	 * Avatar changes come back through setAvatarUrl and showUploadResult.
	 */
	void setAvatarUrl(String url);
}

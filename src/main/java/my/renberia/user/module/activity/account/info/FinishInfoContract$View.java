package my.renberia.user.module.activity.account.info;

import com.component.base.base.IView;

import my.renberia.middle.model.bean.pic.UpLoadImgBackBean;
import my.renberia.user.model.bean.register.PrestoSSOInfoBean;

/**
 * The view is prefilled from a PrestoSSOInfoBean.
 */
public interface FinishInfoContract$View extends IView<FinishInfoContract$Presenter> {
	void showPrestoInfo(PrestoSSOInfoBean data);

	void showUploadResult(UpLoadImgBackBean data);

	/**
	 * Getters give every form field, including avatar URL, as a string.
	 */
	String getNickname();

	String getBirthday();

	String getGender();

	String getAvatarUrl();

	String getEmail();

	String getPhone();

	/**
	 * The presenter must call hideLoading itself.
	 */
	void hideLoading();
}

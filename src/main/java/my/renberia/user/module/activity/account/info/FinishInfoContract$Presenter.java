package my.renberia.user.module.activity.account.info;

import com.component.base.base.IPresenter;

import java.io.File;

/**
 * Avatar upload, submitting the info and skipping this step are separate calls.
 */
public interface FinishInfoContract$Presenter extends IPresenter {
	void uploadAvatar(File file);

	void submitInfo();

	void skipStep();
}

package my.renberia.user.module.activity.account.pass;

import com.component.base.base.IPresenter;

/**
 * The old password is checked in a separate call before the new one is submitted.
 */
public interface ChangePassContract$Presenter extends IPresenter {
	void checkOldPassword();

	void submitPassword();
}

package my.renberia.user.module.activity.account.pass;

import com.component.base.base.IView;

/**
 * A verify code is read as well as the old, new and confirmation passwords.
 */
public interface ChangePassContract$View extends IView<ChangePassContract$Presenter> {
	String getVerifyCode();

	String getOldPassword();

	String getNewPassword();

	String getConfirmPassword();

	void showPasswordChanged();
}

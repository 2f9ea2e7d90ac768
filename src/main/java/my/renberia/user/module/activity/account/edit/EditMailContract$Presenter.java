package my.renberia.user.module.activity.account.edit;

import com.component.base.base.IPresenter;

/**
 * Mail change takes the new address with its verify code; sending the code is a separate call.
 */
public interface EditMailContract$Presenter extends IPresenter {
	void submitMail(String mail, String verifyCode);

	void sendVerifyCode(String mail);
}

package my.renberia.user.module.activity.account.pass;

import com.component.base.base.IView;

/**
 * Password and confirmation are plain strings, and showResult takes no data.
 */
public interface HandlePassContract$View extends IView<HandlePassContract$Presenter> {
	String getPassword();

	String getConfirmPassword();

	void showResult();
}

package my.renberia.user.module.activity.register;

import com.component.base.base.IView;

/**
 * Password and confirmation are plain strings, and showResult takes no data.
 */
public interface RegisterContract$View extends IView<RegisterContract$Presenter> {
	String getPassword();

	String getConfirmPassword();

	void showResult();
}

package my.renberia.user.module.activity.login;

import com.component.base.base.IBaseView;
import com.component.base.base.IView;

/**
 * Also extends IBaseView, unlike the other views here.
 */
public interface LoginContract$View extends IView<LoginContract$Presenter>, IBaseView {
	void showLoginError();

	String getPassword();

	String getPhone();
}

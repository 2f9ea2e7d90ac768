package my.renberia.user.module.activity.login;

import com.component.base.base.IPresenter;

/**
 * Login has one action; the phone and password come from the view.
 */
public interface LoginContract$Presenter extends IPresenter {
	void submitLogin();
}

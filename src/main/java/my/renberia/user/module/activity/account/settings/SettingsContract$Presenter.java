package my.renberia.user.module.activity.account.settings;

import com.component.base.base.IPresenter;

/**
 * Loading the user and logging out are the only presenter actions.
 */
public interface SettingsContract$Presenter extends IPresenter {
	void loadUserInfo();

	void logout();
}

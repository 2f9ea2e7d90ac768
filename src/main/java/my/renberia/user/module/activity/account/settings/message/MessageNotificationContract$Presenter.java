package my.renberia.user.module.activity.account.settings.message;

import com.component.base.base.IPresenter;

/**
 * Settings are loaded and saved as two separate calls.
 */
public interface MessageNotificationContract$Presenter extends IPresenter {
	void loadSettings();

	void saveSettings();
}

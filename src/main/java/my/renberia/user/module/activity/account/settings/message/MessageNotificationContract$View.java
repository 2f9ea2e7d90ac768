package my.renberia.user.module.activity.account.settings.message;

import com.component.base.base.IView;
import com.component.base.sp.UserInfo;

/**
 * showUserInfo fills the switches, and showSaved confirms the save.
 */
public interface MessageNotificationContract$View extends IView<MessageNotificationContract$Presenter> {
	void showUserInfo(UserInfo userInfo);

	void showSaved();
}

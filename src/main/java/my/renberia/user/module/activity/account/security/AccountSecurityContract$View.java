package my.renberia.user.module.activity.account.security;

import com.component.base.base.IView;
import com.component.base.sp.UserInfo;

/**
 * Receives the stored UserInfo to display account security details.
 */
public interface AccountSecurityContract$View extends IView<AccountSecurityContract$Presenter> {
	void showUserInfo(UserInfo userInfo);
}

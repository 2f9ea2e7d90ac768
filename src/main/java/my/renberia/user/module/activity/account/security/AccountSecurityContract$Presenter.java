package my.renberia.user.module.activity.account.security;

import com.component.base.base.IPresenter;

/**
 * The single load call; its result goes to the view's showUserInfo.
 */
public interface AccountSecurityContract$Presenter extends IPresenter {
	void loadUserInfo();
}

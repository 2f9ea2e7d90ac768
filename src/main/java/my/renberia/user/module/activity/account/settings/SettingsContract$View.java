package my.renberia.user.module.activity.account.settings;

import com.component.base.base.IView;
import com.component.base.sp.UserInfo;

import org.jetbrains.annotations.NotNull;

import my.renberia.user.model.bean.register.PrestoSSOInfoBean;

/**
 * Both callbacks are marked NotNull, so callers must never pass null.
 */
public interface SettingsContract$View extends IView<SettingsContract$Presenter> {
	void showUserInfo(@NotNull UserInfo userInfo);

	void showPrestoInfo(@NotNull PrestoSSOInfoBean userInfo);
}

package my.renberia.user.module.activity.account.pass;

import com.component.base.base.IPresenter;

/**
 * Submission is the only call; its input comes from the view's getters.
 */
public interface HandlePassContract$Presenter extends IPresenter {
	void submitPassword();
}

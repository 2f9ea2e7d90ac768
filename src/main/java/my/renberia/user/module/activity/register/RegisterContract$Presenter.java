package my.renberia.user.module.activity.register;

import com.component.base.base.IPresenter;

/**
 * Registration has one action; the input comes from the view's getters.
 */
public interface RegisterContract$Presenter extends IPresenter {
	void submitRegister();
}

package my.renberia.user.module.activity.account.edit;

import com.component.base.base.IView;

/**
 * Outcomes reach the view only as message strings, split into success and error.
 */
public interface EditMailContract$View extends IView<EditMailContract$Presenter> {
	void showSuccessMessage(String message);

	void showErrorMessage(String message);
}

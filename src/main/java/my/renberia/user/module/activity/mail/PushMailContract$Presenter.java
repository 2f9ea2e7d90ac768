package my.renberia.user.module.activity.mail;

import com.component.base.base.IPresenter;

/**
 * The user info, the questions and the send action load separately.
 */
public interface PushMailContract$Presenter extends IPresenter {
	void loadUserInfo();

	void sendMail();

	void loadQuestions();
}

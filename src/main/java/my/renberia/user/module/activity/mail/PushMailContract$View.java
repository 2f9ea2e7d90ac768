package my.renberia.user.module.activity.mail;

import com.component.base.base.IView;
import com.component.base.sp.UserInfo;

import java.util.List;

import my.renberia.user.model.bean.mail.QuestionBean;

/**
 * The mail address and question answer are read as strings when sending.
 */
public interface PushMailContract$View extends IView<PushMailContract$Presenter> {
	void showUserInfo(UserInfo data);

	void showQuestions(List<? extends QuestionBean> data);

	String getMailAddress();

	String getQuestionAnswer();

	void showSendSuccess();
}

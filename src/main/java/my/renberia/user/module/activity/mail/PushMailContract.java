/*
 * Declares a send-mail screen. The view renders a UserInfo and a list of QuestionBean, and shows a
 * loading dialog and toasts. The presenter declares loadUserInfo, loadQuestions and sendMail, none
 * of which takes arguments. showSendSuccess is the view's one success callback.
 */
package my.renberia.user.module.activity.mail;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;
import com.component.base.sp.UserInfo;
import java.util.List;
import my.renberia.user.model.bean.mail.QuestionBean;

public interface PushMailContract {
    /**
     * The mail content and question type are read as strings when sending.
     */
    interface View extends IView<Presenter> {
        void showUserInfo(UserInfo data);

        void showQuestions(List<? extends QuestionBean> data);

        String getMailContent();

        String getQuestionType();

        void showSendSuccess();

        void showLoadingDialog(String showStr, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void loadUserInfo();

        void sendMail();

        void loadQuestions();
    }
}

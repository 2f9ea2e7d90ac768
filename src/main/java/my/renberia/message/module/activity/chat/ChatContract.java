/*
 * Declares the chat screen's view and presenter. The presenter sends text and image messages,
 * loads history and a list of frequent questions, and marks messages read. The view adds a single
 * message, shows or appends message lists, and shows, fails or hides the question list.
 */
package my.renberia.message.module.activity.chat;

import com.component.base.base.IListView;
import com.component.base.base.IPresenter;

import java.util.List;

import my.renberia.message.model.bean.im.ImMsgBean;
import my.renberia.message.model.bean.question.QuestionBean;

/**
 * 在线问答
 */
public interface ChatContract {

    interface View extends IListView<Presenter> {
        /**
         * Marks the message with this id as revoked.
         */
        void showError(String str);

        void showEmpty();

        void addMessage(ImMsgBean imMsgBean);

        void showMessages(List<? extends ImMsgBean> list);

        void appendMessages(List<? extends ImMsgBean> list);

        String getChatId();

        /**
         * Takes QuestionBean's nested FrequentlyQaBean, not QuestionBean itself; showQuestionError
         * and hideQuestions act on this same question list.
         */
        void showQuestions(List<? extends QuestionBean.FrequentlyQaBean> list);

        void showQuestionError();

        void hideQuestions();

        void showLoadingDialog(String str);

        void dismissLoadingDialog();

        void showToast(String str);
    }

    interface Presenter extends IPresenter {
        /**
         * Called by the chat screen. Results come back through ChatContract.View.
         */
        void sendImageMessage(String str, String str2);

        void loadQuestions();

        void loadHistory();

        void sendTextMessage(String str, String str2);

        void setMsgAsRead();
    }
}

package my.renberia.message.module.activity.chat;

import com.component.base.base.IListView;

import java.util.List;

import my.renberia.message.model.bean.im.ImMsgBean;
import my.renberia.message.model.bean.question.QuestionBean;

/**
 * 在线问答
 */
public interface ChatContract$View extends IListView<ChatContract$Presenter> {
    void showError(String str);

    void showEmpty();

    void hideLoading();

    void addMessage(ImMsgBean imMsgBean);

    void showMessages(List<? extends ImMsgBean> list);

    void appendMessages(List<? extends ImMsgBean> list);

    /**
     * The presenter reads the chat id from the view on demand.
     */
    String getChatId();

    /**
     * Items are QuestionBean.FrequentlyQaBean entries, the type ImService.getQuestionList returns.
     */
    void showQuestions(List<? extends QuestionBean.FrequentlyQaBean> list);

    void hideQuestions();
}

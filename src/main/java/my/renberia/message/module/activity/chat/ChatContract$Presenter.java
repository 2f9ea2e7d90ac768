package my.renberia.message.module.activity.chat;

import com.component.base.base.IPresenter;

/**
 * 在线问答
 */
public interface ChatContract$Presenter extends IPresenter {
    /**
     * Called by the chat screen. Results come back through ChatContract$View.
     */
    void sendMessage2(String str, String str2);

    void loadQuestions();

    void startChat();

    void sendQuestion(String str, String str2);

    void stopChat();
}

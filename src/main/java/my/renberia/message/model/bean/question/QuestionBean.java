/*
 * Holds the chat's quick questions as a list of FrequentlyQaBean entries, each carrying only a
 * title string; both the list and each title stay null until their setters run.
 */
package my.renberia.message.model.bean.question;

import java.util.List;

/**
 * The live chat config: the quick questions offered in the customer-service chat.
 */
public class QuestionBean {
    private List<FrequentlyQaBean> frequently_qa;

    public List<FrequentlyQaBean> getFrequently_qa() {
        return frequently_qa;
    }

    public void setFrequently_qa(List<FrequentlyQaBean> frequently_qa) {
        this.frequently_qa = frequently_qa;
    }

    /**
     * Static nested, so an entry is built without any QuestionBean instance.
     */
    public static class FrequentlyQaBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

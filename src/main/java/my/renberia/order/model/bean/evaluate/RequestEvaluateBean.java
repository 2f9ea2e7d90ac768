/*
 * Bundles per-category ScoresBean entries with an evaluation string, built in one step through its
 * two-argument constructor. With no no-argument constructor, every instance needs both values up
 * front.
 */
package my.renberia.order.model.bean.evaluate;

import java.util.List;

public class RequestEvaluateBean {


    private List<ScoresBean> comments;


    private String evaluation;


    public RequestEvaluateBean(List<ScoresBean> comments, String evaluation) {
        this.comments = comments;
        this.evaluation = evaluation;
    }


    public List<ScoresBean> getComments() {
        return comments;
    }


    public String getEvaluation() {
        return evaluation;
    }


    public void setComments(List<ScoresBean> comments) {
        this.comments = comments;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }


}

/*
 * Pairs an overall evaluation string with a list of TicketCommentBean entries. The setter stores
 * the given list reference, and the getter returns that same reference.
 */
package my.renberia.order.model.bean.evaluate;

import java.util.List;

public class EvaluateListBean {


    private String evaluation;

    private List<TicketCommentBean> comment_list;


    public List<TicketCommentBean> getComment_list() {
        return comment_list;
    }


    public String getEvaluation() {
        return evaluation;
    }

    public void setComment_list(List<TicketCommentBean> comment_list) {
        this.comment_list = comment_list;
    }


    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

}

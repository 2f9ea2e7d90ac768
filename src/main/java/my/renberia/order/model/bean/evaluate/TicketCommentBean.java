package my.renberia.order.model.bean.evaluate;

/**
 * One score of an evaluation: its category (price, quality, time, attitude, service, speed) and
 * the score from 0 to 5.
 */
public class TicketCommentBean {
    private Integer comment_category_id;
    private String title;
    private double score;

    public Integer getComment_category_id() {
        return comment_category_id;
    }

    public String getTitle() {
        return title;
    }

    public double getScore() {
        return score;
    }
}

/*
 * Pairs a boxed score with a comment category id. Both are given to the only constructor and can
 * be replaced later through setters.
 */
package my.renberia.order.model.bean.evaluate;

public class ScoresBean {
    /**
     * score : 3.0
     * comment_category_id : 11
     */
    private Double score;

    /**
     * Boxed Integer and Double fields may hold null, so unboxing them without a check throws
     * NullPointerException.
     */
    private Integer comment_category_id;

    public ScoresBean(Double score,Integer comment_category_id){
        this.score=score;
        this.comment_category_id=comment_category_id;
    }

    public Integer getComment_category_id() {
        return comment_category_id;
    }

    public Double getScore() {
        return score;
    }

    public void setComment_category_id(Integer comment_category_id) {
        this.comment_category_id = comment_category_id;
    }

    public void setScore(Double score) {
        this.score = score;
    }

}

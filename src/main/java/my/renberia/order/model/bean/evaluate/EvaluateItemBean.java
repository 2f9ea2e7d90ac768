/*
 * Carries one evaluation entry: text fields for the evaluation and the score, plus a nested
 * RepairmanBean, all set and read through plain accessors.
 */
package my.renberia.order.model.bean.evaluate;

public class EvaluateItemBean {
    /**
     * evaluation : 5.0
     * score : 5.0
     */

    private String evaluation;
    private RepairmanBean repairman;
    /**
     * Kept as a String, so a sample value like 5.0 stays text and callers parse it themselves.
     */
    private String score;


    public String getEvaluation() {
        return evaluation;
    }

    public RepairmanBean getRepairman() {
        return repairman;
    }

    public String getScore() {
        return score;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setRepairman(RepairmanBean repairman) {
        this.repairman = repairman;
    }

    public void setScore(String score) {
        this.score = score;
    }

}

/*
 * Records one entry of a ProgressBean's state_flow_log_list: who acted and with which type ids,
 * the state it belongs to, a suggestion text, a creation time and an optional TransitionBean.
 * Every value is a string, including the ids and gmt_created, so nothing here parses, orders or
 * validates them.
 */
package my.renberia.order.model.bean.progress;

public class StateFlowLogListBean {

    private String attribute_type_id;
    /**
     * The creation time is kept as received, so sorting entries by comparing these strings orders
     * them correctly only if they all share one fixed-width format.
     */
    private String gmt_created;
    private String id;
    private String intervene_type_id;
    private String participant;
    private String participant_type_id;

    /**
     * A String here while ProgressBean.state_id is an int, so comparisons need Integer.parseInt or
     * String.valueOf.
     */
    private String state_id;
    private String suggestion;
    private TransitionBean transition;

    public String getAttribute_type_id() {
        return attribute_type_id;
    }

    public String getGmt_created() {
        return gmt_created;
    }

    public String getId() {
        return id;
    }

    public String getIntervene_type_id() {
        return intervene_type_id;
    }

    public String getParticipant() {
        return participant;
    }

    public String getParticipant_type_id() {
        return participant_type_id;
    }

    public String getState_id() {
        return state_id;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public TransitionBean getTransition() {
        return transition;
    }

    public void setAttribute_type_id(String attribute_type_id) {
        this.attribute_type_id = attribute_type_id;
    }

    public void setGmt_created(String gmt_created) {
        this.gmt_created = gmt_created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntervene_type_id(String intervene_type_id) {
        this.intervene_type_id = intervene_type_id;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public void setParticipant_type_id(String participant_type_id) {
        this.participant_type_id = participant_type_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setTransition(TransitionBean transition) {
        this.transition = transition;
    }
}

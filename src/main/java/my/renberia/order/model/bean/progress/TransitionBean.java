/*
 * Pairs a transition id with its name, both strings; it sits inside StateFlowLogListBean as the
 * transition field, which may be null.
 */
package my.renberia.order.model.bean.progress;

public class TransitionBean {

    private String transition_id;

    private String transition_name;

    public String getTransition_id() {
        return transition_id;
    }

    public String getTransition_name() {
        return transition_name;
    }

    public void setTransition_id(String transition_id) {
        this.transition_id = transition_id;
    }

    public void setTransition_name(String transition_name) {
        this.transition_name = transition_name;
    }
}

/*
 * Request body for taking a transition: the constructor sets the transition id and the refusal
 * reason, and setters can change either afterwards.
 */
package my.renberia.order.model.bean.detail;

/**
 * @desc: 过渡状态请求参数
 */
public class RequestStateBean {
    private String transition_id;
    private String refuse_reason;

    /**
     * Stores both arguments as given, with no check; an int transition_id from OrderBtnBean must
     * be turned into a String first.
     */
    public RequestStateBean(String transition_id, String refuse_reason) {
        this.transition_id = transition_id;
        this.refuse_reason = refuse_reason;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public String getTransition_id() {
        return transition_id;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public void setTransition_id(String transition_id) {
        this.transition_id = transition_id;
    }
}

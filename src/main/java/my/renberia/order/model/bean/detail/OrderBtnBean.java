/*
 * Describes one action button on a ticket: display text, alert text, operator and the transition
 * it triggers, named both by transition_id and by transition_code. The string constants hold
 * transition code values callers can compare with; MY_OP_REQUIRE_ACCEPT_PLAN starts with MY_
 * rather than OP_, so a prefix test for OP_ does not match it. Accessors only store and return
 * values.
 */
package my.renberia.order.model.bean.detail;

/**
 * @desc:  动作按钮
 */
public class OrderBtnBean {


    /**
     * 跳转键类型：其他
     */
    public static final String OTHER = "OP_OTHER";
    /**
     * 关键字段为接受方案
     */
    public static final String MY_OP_REQUIRE_ACCEPT_PLAN = "MY_OP_REQUIRE_ACCEPT_PLAN";
    /**
     * 关键字段为拒绝方案
     */
    public static final String TURN_TO_REFUSE_PLAN = "OP_USER_REFUSE_PLAN";


    /**
     * 关键字段为申请撤销：OP_USER_CANCEL
     */
    public static final String TURN_TO_CANCEL = "OP_USER_CANCEL";
    /**
     * 关键字段为接受基础费用：OP_ACCEPT_BASIC_FEE
     */
    public static final String TURN_TO_ACCEPT_BASIC_FEE = "OP_ACCEPT_BASIC_FEE";

    /**
     * 关键字段为发表评价：OP_USER_EVALUATION
     */
    public static final String TURN_TO_EVALUATE = "OP_USER_EVALUATION";

    /**
     * 关键字段为去付款：OP_USER_PAY
     */
    public static final String TURN_TO_PAY = "OP_USER_PAY";

    private String alert_text;
    private String display_name;
    private String operator;
    private String transition_code;
    /**
     * An int here, while RequestStateBean takes transition_id as a String, so passing a button's
     * transition on needs a conversion, for example String.valueOf(42) giving "42"; an unset value
     * reads as 0.
     */
    private int transition_id;
    private String transition_name;

    public String getAlert_text() {
        return alert_text;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getOperator() {
        return operator;
    }

    public String getTransition_code() {
        return transition_code;
    }

    public int getTransition_id() {
        return transition_id;
    }

    public String getTransition_name() {
        return transition_name;
    }

    public void setAlert_text(String alert_text) {
        this.alert_text = alert_text;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setTransition_code(String transition_code) {
        this.transition_code = transition_code;
    }

    public void setTransition_id(int transition_id) {
        this.transition_id = transition_id;
    }

    public void setTransition_name(String transition_name) {
        this.transition_name = transition_name;
    }
}

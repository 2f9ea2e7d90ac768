/*
 * Describes one step of a ticket's repair progress: its state id and name, the owning order id,
 * and the log entries recorded for that state. It also has three int display fields for dot, icon
 * and line, plus an end flag. ProgressListBean holds a list of these alongside a current_state_id
 * of the same int type as state_id.
 */
package my.renberia.order.model.bean.progress;

import java.util.List;

public class ProgressBean {
    /**
     * The constant groups reuse the same numbers, with 1 and 2 in all three groups, so a stored
     * value alone does not show which group it came from. This class reads none of the constants,
     * and the int fields accept any value.
     */
    public static final int NO_DO_STATUS = 2;
    public static final int DO_STATUS = 1;

    public static final int NO_DO_DASH_LINE = 2;
    public static final int DO_DASH_LINE = 1;

    public static final int OTHER_NO_DO_DOT = 3;
    public static final int FIRST_END_NO_DO_DOT = 4;
    public static final int OTHER_DO_DOT = 2;
    public static final int FIRST_END_DO_DOT = 1;

    private int dot_status;
    private int icon_status;

    private int line_status;
    /**
     * The getter is isEnd() and the setter is setEnd(), so bean-style introspection sees a
     * property named end rather than isEnd.
     */
    private boolean isEnd;

    private String order_id;

    /**
     * May be null. Its entries carry state_id as a String while this class holds it as an int, so
     * matching them needs a conversion.
     */
    private List<StateFlowLogListBean> state_flow_log_list;

    private int state_id;
    private String state_name;

    public int getDot_status() {
        return dot_status;
    }

    public int getIcon_status() {
        return icon_status;
    }

    public int getLine_status() {
        return line_status;
    }

    public String getOrder_id() {
        return order_id;
    }

    public List<StateFlowLogListBean> getState_flow_log_list() {
        return state_flow_log_list;
    }

    public int getState_id() {
        return state_id;
    }

    public String getState_name() {
        return state_name;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setDot_status(int dot_status) {
        this.dot_status = dot_status;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setIcon_status(int icon_status) {
        this.icon_status = icon_status;
    }

    public void setLine_status(int line_status) {
        this.line_status = line_status;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setState_flow_log_list(List<StateFlowLogListBean> state_flow_log_list) {
        this.state_flow_log_list = state_flow_log_list;
    }

    public void setState_id(int state_id) {
        this.state_id = state_id;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }
}

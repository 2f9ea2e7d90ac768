/*
 * Wraps what OrderService.getRepairProgress returns: the ProgressBean steps in value, plus
 * current_state_id, an int of the same type as each step's state_id.
 */
package my.renberia.order.model.bean.progress;

import java.util.List;

public class ProgressListBean {


    private int current_state_id;
    private List<ProgressBean> value;


    public int getCurrent_state_id() {
        return current_state_id;
    }

    public List<ProgressBean> getValue() {
        return value;
    }

    public void setCurrent_state_id(int current_state_id) {
        this.current_state_id = current_state_id;
    }

    public void setValue(List<ProgressBean> value) {
        this.value = value;
    }
}

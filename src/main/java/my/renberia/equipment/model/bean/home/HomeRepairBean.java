/*
 * Wraps a single repair-status flag in a BaseAdapterBean subtype, with a toString that prints only
 * that flag.
 */
package my.renberia.equipment.model.bean.home;

import com.component.base.base.bean.BaseAdapterBean;

public class HomeRepairBean extends BaseAdapterBean {

    /**
     * A boxed Boolean, so it has three states: null when never set, true or false; unboxing a null
     * value throws NullPointerException.
     */
    private Boolean repair_status;

    public Boolean getRepair_status() {
        return repair_status;
    }

    public void setRepair_status(Boolean repair_status) {
        this.repair_status = repair_status;
    }

    @Override
    public String toString() {
        return "HomeRepairBean{" +
                "repair_status=" +
                repair_status +
                '}';
    }
}

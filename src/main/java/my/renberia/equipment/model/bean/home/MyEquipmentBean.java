/*
 * Wraps a list of EquipmentItemBean summaries in a BaseAdapterBean subtype; the list reference is
 * stored and returned as given and stays null until set.
 */
package my.renberia.equipment.model.bean.home;

import com.component.base.base.bean.BaseAdapterBean;

import java.util.List;

import my.renberia.equipment.model.bean.equipment.EquipmentItemBean;

public class MyEquipmentBean extends BaseAdapterBean {
    private List<EquipmentItemBean> list;

    public List<EquipmentItemBean> getList() {
        return list;
    }

    public void setList(List<EquipmentItemBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // For a standard list, printing it calls EquipmentItemBean.toString on each element, and a
        // null list prints as null.
        return "MyEquipmentBean{" +
                "list=" +
                list +
                '}';
    }
}

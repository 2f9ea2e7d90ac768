/*
 * Carries the items of one model list page in data, alongside the current and total numbers the
 * server sends with them. The presenter can use these numbers to decide on further pages.
 */
package my.renberia.equipment.model.bean.model;

import java.util.List;

import my.renberia.equipment.model.bean.equipment.ModelItemBean;

/**
 * One page of the model list.
 */
public class ModelBean {
    private List<ModelItemBean> data;
    private int current;
    private int total;

    public List<ModelItemBean> getData() {
        return data;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }
}

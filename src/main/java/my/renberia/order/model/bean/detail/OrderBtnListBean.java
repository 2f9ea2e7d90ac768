/*
 * Wraps a list of OrderBtnBean buttons under one property named value.
 */
package my.renberia.order.model.bean.detail;

import java.util.List;

/**
 * @desc: 动作列表
 */
public class OrderBtnListBean {
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<OrderBtnBean> value;

    public List<OrderBtnBean> getValue() {
        return value;
    }

    public void setValue(List<OrderBtnBean> value) {
        this.value = value;
    }
}

package my.renberia.order.model.bean.my;

import java.util.List;

/**
 * A page of orders: data, with the page number, page size and the total.
 */
public class OrderListBean {
    private List<OrderBean> data;
    private int current;
    private int pageSize;
    private int total;

    public List<OrderBean> getData() {
        return data;
    }

    public int getCurrent() {
        return current;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }
}

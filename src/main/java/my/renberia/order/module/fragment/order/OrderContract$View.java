package my.renberia.order.module.fragment.order;

import com.component.base.base.IListView;

import java.util.List;

import my.renberia.order.model.bean.my.OrderBean;

/**
 * IListView is typed to its presenter, so this view and its presenter are paired at compile time.
 */
public interface OrderContract$View extends IListView<OrderContract$Presenter> {

    void appendOrders(List<? extends OrderBean> data);

    void showOrders(List<? extends OrderBean> data);

    String getEmptyHint();
}

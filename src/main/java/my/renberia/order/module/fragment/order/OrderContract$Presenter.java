package my.renberia.order.module.fragment.order;

import com.component.base.base.IPresenter;

/**
 * Order list presenter, with separate entry points for the first load, a refresh and loading more.
 */
public interface OrderContract$Presenter extends IPresenter {

    void loadOrders();

    void refreshOrders();

    void loadMoreOrders();
}

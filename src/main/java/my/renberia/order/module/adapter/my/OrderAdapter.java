/*
 * Shows OrderBean rows through the shared RecyclerView base adapter, which asks its subclass for a
 * layout and a holder per view type.
 */
package my.renberia.order.module.adapter.my;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;

import my.renberia.order.R;
import my.renberia.order.model.bean.my.OrderBean;
import my.renberia.order.module.holder.order.OrderItemHolder;

/**
 * The rows of an order list; a row opens its order itself.
 */
public class OrderAdapter extends BaseAdapterRV<OrderBean> {

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.order_holder_order;
    }

    /**
     * Both overrides ignore viewType, so every row gets the same layout and an OrderItemHolder; no
     * listener is handed to the base class.
     */
    @Override
    protected BaseHolderRV createHolder(View itemView, int viewType) {
        return new OrderItemHolder(itemView);
    }
}

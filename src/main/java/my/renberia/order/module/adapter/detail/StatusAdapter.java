package my.renberia.order.module.adapter.detail;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;

import my.renberia.order.R;
import my.renberia.order.model.bean.detail.OrderBtnBean;
import my.renberia.order.module.holder.detail.StatusItemHolder;

/**
 * The state buttons of an order; a tap reaches the listener with code 123 and the button.
 */
public class StatusAdapter extends BaseAdapterRV<OrderBtnBean> {

    public StatusAdapter(OnItemClickListener listener) {
        super(listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.order_holder_status;
    }

    @Override
    protected BaseHolderRV createHolder(View itemView, int viewType) {
        return new StatusItemHolder(itemView);
    }
}

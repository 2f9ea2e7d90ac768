/*
 * Shows ProgressBean steps through the shared RecyclerView base adapter, which asks its subclass
 * for a layout and a holder per view type.
 */
package my.renberia.order.module.adapter.progress;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;

import my.renberia.order.R;
import my.renberia.order.model.bean.progress.ProgressBean;
import my.renberia.order.module.holder.progress.ProgressItemHolder;

/**
 * The steps of a repair's progress.
 */
public class ProgressAdapter extends BaseAdapterRV<ProgressBean> {

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.order_holder_progress;
    }

    /**
     * Both overrides ignore viewType, so every step gets the same layout and a ProgressItemHolder;
     * no listener is handed to the base class.
     */
    @Override
    protected BaseHolderRV createHolder(View itemView, int viewType) {
        return new ProgressItemHolder(itemView);
    }
}

/*
 * Binds a list of DetailItemBean entries to a RecyclerView through BaseAdapterRV. Every view type
 * uses the same row layout, and each row is wrapped in a DetailItemHolder that shows a title and a
 * name.
 */
package my.renberia.equipment.module.adapter.detail;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;

import my.renberia.equipment.R;
import my.renberia.equipment.model.bean.equipment.DetailItemBean;
import my.renberia.equipment.module.holder.detail.DetailItemHolder;

public class DetailAdapter extends BaseAdapterRV<DetailItemBean> {
    @Override
    protected BaseHolderRV createHolder(View view, int viewType) {
        return new DetailItemHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.equipment_holder_detail_item;
    }
}

/*
 * Recycler adapter for day entries; every row, whatever its view type, uses the shared day row
 * layout and a DayHolder that shows the entry's name.
 */
package my.renberia.middle.module.adapter.day;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;

import my.renberia.middle.R;
import my.renberia.middle.model.bean.day.DayBean;
import my.renberia.middle.module.holder.day.DayHolder;

public class DayAdapter extends BaseAdapterRV<DayBean> {

    @Override
    protected int getLayoutId(int viewType) {
        // The same layout as the month and year adapters, so the three lists draw their rows
        // alike.
        return R.layout.middle_dialog_holder_day;
    }

    @Override
    protected BaseHolderRV createHolder(View view, int viewType) {
        return new DayHolder(view);
    }
}

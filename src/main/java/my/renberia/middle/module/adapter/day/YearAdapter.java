/*
 * Recycler adapter for year entries; every row uses the shared day row layout and a YearHolder
 * that shows the entry's name.
 */
package my.renberia.middle.module.adapter.day;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;

import my.renberia.middle.R;
import my.renberia.middle.model.bean.day.YearBean;
import my.renberia.middle.module.holder.day.YearHolder;

public class YearAdapter extends BaseAdapterRV<YearBean> {
    @Override
    protected int getLayoutId(int viewType) {
        // The same layout as the day and month adapters, so all three look alike.
        return R.layout.middle_dialog_holder_day;
    }

    @Override
    protected BaseHolderRV createHolder(View view, int viewType) {
        return new YearHolder(view);
    }
}

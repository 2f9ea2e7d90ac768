/*
 * Shows device types as a RecyclerView list with one row layout for every view type. The click
 * listener given to the constructor is handed to the BaseAdapterRV base. Each row is a
 * DeviceTypeItemHolder, which reports a tap with action code 0 and the row's position and bean.
 */
package my.renberia.equipment.module.adapter.equipment;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;

import my.renberia.equipment.R;
import my.renberia.equipment.model.bean.equipment.DeviceTypeBean;
import my.renberia.equipment.module.holder.equipment.DeviceTypeItemHolder;

public class DeviceTypeAdapter extends BaseAdapterRV<DeviceTypeBean> {
    public DeviceTypeAdapter(OnItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected BaseHolderRV createHolder(View view, int viewType) {
        return new DeviceTypeItemHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.equipment_holder_device_type;
    }
}

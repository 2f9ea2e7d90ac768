/*
 * Binds EquipmentItemBean entries to rows built from one layout, each handled by a
 * MyDeviceItemHolder. The click listener given to the constructor is passed to BaseAdapterRV. The
 * holder reports a delete tap with code 1 and a content tap with code 0.
 */
package my.renberia.equipment.module.adapter.equipment;

import android.view.View;

import com.component.base.base.BaseAdapterRV;
import com.component.base.base.BaseHolderRV;
import com.component.base.base.OnItemClickListener;

import my.renberia.equipment.R;
import my.renberia.equipment.model.bean.equipment.EquipmentItemBean;
import my.renberia.equipment.module.holder.equipment.MyDeviceItemHolder;

public class MyDeviceAdapter extends BaseAdapterRV<EquipmentItemBean> {
    public MyDeviceAdapter(OnItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    protected BaseHolderRV createHolder(View view, int viewType) {
        return new MyDeviceItemHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.equipment_holder_my_device_item;
    }

}

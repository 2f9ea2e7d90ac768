package my.renberia.equipment.module.activity.list;

import com.component.base.base.IListView;

import java.util.List;

import my.renberia.equipment.model.bean.equipment.EquipmentItemBean;

/**
 * List view that shows either the devices or an empty state.
 */
public interface MyDeviceListContract$View extends IListView<MyDeviceListContract$Presenter> {
    void showDevices(List<? extends EquipmentItemBean> devices);

    void showEmptyView();
}

package my.renberia.equipment.module.activity.select;

import com.component.base.base.IListView;

import java.util.List;

import my.renberia.equipment.model.bean.equipment.BrandItemBean;
import my.renberia.equipment.model.bean.equipment.DeviceTypeBean;

/**
 * List view for the brand and device type choices.
 */
public interface SelectDeviceContract$View extends IListView<SelectDeviceContract$Presenter> {
    /**
     * Brands and device types arrive through separate calls, so each list can be replaced on its
     * own.
     */
    void showBrands(List<? extends BrandItemBean> brandItemBeans);

    void showDeviceTypes(List<? extends DeviceTypeBean> deviceTypeBeans);
}

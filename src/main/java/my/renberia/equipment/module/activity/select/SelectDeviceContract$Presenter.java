package my.renberia.equipment.module.activity.select;

import com.component.base.base.IPresenter;

/**
 * Presenter for picking a brand and then a device type.
 */
public interface SelectDeviceContract$Presenter extends IPresenter {
    void loadBrands();

    void selectBrand(final String id);
}

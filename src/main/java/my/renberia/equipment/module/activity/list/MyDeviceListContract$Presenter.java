package my.renberia.equipment.module.activity.list;

import com.component.base.base.IPresenter;

/**
 * Presenter for the device list screen, covering the first load, refresh and keyword search.
 */
public interface MyDeviceListContract$Presenter extends IPresenter {
    void loadDevices();

    void refreshDevices();

    void searchDevice(String keyword);
}

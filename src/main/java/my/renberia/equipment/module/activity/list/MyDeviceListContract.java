/*
 * Declares the device list screen's view and presenter as a pair. The view is an IListView bound
 * to this Presenter type. Its methods are how device lists, a finished deletion, empty, error and
 * loading states, dialogs and toasts reach the screen.
 */
package my.renberia.equipment.module.activity.list;

import com.component.base.base.IListView;
import com.component.base.base.IPresenter;

import java.util.List;

import my.renberia.equipment.model.bean.equipment.EquipmentItemBean;

public interface MyDeviceListContract {
    interface View extends IListView<Presenter> {
        void showDevices(List<? extends EquipmentItemBean> devices);

        void onDeviceDeleted();

        void showEmpty2();

        void showError3();

        void showLoading2();

        void showLoadingDialog(String message);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    /**
     * Presenter for the device list screen, covering the first load, refresh and deleting a device.
     */
    interface Presenter extends IPresenter {
        void loadDevices();

        void refreshDevices();

        void deleteDevice(String deviceId);
    }
}

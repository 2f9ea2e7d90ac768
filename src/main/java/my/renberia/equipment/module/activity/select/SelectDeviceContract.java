/*
 * Declares the device picker's view and presenter. loadBrands and loadDeviceTypes pair with the
 * view's showBrands and showDeviceTypes, alongside list states, dialogs and toasts.
 */
package my.renberia.equipment.module.activity.select;

import com.component.base.base.IListView;
import com.component.base.base.IPresenter;

import java.util.List;

import my.renberia.equipment.model.bean.equipment.BrandItemBean;
import my.renberia.equipment.model.bean.equipment.DeviceTypeBean;

public interface SelectDeviceContract {
    interface View extends IListView<Presenter> {
        void showBrands(List<? extends BrandItemBean> brandItemBeans);

        void showDeviceTypes(List<? extends DeviceTypeBean> deviceTypeBeans);

        void showEmpty2();

        void showError3();

        void showLoading2();

        void showLoadingDialog(String message);

        /**
         * This overload adds whether a touch outside cancels the dialog; the one-argument form
         * leaves that choice to the implementation.
         */
        void showLoadingDialog(String message, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void loadBrands();

        void loadDeviceTypes(final String id);
    }
}

/*
 * loadDetail takes no argument, so the presenter can only get the device id through the view's
 * getEquipmentId. The loaded EquipmentDetailBean goes back through showDetail, and the loading
 * dialog and toast cover progress and messages.
 */
package my.renberia.equipment.module.activity.detail;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;

import my.renberia.equipment.model.bean.equipment.EquipmentDetailBean;

public interface EquipmentDetailContract {
    interface View extends IView<Presenter> {
        String getEquipmentId();

        void showDetail(EquipmentDetailBean bean);

        void showLoadingDialog(String message);

        void dismissLoadingDialog();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void loadDetail();
    }
}

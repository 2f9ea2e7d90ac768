/*
 * Declares the model picker's view and presenter. The view supplies the search keyword, device
 * name, device type id and brand id. It takes models through showModels and showMoreModels, the
 * counterparts of loadModels and loadMoreModels.
 */
package my.renberia.equipment.module.activity.select.model;

import com.component.base.base.IListView;
import com.component.base.base.IPresenter;

import java.util.List;

import my.renberia.equipment.model.bean.equipment.ModelItemBean;

public interface SelectModelContract {
    interface View extends IListView<Presenter> {
        void showModels(List<? extends ModelItemBean> models);

        void showMoreModels(List<? extends ModelItemBean> models);

        String getKeyword();

        String getDeviceName();

        String getDeviceTypeId();

        String getBrandId();

        void showError3();

        void showLoading2();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        void loadModels();

        void loadMoreModels();

        /**
         * Drops the requests still pending.
         */
        void cancelRequests();
    }
}

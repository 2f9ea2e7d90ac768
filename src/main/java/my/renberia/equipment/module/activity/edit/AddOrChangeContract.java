package my.renberia.equipment.module.activity.edit;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import my.renberia.equipment.model.bean.equipment.BrandItemBean;
import my.renberia.equipment.model.bean.equipment.EquipmentDetailBean;
import my.renberia.equipment.model.bean.equipment.PurchaseMethodItemBean;
import my.renberia.middle.model.bean.day.YearBean;

public interface AddOrChangeContract {
    interface View extends IView<Presenter> {
        void showLoadingDialog(String message);

        void showLoadingDialog(String message, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);

        /** After an add. */
        void clearForm();

        /** After a change. */
        void showDatePicker();

        void showYearOptions(List<YearBean> beans, List<Integer> moveList);

        void showEquipmentDetail(EquipmentDetailBean bean);

        void showBrands(List<BrandItemBean> beans, boolean needSelect);

        void showPurchaseMethods(List<PurchaseMethodItemBean> beans);

        String getEquipmentKey();

        String getEquipmentId();

        String getWarrantyTimeOfAddress();

        String getSerialNumber();

        String getDeviceName();

        String getModelName();

        String getCategoryName();

        String getPurchaseMethod();

        String getPurchaseTime();

        String getWarrantyTime();

        String getBrandNameOfChannels();

        String getBrandName();

        String getNote();

        String getProductNumber();

        String getEquipmentName();
    }

    interface Presenter extends IPresenter {
        /** Uploads the pictures that are not yet on the server, then adds or changes the device. */
        void setSelectedMedia(List<LocalMedia> selectList);

        void getBuyDateList();

        /** 1 adds a device, anything else changes it. */
        void selectYearIndex(int mode);

        void getData();

        /** Loads the brands; true shows them in a picker. */
        void setRepairMode(boolean needSelect);

        void getPurchaseMethodList();
    }
}

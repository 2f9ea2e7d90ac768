/*
 * The presenter's methods take no form fields as arguments, apart from the picked pictures. It has
 * to read each value through the view's getters, from getEquipmentKey to getModelId, so the view
 * must hold every field before uploadAndSubmit runs. Results come back through the show methods
 * and onAddSuccess or onModifySuccess. setMode picks between adding and changing, and getData and
 * the list loaders fill the form and its pickers.
 */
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

        /**
         * Besides the message, this overload takes whether a touch outside the dialog may close
         * it.
         */
        void showLoadingDialog(String message, boolean isCanceledOnTouchOutside);

        void dismissLoadingDialog();

        void showToast(String message);

        void onAddSuccess();

        void onModifySuccess();

        void showYearOptions(List<YearBean> beans, List<Integer> moveList);

        void showEquipmentDetail(EquipmentDetailBean bean);

        /**
         * needSelect is handed back together with the brands, mirroring loadBrands' flag, so the
         * view can tell whether this answer should open the picker.
         */
        void showBrands(List<BrandItemBean> beans, boolean needSelect);

        void showPurchaseMethods(List<PurchaseMethodItemBean> beans);

        String getEquipmentKey();

        String getDeviceTypeId();

        String getAddressId();

        String getSerialNumber();

        String getDeviceName();

        String getProductTitle();

        String getProductModel();

        String getLocation();

        String getPurchaseTime();

        String getWarrantyTime();

        String getPurchaseMethod();

        String getBrandId();

        String getDealerId();

        String getModelCategoryId();

        String getModelId();
    }

    interface Presenter extends IPresenter {
        /** Uploads the pictures that are not yet on the server, then adds or changes the device. */
        void uploadAndSubmit(List<LocalMedia> selectList);

        void getBuyDateList();

        /** 1 adds a device, anything else changes it. */
        void setMode(int mode);

        void getData();

        /** Loads the brands; true shows them in a picker. */
        void loadBrands(boolean needSelect);

        void getPurchaseMethodList();
    }
}

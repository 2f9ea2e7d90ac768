/*
 * Declares the repair request screen's view and presenter. The presenter loads symptom categories,
 * symptom details, the device's detail and the service time slots, and each of these reaches the
 * screen through its own view method. The symptom lookups are keyed by model category, and the
 * dialog and toast methods carry progress and messages.
 */
package my.renberia.equipment.module.activity.repair;

import com.component.base.base.IPresenter;
import com.component.base.base.IView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import my.renberia.equipment.model.bean.equipment.EquipmentDetailBean;
import my.renberia.middle.model.bean.repair.SymptomCategoryBean;
import my.renberia.middle.model.bean.repair.SymptomDetailBean;
import my.renberia.middle.model.bean.time.TimeBean;

public interface RepairContract {
    interface View extends IView<Presenter> {
        /**
         * The bounded wildcard lets a list of any SymptomCategoryBean subtype be passed; the other
         * list parameters here work the same way.
         */
        void showSymptomCategories(List<? extends SymptomCategoryBean> contentBeans);

        void showSymptomDetails(List<? extends SymptomDetailBean> contentBeans);

        void showSubmitSuccess();

        void showEditSuccess();

        void showEquipmentDetail(EquipmentDetailBean contentBean);

        /**
         * The picker's two columns: the dates and the time ranges.
         */
        void showTimeSlots(List<? extends TimeBean> dateList, List<? extends TimeBean> timeList);

        void showLoadingDialog(String message);

        void dismissLoadingDialog();

        void showToast(String message);

        /**
         * The presenter reads the form values through these getters.
         */
        String getServiceDate();

        String getSymptomDetailId();

        String getServiceTime();

        String getOrderId();

        String getComments();

        String getUserDeviceId();
    }

    interface Presenter extends IPresenter {
        void loadSymptomCategories(String modelCategoryId);

        void loadEquipmentDetail();

        void loadServiceTimes();

        /**
         * Details need two ids: the model category and one of its symptom categories, the same
         * model category id that loadSymptomCategories is given.
         */
        void loadSymptomDetails(String modelCategoryId, String symptomCategoryId);

        /**
         * Uploads the images, then submits: mode 0 creates the repair request, any other value
         * modifies the order.
         */
        void uploadImages(List<? extends LocalMedia> images, int mode);
    }
}

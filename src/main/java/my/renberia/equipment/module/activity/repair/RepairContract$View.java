package my.renberia.equipment.module.activity.repair;

import com.component.base.base.IView;

import java.util.List;

import my.renberia.equipment.model.bean.equipment.EquipmentDetailBean;
import my.renberia.middle.model.bean.repair.SymptomCategoryBean;
import my.renberia.middle.model.bean.repair.SymptomDetailBean;
import my.renberia.middle.model.bean.time.TimeBean;

/**
 * View for the repair request form.
 */
public interface RepairContract$View extends IView<RepairContract$Presenter> {
    void showSymptomCategories(List<? extends SymptomCategoryBean> contentBeans);

    void showSymptomDetails(List<? extends SymptomDetailBean> contentBeans);

    void showSubmitSuccess();

    void showEquipmentDetail(EquipmentDetailBean contentBean);

    /**
     * Time slots arrive as two separate lists, one for AM and one for PM.
     */
    void showTimeSlots(List<? extends TimeBean> timeAmList, List<? extends TimeBean> timePmList);

    void showLoading3();

    /**
     * submitRepair() takes no arguments, so the form values come from the view through these
     * getters.
     */
    String getEquipmentId();

    String getRemark();

    String getDescription();

    String getContactName();

    String getContactPhone();

    String getServiceAddress();
}

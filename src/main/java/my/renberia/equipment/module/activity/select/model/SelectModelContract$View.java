package my.renberia.equipment.module.activity.select.model;

import com.component.base.base.IListView;

import java.util.List;

import my.renberia.equipment.model.bean.equipment.ModelItemBean;

public interface SelectModelContract$View extends IListView<SelectModelContract$Presenter> {
    void showModels(List<? extends ModelItemBean> models);

    /**
     * showModels replaces the list, while showMoreModels adds a further page to it.
     */
    void showMoreModels(List<? extends ModelItemBean> models);

    String getBrandName();

    String getDeviceName();

    String getDeviceTypeName();

    String getModelName();
}

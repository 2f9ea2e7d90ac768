package my.renberia.equipment.module.activity.repair;

import com.component.base.base.IPresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Presenter for the repair request screen, covering equipment, symptom choices, image upload and
 * submit.
 */
public interface RepairContract$Presenter extends IPresenter {
    void loadEquipment(String id);

    void loadSymptomCategories();

    void submitRepair();

    void submitSymptom(String symptomId, String categoryId);

    void uploadImages(List<? extends LocalMedia> images, int urlIndex);
}

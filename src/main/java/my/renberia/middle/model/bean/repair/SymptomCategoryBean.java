package my.renberia.middle.model.bean.repair;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A symptom category of a model category, as the repair screen's picker shows it.
 */
public class SymptomCategoryBean implements IPickerViewData {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}

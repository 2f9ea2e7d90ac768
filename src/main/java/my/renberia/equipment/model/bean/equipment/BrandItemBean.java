/*
 * Holds one brand's id and name as parsed from the brand list answer; getPickerViewText returns
 * the name, so a picker labels each brand by its name and never by its id.
 */
package my.renberia.equipment.model.bean.equipment;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A brand in the brand lists and pickers.
 */
public class BrandItemBean implements IPickerViewData {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}

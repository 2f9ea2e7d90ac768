/*
 * Unlike the parsed beans, each option is built in code through the constructor, and its final
 * fields never change afterwards. A picker shows the name through getPickerViewText, while getId
 * keeps the value that goes with it.
 */
package my.renberia.equipment.model.bean.equipment;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A purchase method (online, offline) in the add/change form's picker.
 */
public class PurchaseMethodItemBean implements IPickerViewData {
    private final String id;
    private final String name;

    public PurchaseMethodItemBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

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

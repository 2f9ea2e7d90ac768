package my.renberia.middle.model.bean.time;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A date or a time range in the service time picker.
 */
public class TimeBean implements IPickerViewData {
    private final String value;

    public TimeBean(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getPickerViewText() {
        return value;
    }
}

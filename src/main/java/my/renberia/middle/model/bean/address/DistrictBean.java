/*
 * Holds one city entry: an id, a name and a code. It implements the pickerview library's
 * IPickerViewData, so a picker can list it by the text getPickerViewText returns, which is the
 * city name. The plain accessors let the fields be set one at a time or through the three-argument
 * constructor.
 */
package my.renberia.middle.model.bean.address;

import com.contrarywind.interfaces.IPickerViewData;

public class DistrictBean implements IPickerViewData {
    private String city_id;

    private String city_name;

    private String city_code;

    public DistrictBean() {
    }

    public DistrictBean(String city_id, String city_name, String city_code) {
        this.city_id = city_id;
        this.city_name = city_name;
        this.city_code = city_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    /**
     * The picker label is city_name alone, so two entries with the same name look the same in the
     * picker.
     */
    @Override
    public String getPickerViewText() {
        return city_name;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}

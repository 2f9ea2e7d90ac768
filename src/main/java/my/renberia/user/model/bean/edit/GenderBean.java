/*
 * Holds one gender choice for a picker, pairing an int code with its display text.
 * getPickerViewText returns value, so the picker shows the text while sex keeps the code.
 */
package my.renberia.user.model.bean.edit;

import com.contrarywind.interfaces.IPickerViewData;

public class GenderBean implements IPickerViewData{

    private int sex;
    private String value;

    public GenderBean(int sex, String value) {
        this.sex = sex;
        this.value = value;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getPickerViewText() {
        return value;
    }
}

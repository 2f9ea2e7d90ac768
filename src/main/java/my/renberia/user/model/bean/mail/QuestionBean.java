/*
 * Holds one question name and hands it to the picker as its display text.
 */
package my.renberia.user.model.bean.mail;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Describe : 邮箱问题列表
 */

public class QuestionBean implements IPickerViewData{

    public QuestionBean(String name) {
        this.name = name;
    }

    /**
     * This field is package-private, unlike the private fields of the other beans, so code in this
     * package can read it directly.
     */
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}

/*
 * Holds one symptom entry, with an id, inquiry text, a symptom and its category. It implements
 * IPickerViewData so that a picker wheel can list it.
 */
package my.renberia.middle.model.bean.repair;

import com.contrarywind.interfaces.IPickerViewData;

public class SymptomDetailBean implements IPickerViewData {

    private String id;
    private String inquiry;
    private SymtopmBean symtopm;
    private SymptomCategoryBean symtopm_category;

    public String getId() {
        return id;
    }

    public String getInquiry() {
        return inquiry;
    }

    /**
     * Returns the symptom's description, or an empty string when symtopm is null, so a missing
     * symptom shows as a blank row and does not throw.
     */
    @Override
    public String getPickerViewText() {
        return symtopm != null ? symtopm.getDescription() : "";
    }

    public SymtopmBean getSymtopm() {
        return symtopm;
    }

    public SymptomCategoryBean getSymtopm_category() {
        return symtopm_category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInquiry(String inquiry) {
        this.inquiry = inquiry;
    }

    public void setSymtopm(SymtopmBean symtopm) {
        this.symtopm = symtopm;
    }

    public void setSymtopm_category(SymptomCategoryBean symtopm_category) {
        this.symtopm_category = symtopm_category;
    }

}

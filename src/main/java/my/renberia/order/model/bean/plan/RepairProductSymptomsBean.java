/*
 * Describes one entry of RepairPlanBean's repair_product_symptoms list: an id, an inquiry string
 * and two nested objects, SymtopmBean and SymtopmCategoryBean, either of which may be null when
 * absent.
 */
package my.renberia.order.model.bean.plan;

public class RepairProductSymptomsBean {
    private String id;
    private String inquiry;
    /**
     * Getters and setters follow the symtopm spelling of the field names.
     */
    private SymtopmBean symtopm;
    private SymtopmCategoryBean symtopm_category;

    public String getId() {
        return id;
    }

    public String getInquiry() {
        return inquiry;
    }

    public SymtopmBean getSymtopm() {
        return symtopm;
    }

    public SymtopmCategoryBean getSymtopm_category() {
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

    public void setSymtopm_category(SymtopmCategoryBean symtopm_category) {
        this.symtopm_category = symtopm_category;
    }
}

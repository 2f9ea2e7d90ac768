/*
 * Carries the repair plan fetched through OrderService.getRepairPlan: scalar values as strings
 * plus two nested lists, one of RepairActionBean and one of RepairProductSymptomsBean. The
 * snake_case field names are kept as they stand. A converter that maps keys by field name depends
 * on them, so renaming one would leave it null.
 */
package my.renberia.order.model.bean.plan;

import java.util.List;

public class RepairPlanBean {

    /**
     * actionString and symptomString are camelCase, unlike the other fields. No method here
     * derives them from repair_action or repair_product_symptoms, so whatever sets them must keep
     * them in step with the lists.
     */
    private String actionString;

    /**
     * Prices are strings, so they need parsing before arithmetic. Comparing them as text misorders
     * values, for example "9" sorts after "10".
     */
    private String cost_price;
    private String id;
    /**
     * A string, not a boolean, so compare its content explicitly; no set of allowed values is
     * enforced here.
     */
    private String is_warranty;
    /**
     * The list is stored and returned by reference and may be null when absent, so check it before
     * iterating.
     */
    private List<RepairActionBean> repair_action;
    private List<RepairProductSymptomsBean> repair_product_symptoms;
    private String selling_price;
    private String symptomString;
    private String ticket_sn;
    private String warranty_plan_created_at;

    public String getActionString() {
        return actionString;
    }

    public String getCost_price() {
        return cost_price;
    }

    public String getId() {
        return id;
    }

    public String getIs_warranty() {
        return is_warranty;
    }

    public List<RepairActionBean> getRepair_action() {
        return repair_action;
    }

    public List<RepairProductSymptomsBean> getRepair_product_symptoms() {
        return repair_product_symptoms;
    }

    public String getSelling_price() {
        return selling_price;
    }

    public String getSymptomString() {
        return symptomString;
    }

    public String getTicket_sn() {
        return ticket_sn;
    }

    public String getWarranty_plan_created_at() {
        return warranty_plan_created_at;
    }

    public void setActionString(String actionString) {
        this.actionString = actionString;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_warranty(String is_warranty) {
        this.is_warranty = is_warranty;
    }

    public void setRepair_action(List<RepairActionBean> repair_action) {
        this.repair_action = repair_action;
    }

    public void setRepair_product_symptoms(List<RepairProductSymptomsBean> repair_product_symptoms) {
        this.repair_product_symptoms = repair_product_symptoms;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public void setSymptomString(String symptomString) {
        this.symptomString = symptomString;
    }

    public void setTicket_sn(String ticket_sn) {
        this.ticket_sn = ticket_sn;
    }

    public void setWarranty_plan_created_at(String warranty_plan_created_at) {
        this.warranty_plan_created_at = warranty_plan_created_at;
    }
}

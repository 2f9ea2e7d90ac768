/*
 * Carries the editable parts of a repair request: symptom list, image list, comments, service date
 * and time range. Unlike RequestRepairBean it has no device id and no minimum-cost flag, and every
 * accessor passes its field through unchanged.
 */
package my.renberia.equipment.model.bean.repair;

import java.util.List;

public class RequestModifyRepairBean {

    private List<String> repair_product_symptoms;
    private List<String> img_list;
    /**
     * Starts as an empty string rather than null, so an unset comment is still a non-null value;
     * setComments(null) can still make it null.
     */
    private String comments = "";
    /**
     * Date and time range are free strings; no format or order between them is checked here.
     */
    private String service_date;
    private String service_time_range;

    public String getComments() {
        return comments;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    public List<String> getRepair_product_symptoms() {
        return repair_product_symptoms;
    }

    public String getService_date() {
        return service_date;
    }

    public String getService_time_range() {
        return service_time_range;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    public void setRepair_product_symptoms(List<String> repair_product_symptoms) {
        this.repair_product_symptoms = repair_product_symptoms;
    }

    public void setService_date(String service_date) {
        this.service_date = service_date;
    }

    public void setService_time_range(String service_time_range) {
        this.service_time_range = service_time_range;
    }
}

/*
 * Holds a repair request for one user device: the device id, symptom and image lists, comments, a
 * service date and time range, and a minimum-cost agreement flag. Accessors store and return
 * values unchanged, so the lists are the caller's own references.
 */
package my.renberia.equipment.model.bean.repair;

import java.util.List;

/**
 * 发起维修请求
 */
public class RequestRepairBean {

    /**
     * Ties the request to a device; it stays null until setUser_device_id is called, since nothing
     * here gives it a default.
     */
    private String user_device_id;
    private List<String> repair_product_symptoms;
    private List<String> img_list;
    /**
     * Starts as an empty string, so a request without comments still holds a non-null value unless
     * setComments(null) is called.
     */
    private String comments = "";
    private String service_date;
    private String service_time_range;
    /**
     * Defaults to true, so a request built without calling setAgree_min_cost carries agreement;
     * only setAgree_min_cost(false) turns it off.
     */
    private boolean agree_min_cost = true;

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

    public String getUser_device_id() {
        return user_device_id;
    }

    public boolean isAgree_min_cost() {
        return agree_min_cost;
    }

    public void setAgree_min_cost(boolean agree_min_cost) {
        this.agree_min_cost = agree_min_cost;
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

    public void setUser_device_id(String user_device_id) {
        this.user_device_id = user_device_id;
    }
}

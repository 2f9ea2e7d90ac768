/*
 * Describes one product model with brand, category, device type, model name and number, creation
 * and update values and a warranty period, all as strings. Only getWarranty_period changes what it
 * returns; every other accessor passes its field straight through.
 */
package my.renberia.equipment.model.bean.equipment;

import android.text.TextUtils;

public class ModelItemBean {
    private String brand;

    private String category_name;

    private String created_at;

    private String device_type;

    private String id;

    private String model_category;

    private String model_name;

    private String model_no;

    private String updated_at;

    /**
     * May be stored as null or empty; reading it through getWarranty_period hides both cases
     * behind a default.
     */
    private String warranty_period;

    public String getBrand() {
        return brand;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getId() {
        return id;
    }

    public String getModel_category() {
        return model_category;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getModel_no() {
        return model_no;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getWarranty_period() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both come back as
        // "0"; a value such as "12" is returned unchanged, and so is a single space, because it is
        // not empty.
        return TextUtils.isEmpty(warranty_period) ? "0" : warranty_period;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel_category(String model_category) {
        this.model_category = model_category;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public void setModel_no(String model_no) {
        this.model_no = model_no;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setWarranty_period(String warranty_period) {
        this.warranty_period = warranty_period;
    }
}

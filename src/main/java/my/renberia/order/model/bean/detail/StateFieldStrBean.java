/*
 * Carries per-state ticket details such as product name, model, serial number, brand, cost, a
 * warranty flag, a status name and the ids of the app user, customer service and repairman, every
 * one as a String. StateInfoBean holds one in state_field_str. Accessors only store and return the
 * values.
 */
package my.renberia.order.model.bean.detail;

/**
 * @desc: 状态字段
 */
public class StateFieldStrBean {
    private String app_user_id;
    private String brand;
    /**
     * Cost is a String, so arithmetic needs parsing, for example new BigDecimal("12.50"); a
     * non-numeric or null value fails at that parse, not here.
     */
    private String cost;
    private String customer_service_id;
    /**
     * The warranty flag is text rather than a boolean, so callers compare the string itself; null
     * means it was never set.
     */
    private String is_in_warranty_period;
    private String product_model;
    private String product_name;
    private String product_serial_number;
    private String repairman_id;
    private String status_name;

    public String getApp_user_id() {
        return app_user_id;
    }

    public String getBrand() {
        return brand;
    }

    public String getCost() {
        return cost;
    }

    public String getCustomer_service_id() {
        return customer_service_id;
    }

    public String getIs_in_warranty_period() {
        return is_in_warranty_period;
    }

    public String getProduct_model() {
        return product_model;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_serial_number() {
        return product_serial_number;
    }

    public String getRepairman_id() {
        return repairman_id;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCustomer_service_id(String customer_service_id) {
        this.customer_service_id = customer_service_id;
    }

    public void setIs_in_warranty_period(String is_in_warranty_period) {
        this.is_in_warranty_period = is_in_warranty_period;
    }

    public void setProduct_model(String product_model) {
        this.product_model = product_model;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_serial_number(String product_serial_number) {
        this.product_serial_number = product_serial_number;
    }

    public void setRepairman_id(String repairman_id) {
        this.repairman_id = repairman_id;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}

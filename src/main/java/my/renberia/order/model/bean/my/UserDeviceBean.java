/*
 * Describes one user device: identifier, product id, name, image, type id, location, model and
 * title strings, plus nested address, brand and model category objects, all handled by plain
 * accessors. BrandBean and ModelCategoryBean are used without an import, so they resolve within
 * this package, while AddressBean comes from the middle module.
 */
package my.renberia.order.model.bean.my;

import my.renberia.middle.model.bean.address.AddressBean;

public class UserDeviceBean {
    /**
     * brand : {"icon_small":"","id":"0e7af81d-73ec-5260-9634-29b260a0879a","name":"Brand A"}
     * device_img :
     * device_name : model A
     * device_type_id : 2
     * id : dc5944e3-86fe-558e-a0aa-827680d91027
     * location : /
     * model :
     * model_category : {"id":"c46e6091-5c62-5a8b-9157-c859a3e1c518","name":"myjjjj"}
     * pid : 8613228211
     * product_model :
     * product_title :
     */

    private AddressBean address;
    /**
     * The sample brand carries an id, a name and a small icon.
     */
    private BrandBean brand;
    private String device_img;
    private String device_name;
    /**
     * Type id is text even though the sample value is the number 2, so callers compare it as a
     * string.
     */
    private String device_type_id;
    private String id;
    /**
     * Location is free text; the sample holds a single slash.
     */
    private String location;
    private ModelCategoryBean model_category;
    /**
     * pid is kept as a String, so leading zeros and long digit runs survive unchanged.
     */
    private String pid;
    /**
     * product_model and product_title are empty in the sample and stay null until set.
     */
    private String product_model;
    private String product_title;

    public AddressBean getAddress() {
        return address;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public String getDevice_img() {
        return device_img;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getDevice_type_id() {
        return device_type_id;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public ModelCategoryBean getModel_category() {
        return model_category;
    }

    public String getPid() {
        return pid;
    }

    public String getProduct_model() {
        return product_model;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    public void setDevice_img(String device_img) {
        this.device_img = device_img;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setDevice_type_id(String device_type_id) {
        this.device_type_id = device_type_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setModel_category(ModelCategoryBean model_category) {
        this.model_category = model_category;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProduct_model(String product_model) {
        this.product_model = product_model;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }
}

/*
 * Holds the summary of one piece of equipment: id, title, location, one image string, type id and
 * name, plus brand, device-type and address beans and a read-only flag. Accessors store and return
 * values unchanged; reference fields start null and read_only starts false. The device type is
 * again kept both as an id string and as a bean, and setting one does not touch the other.
 */
package my.renberia.equipment.model.bean.equipment;

import my.renberia.middle.model.bean.address.AddressBean;

/**
 * 设备实体类
 */
public class EquipmentItemBean {

    private BrandBean brand;

    /**
     * In toString this id and device_type_id print without quotes, unlike the other string fields,
     * so an empty id shows as nothing between "id=" and the comma.
     */
    private String id;

    private String product_title;

    private String location;

    private String device_img;

    private String device_type_id;

    private String device_name;

    private DeviceTypeBean device_type;

    private boolean read_only;

    private AddressBean address;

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

    public DeviceTypeBean getDevice_type() {
        return device_type;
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

    public String getProduct_title() {
        return product_title;
    }

    public boolean isRead_only() {
        return read_only;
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

    public void setDevice_type(DeviceTypeBean device_type) {
        this.device_type = device_type;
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

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public void setRead_only(boolean read_only) {
        this.read_only = read_only;
    }

    @Override
    public String toString() {
        // Shows only five fields; brand, device_name, device_type, read_only and address never
        // appear in the output.
        return "EquipmentItemBean{" +
                "id=" + id +
                ", product_title='" + product_title + '\'' +
                ", location='" + location + '\'' +
                ", device_img='" + device_img + '\'' +
                ", device_type_id=" + device_type_id +
                '}';
    }
}

/*
 * Packs the values of an equipment request into one object through a single constructor. There are
 * no getters or setters, so every field is set once when the object is built and no method here
 * changes it afterwards.
 */
package my.renberia.equipment.model.bean.equipment;

import java.util.List;

public class RequestEquipmentBean {
    /**
     * A plain string here, as is model_category, where EquipmentDetailBean holds BrandBean and
     * ModelCategoryBean objects.
     */
    private String brand;

    private String pid;

    private String device_type_id;

    private String device_name;

    private String product_title;

    private String product_model;

    private String location;

    private String buy_time;

    /**
     * An address id string takes the place of the AddressBean carried by the detail bean.
     */
    private String address_id;

    private String warranty_expire_time;

    private String buy_way;

    private String dealer_id;

    private String model_category;

    private String device_id;

    private List<String> img_list;

    /**
     * Fourteen string parameters in a row are matched by position only, so swapping two of them
     * still compiles; img_list keeps the caller's list reference.
     */
    public RequestEquipmentBean(String brand, String pid, String device_type_id,
                                String device_name, String product_title, String product_model,
                                String location, String buy_time, String address_id,
                                String warranty_expire_time, String buy_way, String dealer_id,
                                String model_category, String device_id, List<String> img_list) {
        this.brand = brand;
        this.pid = pid;
        this.device_type_id = device_type_id;
        this.device_name = device_name;
        this.product_title = product_title;
        this.product_model = product_model;
        this.location = location;
        this.buy_time = buy_time;
        this.address_id = address_id;
        this.warranty_expire_time = warranty_expire_time;
        this.buy_way = buy_way;
        this.dealer_id = dealer_id;
        this.model_category = model_category;
        this.device_id = device_id;
        this.img_list = img_list;
    }
}

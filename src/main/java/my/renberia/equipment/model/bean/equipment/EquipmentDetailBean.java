/*
 * Carries the full record of one piece of equipment: brand, device-type, dealer, address and
 * model-category beans, purchase and warranty strings, image strings, picture-library media and
 * detail items. Each getter returns exactly what its setter stored, with no defaults or
 * validation, so every reference field stays null and read_only stays false until set. For the
 * device type and the dealer it keeps both an id string and a nested bean, and nothing here keeps
 * the two in step. toString prints most fields but leaves out read_only, device_id, model_category
 * and itemList.
 */
package my.renberia.equipment.model.bean.equipment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import my.renberia.middle.model.bean.address.AddressBean;

public class EquipmentDetailBean {
    private BrandBean brand;

    /**
     * A primitive, so it starts false rather than null; its getter is isRead_only, following the
     * boolean naming form.
     */
    private boolean read_only;

    private String pid;

    /**
     * Separate from device_type further down; setting one never updates the other, so a caller
     * that changes the type sets each itself.
     */
    private String device_type_id;

    private String device_name;

    private String product_title;

    private String product_model;

    /**
     * Kept apart from the dealer bean in the same way as the device-type pair; the two can
     * disagree if only one is set.
     */
    private String dealer_id;

    private String location;

    /**
     * Held as a raw string; no date parsing or format check happens here, and the same goes for
     * warranty_expire_time.
     */
    private String buy_time;

    private String warranty_expire_time;

    private String buy_way;

    private AddressBean address;

    private DeviceTypeBean device_type;

    private DealerBean dealer;

    private String device_id;

    private ModelCategoryBean model_category;

    /**
     * Plain image strings, kept apart from mediaList, which holds LocalMedia objects from the
     * picture library; the bean does not convert between the two lists.
     */
    private List<String> img_list;

    private List<LocalMedia> mediaList;

    /**
     * Not included in toString, so a logged bean does not show its detail items.
     */
    private List<DetailItemBean> itemList;

    public AddressBean getAddress() {
        return address;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public String getBuy_way() {
        return buy_way;
    }

    public DealerBean getDealer() {
        return dealer;
    }

    public String getDealer_id() {
        return dealer_id;
    }

    public String getDevice_id() {
        return device_id;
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

    public List<String> getImg_list() {
        return img_list;
    }

    public List<DetailItemBean> getItemList() {
        return itemList;
    }

    public String getLocation() {
        return location;
    }

    public List<LocalMedia> getMediaList() {
        return mediaList;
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

    public String getWarranty_expire_time() {
        return warranty_expire_time;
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

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public void setBuy_way(String buy_way) {
        this.buy_way = buy_way;
    }

    public void setDealer(DealerBean dealer) {
        this.dealer = dealer;
    }

    public void setDealer_id(String dealer_id) {
        this.dealer_id = dealer_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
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

    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    public void setItemList(List<DetailItemBean> itemList) {
        this.itemList = itemList;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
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

    public void setRead_only(boolean read_only) {
        this.read_only = read_only;
    }

    public void setWarranty_expire_time(String warranty_expire_time) {
        this.warranty_expire_time = warranty_expire_time;
    }

    @Override
    public String toString() {
        // Nested beans and lists print through their own toString, string fields are wrapped in
        // single quotes, and a null field prints as null through string concatenation.
        return "EquipmentDetailBean{" +
                "brand=" + brand +
                ", pid='" + pid + '\'' +
                ", device_type_id='" + device_type_id + '\'' +
                ", device_name='" + device_name + '\'' +
                ", product_title='" + product_title + '\'' +
                ", product_model='" + product_model + '\'' +
                ", dealer_id='" + dealer_id + '\'' +
                ", location='" + location + '\'' +
                ", buy_time='" + buy_time + '\'' +
                ", warranty_expire_time='" + warranty_expire_time + '\'' +
                ", buy_way='" + buy_way + '\'' +
                ", address=" + address +
                ", device_type=" + device_type +
                ", dealer=" + dealer +
                ", img_list=" + img_list +
                ", mediaList=" + mediaList +
                '}';
    }
}

package my.renberia.equipment.model.bean.equipment;

/**
 * A kind of device (washer, dryer, ...) with its picture.
 */
public class DeviceTypeBean {
    private String id;
    private String name;
    private String img;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}

package my.renberia.equipment.model.bean.equipment;

/**
 * A device's brand as the device answers carry it.
 */
public class BrandBean {
    private String id;
    private String name;
    private String icon_small;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon_small() {
        return icon_small;
    }
}

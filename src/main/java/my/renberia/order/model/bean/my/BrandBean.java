/*
 * Holds a brand's id, name and icon_small string, readable only through getters; unset values are
 * null.
 */
package my.renberia.order.model.bean.my;

/**
 * The brand of a ticket's device.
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

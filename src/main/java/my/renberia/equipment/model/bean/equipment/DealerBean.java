package my.renberia.equipment.model.bean.equipment;

/**
 * The dealer a device was bought from.
 */
public class DealerBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

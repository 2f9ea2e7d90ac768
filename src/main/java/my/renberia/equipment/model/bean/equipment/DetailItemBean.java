package my.renberia.equipment.model.bean.equipment;

/**
 * One row of the device detail: a title and its value.
 */
public class DetailItemBean {
    private final String title;
    private final String name;

    public DetailItemBean(String title, String name) {
        this.title = title;
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }
}

package my.renberia.middle.model.bean.day;

/**
 * A day of a month in the date picker; an empty name pads the list.
 */
public class DayBean {
    private String name;

    public DayBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds a symptom's id, title and longer description as strings, readable only through getters;
 * unset values are null.
 */
package my.renberia.middle.model.bean.repair;

/**
 * A detailed symptom.
 */
public class SymtopmBean {
    private String id;
    private String title;
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}

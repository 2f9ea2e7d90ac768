package my.renberia.order.model.bean.plan;

/**
 * The category of a repair plan's symptom.
 */
public class SymtopmCategoryBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

package my.renberia.order.model.bean.plan;

/**
 * The symptom a repair plan treats.
 */
public class SymtopmBean {
    private String id;
    private String description;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}

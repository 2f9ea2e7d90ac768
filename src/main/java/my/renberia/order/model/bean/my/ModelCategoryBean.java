package my.renberia.order.model.bean.my;

/**
 * The model category of a ticket's device; its id picks the symptoms of a repair.
 */
public class ModelCategoryBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

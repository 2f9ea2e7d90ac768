package my.renberia.equipment.model.bean.equipment;

/**
 * A model's category; repair symptoms are kept per category.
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

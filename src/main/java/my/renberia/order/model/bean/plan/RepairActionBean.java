package my.renberia.order.model.bean.plan;

/**
 * One priced action of a repair plan.
 */
public class RepairActionBean {
    private String id;
    private String name;
    private String price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}

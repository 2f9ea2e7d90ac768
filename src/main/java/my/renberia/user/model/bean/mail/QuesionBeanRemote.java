package my.renberia.user.model.bean.mail;

/**
 * An enquiry category as the server lists it; sort orders them.
 */
public class QuesionBeanRemote {
    private String id;
    private String title;
    private int sort;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getSort() {
        return sort;
    }
}

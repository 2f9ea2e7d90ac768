/*
 * Holds a shop entry's id, link and title as strings. The class and every accessor are final, so
 * the class cannot be subclassed and no accessor can be overridden.
 */
package my.renberia.middle.model.bean.user;

public final class ShopInfoBean {

    private String id;
    private String link;
    private String title;

    public final String getId() {
        return id;
    }

    public final String getLink() {
        return link;
    }

    public final String getTitle() {
        return title;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}

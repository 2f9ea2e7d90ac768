package my.renberia.middle.model.bean.banner;

/**
 * A banner slide or the activity card: its picture, title and the page it opens.
 */
public class HomeBannerBean {
    private String title;
    private String img;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}

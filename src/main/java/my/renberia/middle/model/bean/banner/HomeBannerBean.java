package my.renberia.middle.model.bean.banner;

import com.component.base.base.bean.BaseAdapterBean;

/**
 * A banner slide or the activity card (a home item of its own): its picture, title and the page it opens.
 */
public class HomeBannerBean extends BaseAdapterBean {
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

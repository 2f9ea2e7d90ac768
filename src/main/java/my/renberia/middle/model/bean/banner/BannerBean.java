/*
 * Carries a list of HomeBannerBean banners together with one separate activity entry. It extends
 * BaseAdapterBean, and toString prints both fields for logging.
 */
package my.renberia.middle.model.bean.banner;

import com.component.base.base.bean.BaseAdapterBean;

import java.util.List;

public class BannerBean extends BaseAdapterBean {
    private List<HomeBannerBean> banner;

    private HomeBannerBean activity;

    public HomeBannerBean getActivity() {
        return activity;
    }

    public List<HomeBannerBean> getBanner() {
        return banner;
    }

    public void setActivity(HomeBannerBean activity) {
        this.activity = activity;
    }

    public void setBanner(List<HomeBannerBean> banner) {
        this.banner = banner;
    }

    @Override
    public String toString() {
        // Relies on the list's and HomeBannerBean's own toString for the nested values.
        return "BannerBean{" +
                "banner=" + banner +
                ", activity=" + activity +
                '}';
    }
}

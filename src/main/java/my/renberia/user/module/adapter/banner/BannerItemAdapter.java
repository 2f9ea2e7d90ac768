package my.renberia.user.module.adapter.banner;

import android.view.View;
import android.view.ViewGroup;

import com.zhpan.bannerview.BaseBannerAdapter;

import my.renberia.middle.model.bean.banner.HomeBannerBean;
import my.renberia.user.R;
import my.renberia.user.module.holder.banner.BannerItemHolder;

/**
 * Banner adapter in which each page shows one HomeBannerBean through a BannerItemHolder. Binding
 * is left to the holder, which also receives the page position and the page count.
 */
public class BannerItemAdapter extends BaseBannerAdapter<HomeBannerBean, BannerItemHolder> {

    // Layout of one banner page
    @Override
    public int f(int viewType) {
        return R.layout.user_holder_distributor_banner_item;
    }

    // Creates the holder for an inflated banner page
    @Override
    public BannerItemHolder e(ViewGroup parent, View itemView, int viewType) {
        return new BannerItemHolder(itemView);
    }

    // Binds a banner bean to its holder
    @Override
    protected void i(BannerItemHolder holder, HomeBannerBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }
}

/*
 * Adapts HomeBannerBean entries for the bannerview library's BaseBannerAdapter. f returns the one
 * banner layout for every view type, and e wraps the inflated item view in a BannerItemHolder. i
 * hands the bean, its position and the page size to that holder's bindData.
 */
package my.renberia.equipment.module.adapter.home;

import android.view.View;
import android.view.ViewGroup;

import com.zhpan.bannerview.BaseBannerAdapter;

import my.renberia.equipment.R;
import my.renberia.equipment.module.holder.home.BannerItemHolder;
import my.renberia.middle.model.bean.banner.HomeBannerBean;

public class BannerItemAdapter extends BaseBannerAdapter<HomeBannerBean, BannerItemHolder> {
    @Override
    public int f(int viewType) {
        return R.layout.equipment_holder_home_banner_item;
    }

    @Override
    public BannerItemHolder e(ViewGroup parent, View itemView, int viewType) {
        return new BannerItemHolder(itemView);
    }

    @Override
    protected void i(BannerItemHolder holder, HomeBannerBean data, int position, int
            pageSize) {
        holder.bindData(data, position, pageSize);
    }

}

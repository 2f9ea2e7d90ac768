/*
 * Shows a carousel of home banners inside a recycler row. The constructor finds the pager and its
 * drawable indicator and styles the indicator once. Each bind then configures the pager, builds a
 * new item adapter and passes it the bound bean's banner list.
 */
package my.renberia.equipment.module.holder.home;

import android.view.View;

import com.component.base.base.BaseHolderRV;
import com.zhpan.bannerview.BannerViewPager;

import my.renberia.equipment.R;
import my.renberia.equipment.module.adapter.home.BannerItemAdapter;
import my.renberia.middle.model.bean.banner.BannerBean;
import my.renberia.middle.widget.view.indicator.DrawableIndicator;

public class BannerHolder extends BaseHolderRV<BannerBean> {
    private BannerViewPager bannerView;
    private DrawableIndicator indicator;

    public BannerHolder(View rootView) {
        super(rootView);
        bannerView = rootView.findViewById(R.id.banner);
        indicator = rootView.findViewById(R.id.indicator_view);
        initIndicator();
    }

    /**
     * Spacing comes from a dimension resource in pixels, and the two drawables are passed
     * unselected first, selected second.
     */
    private void initIndicator() {
        indicator.setSpace(context.getResources().getDimensionPixelOffset(R.dimen.base_dp_5));//设置Indicator的间距
        indicator.setBitmaps(R.drawable.middle_indicator_no_select, R.drawable.middle_indicator_select);//设置Indicator的图片
    }

    /**
     * Runs on every bind, so a rebind replaces the adapter instead of reusing it. The indicator is
     * attached before the adapter and the data are set.
     */
    private void bindBanner() {
        bannerView.J(true);
        bannerView.K(true);
        bannerView.S(800);
        bannerView.N(8);
        bannerView.L(3);
        bannerView.setIndicatorView(indicator);//添加Indicator
        bannerView.R(0);
        bannerView.O(2000);
        bannerView.setAdapter(new BannerItemAdapter());//创建适配器
        bannerView.r(data.getBanner());//绑定数据
    }


    @Override
    protected void bindData() {
        bindBanner();
    }

}

// Stand-in for zhpan viewpagerindicator (com.zhpan.indicator, not served here): what a BannerViewPager tells its indicator.
package com.zhpan.indicator.base;

public interface IIndicator {
    void setPageSize(int pageSize);

    void notifyDataChanged();

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}

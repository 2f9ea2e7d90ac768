// Stand-in for BannerViewPager (not served here): makes and binds the page views of a BannerViewPager.
package com.zhpan.bannerview;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> {
    /** = getLayoutId(viewType): the layout of one page. */
    public abstract int f(int viewType);

    /** = createViewHolder(parent, itemView, viewType) */
    public abstract VH e(ViewGroup parent, View itemView, int viewType);

    /** = onBind(holder, data, position, pageSize) */
    protected abstract void i(VH holder, T data, int position, int pageSize);
}

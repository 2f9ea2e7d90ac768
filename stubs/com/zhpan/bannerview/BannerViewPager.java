// Stand-in for BannerViewPager (com.zhpan.bannerview, not served here): pages the views of a BaseBannerAdapter
// in a ViewPager, keeps an indicator in step and, with auto play, turns the page every interval.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {
    private final ViewPager pager;
    private final List<T> data = new ArrayList<>();
    private BaseBannerAdapter<T, VH> adapter;
    private IIndicator indicator;
    private boolean autoPlay, canLoop = true, paused;
    private int interval = 3000;
    private final Runnable turnPage = this::turnPage;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter == null ? 0 : data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(adapter.f(0), container, false);
                adapter.i(adapter.e(container, page, 0), data.get(position), position, data.size());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }
        });
        addView(pager, -1, -1);
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Stops auto play while the lifecycle is paused and for good once it is destroyed. */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stop();
            paused = event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY;
            if (event == Lifecycle.Event.ON_RESUME) start();
        });
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorView(IIndicator indicator) {
        this.indicator = indicator;
        updateIndicator();
        return this;
    }

    /** = setAutoPlay(boolean) */
    public BannerViewPager<T, VH> J(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** = setCanLoop(boolean): auto play goes from the last page back to the first. */
    public BannerViewPager<T, VH> K(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** = setIndicatorSlideMode(int): how the library's own indicators slide; the indicator set here draws itself. */
    public BannerViewPager<T, VH> L(int slideMode) {
        return this;
    }

    /** = setIndicatorVisibility(int): the banner's own indicator area, which this stand-in has none of; the view given to setIndicatorView keeps its visibility. */
    public BannerViewPager<T, VH> N(int visibility) {
        return this;
    }

    /** = setInterval(int ms): the time between automatic page turns. */
    public BannerViewPager<T, VH> O(int interval) {
        this.interval = interval;
        return this;
    }

    /** = setRoundCorner(int px): rounds the banner's corners; only 0 (square) is asked for, which is what this draws. */
    public BannerViewPager<T, VH> R(int radius) {
        return this;
    }

    /** = setScrollDuration(int ms): the ViewPager's own page animation is used. */
    public BannerViewPager<T, VH> S(int duration) {
        return this;
    }

    /** = create(): shows the pages (none until data arrives through F). */
    public void q() {
        F(new ArrayList<>());
    }

    /** = create(List) */
    public void r(List<T> list) {
        F(list);
    }

    /** = refreshData(List): shows these pages from the first one. */
    public void F(List<T> list) {
        stop();
        data.clear();
        if (list != null) data.addAll(list);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        updateIndicator();
        start();
    }

    private void updateIndicator() {
        if (indicator == null) return;
        indicator.setPageSize(data.size());
        indicator.onPageSelected(pager.getCurrentItem());
        indicator.notifyDataChanged();
    }

    private void start() {
        stop();
        if (autoPlay && !paused && data.size() > 1 && isAttachedToWindow()) postDelayed(turnPage, interval);
    }

    private void stop() {
        removeCallbacks(turnPage);
    }

    private void turnPage() {
        int next = pager.getCurrentItem() + 1;
        if (next >= data.size() && !canLoop) return;
        pager.setCurrentItem(next % data.size(), next < data.size());
        start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) stop();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) start();
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}

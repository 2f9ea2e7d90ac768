// Stand-in for MagicIndicator (not served here): a row of titles from a CommonNavigatorAdapter with its
// indicator over them; in adjust mode the titles share the width, otherwise the row scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode, attached;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private LinearLayout titleRow;
    private HorizontalScrollView scroller;
    private IPagerIndicator indicator;
    private float[] selectedness = new float[0];  // per title: 1 = its page shows, 0 = away
    private int current, state;
    private float lastScroll;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        if (attached) build();
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        if (attached) build();
    }

    private void build() {
        removeAllViews();
        titles.clear();
        Context context = getContext();
        int count = adapter == null ? 0 : adapter.getCount();
        FrameLayout frame = new FrameLayout(context);
        titleRow = new LinearLayout(context);
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            if (title instanceof View) {
                // Adjust mode gives every title weight 1 here, while the library's CommonNavigator
                // takes each weight from the adapter's getTitleWeight, which returns 1 unless
                // overridden.
                titleRow.addView((View) title, adjustMode ? new LinearLayout.LayoutParams(0, -1, 1f) : new LinearLayout.LayoutParams(-2, -1));
            }
        }
        frame.addView(titleRow, -1, -1);
        indicator = adapter == null ? null : adapter.getIndicator(context);
        if (indicator instanceof View) frame.addView((View) indicator, -1, -1);
        if (adjustMode) {
            scroller = null;
            addView(frame, -1, -1);
        } else {
            scroller = new HorizontalScrollView(context);
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.setFillViewport(true);
            scroller.addView(frame, -2, -1);
            addView(scroller, -1, -1);
        }
        selectedness = new float[count];
        java.util.Arrays.fill(selectedness, -1f);
        current = Math.max(0, Math.min(current, count - 1));
        if (count > 0) {
            markSelected();
            settle();
            if (indicator != null) indicator.onPageSelected(current);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null || titleRow == null) return;
        List<Rect> bounds = new ArrayList<>();
        for (int i = 0; i < titleRow.getChildCount(); i++) {
            View child = titleRow.getChildAt(i);
            bounds.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        indicator.onPositionDataProvide(bounds);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        float scroll = position + positionOffset;
        boolean leftToRight = scroll >= lastScroll;
        lastScroll = scroll;
        for (int i = 0; i < titles.size(); i++) {
            setSelectedness(i, i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0, leftToRight);
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        markSelected();
        if (state == 0) settle();
        if (indicator != null) indicator.onPageSelected(position);
        // The row scrolls only here, centring the selected title. The library's CommonNavigator
        // follows touch by default, so it also scrolls the row in onPageScrolled to keep the title
        // being reached centred.
        if (scroller != null && position < titleRow.getChildCount()) {
            View title = titleRow.getChildAt(position);
            scroller.smoothScrollTo(title.getLeft() - (scroller.getWidth() - title.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.state = state;
        if (state == 0) settle();
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    private void markSelected() {
        for (int i = 0; i < titles.size(); i++) {
            IPagerTitleView title = titles.get(i);
            if (title == null) continue;
            if (i == current) title.onSelected(i, titles.size());
            else title.onDeselected(i, titles.size());
        }
    }

    private void settle() {
        for (int i = 0; i < titles.size(); i++) setSelectedness(i, i == current ? 1 : 0, true);
    }

    private void setSelectedness(int index, float value, boolean leftToRight) {
        float old = selectedness[index];
        IPagerTitleView title = titles.get(index);
        if (old == value || title == null) return;
        selectedness[index] = value;
        if (value > old) title.onEnter(index, titles.size(), value, leftToRight);
        else title.onLeave(index, titles.size(), 1 - value, leftToRight);
    }
}

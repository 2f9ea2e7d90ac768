// Stand-in for MagicIndicator (not served here): a title that shows any content view and reports its
// selection changes to an OnPagerTitleChangeListener.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Unlike the library's CommonPagerTitleView, which implements IMeasurablePagerTitleView and can
 * report its content's bounds to a navigator, this stub implements only IPagerTitleView, so it
 * gives no content bounds.
 */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    private OnPagerTitleChangeListener listener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView != null) addView(contentView, new LayoutParams(-1, -1));
    }

    public OnPagerTitleChangeListener getOnPagerTitleChangeListener() {
        return listener;
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (listener != null) listener.c(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (listener != null) listener.a(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (listener != null) listener.d(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (listener != null) listener.b(index, totalCount, enterPercent, leftToRight);
    }

    public interface OnPagerTitleChangeListener {
        /** = onDeselected(index, totalCount) */
        void a(int index, int totalCount);

        /** = onEnter(index, totalCount, enterPercent, leftToRight) */
        void b(int index, int totalCount, float enterPercent, boolean leftToRight);

        /** = onSelected(index, totalCount) */
        void c(int index, int totalCount);

        /** = onLeave(index, totalCount, leavePercent, leftToRight) */
        void d(int index, int totalCount, float leavePercent, boolean leftToRight);
    }
}

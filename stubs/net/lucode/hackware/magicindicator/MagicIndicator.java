// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): a view that shows an
// IPagerNavigator and passes it the pager's scroll events.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
    private IPagerNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IPagerNavigator getNavigator() {
        return navigator;
    }

    public void setNavigator(IPagerNavigator navigator) {
        if (this.navigator == navigator) return;
        if (this.navigator != null) this.navigator.onDetachFromMagicIndicator();
        removeAllViews();
        this.navigator = navigator;
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(-1, -1));
            navigator.onAttachToMagicIndicator();
        }
    }

    /** = onPageScrollStateChanged(int) */
    public void a(int state) {
        if (navigator != null) navigator.onPageScrollStateChanged(state);
    }

    /** = onPageScrolled(int, float, int) */
    public void b(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    /** = onPageSelected(int) */
    public void c(int position) {
        if (navigator != null) navigator.onPageSelected(position);
    }
}

// Stand-in for the support library's ViewPager (com.android.support 28, not in this build): SmartRefreshLayout 2.0.5
// is built against the support library and tests views with instanceof ViewPager; the app uses the androidx
// views only, so no view is ever one of these.
package android.support.v4.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public ViewPager(Context context) {
        super(context);
    }
}

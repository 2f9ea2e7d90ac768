// Stand-in for the support library's CoordinatorLayout (com.android.support 28, not in this build):
// SmartRefreshLayout 2.0.5 is built against the support library and tests views with instanceof
// CoordinatorLayout; the app uses the androidx views only, so no view is ever one of these.
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}

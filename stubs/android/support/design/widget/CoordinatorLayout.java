// Stand-in for the support design library's CoordinatorLayout (not served here): the served SmartRefreshLayout
// kernel, built against the support libraries, checks whether its content is one.
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}

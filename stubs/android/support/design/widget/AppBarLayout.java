// Stand-in for the support library's AppBarLayout (com.android.support 28, not in this build):
// SmartRefreshLayout 2.0.5 is built against the support library and listens to the offsets of an
// AppBarLayout inside a CoordinatorLayout; the app has none, so no view is ever one of these.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}

// Stand-in for the support library's RecyclerView (com.android.support 28, not in this build): SmartRefreshLayout 2.0.5
// is built against the support library and tests views with instanceof RecyclerView; the app uses the androidx
// views only, so no view is ever one of these.
package android.support.v7.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) {
        super(context);
    }
}

// Stand-in for XPopup (not served here): screen measures.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    /** = getWindowHeight(Context): the window height in pixels. */
    public static int q(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

// Stand-in for XPopup (com.lxj.xpopup, not served here): the builder hands its options to a popup,
// which shows itself as an overlay over the activity's content.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean backDismiss = true, outsideDismiss = true, shadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** = dismissOnBackPressed(boolean) */
        public Builder d(boolean dismiss) {
            backDismiss = dismiss;
            return this;
        }

        /** = dismissOnTouchOutside(boolean) */
        public Builder e(boolean dismiss) {
            outsideDismiss = dismiss;
            return this;
        }

        /** A boolean option the bottom lists turn on (most likely enableDrag): no drag gesture here, so it is accepted and ignored. */
        public Builder f(boolean enable) {
            return this;
        }

        /** = hasShadowBg(boolean): whether the screen behind the popup is dimmed. */
        public Builder g(boolean hasShadow) {
            shadowBg = hasShadow;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.applyOptions(context, backDismiss, outsideDismiss, shadowBg);
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int position, List<Object> urls,
                                                  OnSrcViewUpdateListener listener, XPopupImageLoader loader) {
            ImageViewerPopupView viewer = new ImageViewerPopupView(context, srcView, position, urls, listener, loader);
            asCustom(viewer);
            return viewer;
        }
    }
}

/*
 * Moves a dragged or swiped RecyclerView row by setting its translation to the given offsets, and
 * resets the translation when the row is cleared. The Lollipop variant also lifts the row above
 * its siblings while it is actively moved: on the first active draw it saves the row's elevation
 * in a view tag, and clearView puts that elevation back. The order of calls matters: draws come
 * first, and clearView comes last.
 */
package my.renberia.middle.utils.swipe;

import android.graphics.Canvas;
import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;
import my.renberia.middle.R;

/**
 * How a swiped item is moved and drawn, before and since Lollipop.
 */
class ItemTouchUIUtilImpl {
    static class Honeycomb implements ItemTouchUIUtil {

        Honeycomb() {
        }

        @Override
        public void onSelected(View view) {
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX,
                            float dY, int actionState, boolean isCurrentlyActive) {
            // Translation shifts only where the row is drawn, not its layout slot, so clearView
            // must set it back to zero.
            ViewCompat.setTranslationX(view, dX);
            ViewCompat.setTranslationY(view, dY);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView recyclerView,
                View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        }

        /*这个Item在绘画结束或者释放的最后调用*/
        @Override
        public void clearView(View view) {
            ViewCompat.setTranslationX(view, 0.0F);
            ViewCompat.setTranslationY(view, 0.0F);
        }
    }

    static class Lollipop extends Honeycomb {
        Lollipop() {
        }

        /**
         * 获取相邻目标的最高Elevation
         */
        private float findMaxElevation(RecyclerView recyclerview, View targetView) {
            int size = recyclerview.getChildCount();
            // Max starts at 0, so when every sibling has a negative elevation or there are no
            // siblings, the result is 0 and the row is lifted to 1.
            float max = 0.0F;
            for(int i = 0; i < size; ++i) {
                View view = recyclerview.getChildAt(i);
                // The row itself is skipped. For example, with siblings at 2 and 4 and the row at
                // 8, the result is 4 and the row is set to 5.
                if(view != targetView) {
                    float elevation = ViewCompat.getElevation(view);
                    if(elevation > max) {
                        max = elevation;
                    }
                }
            }
            return max;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX,
                float dY, int actionState, boolean isCurrentlyActive) {
            if(isCurrentlyActive) {
                Object previousElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
                // Only the first active frame saves and lifts, so later frames keep the original
                // elevation in the tag.
                if(previousElevation == null) {
                    previousElevation = Float.valueOf(ViewCompat.getElevation(view));
                    float maxElevation = this.findMaxElevation(recyclerView, view);
                    ViewCompat.setElevation(view, maxElevation + 1.0F);
                    view.setTag(R.id.item_touch_helper_previous_elevation, previousElevation);
                }
            }
            super.onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(View view) {
            Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
            // A null tag also fails instanceof, so the elevation is restored only when a Float was
            // saved.
            if(tag != null && tag instanceof Float) {
                ViewCompat.setElevation(view, ((Float)tag).floatValue());
            }
            // Clearing the tag lets the next drag save the elevation the row has then.
            view.setTag(R.id.item_touch_helper_previous_elevation, null);
            super.clearView(view);
        }
    }
}

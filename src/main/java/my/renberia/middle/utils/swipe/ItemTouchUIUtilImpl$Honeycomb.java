package my.renberia.middle.utils.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves a swiped item by the raw drag offsets and puts it back when the gesture ends.
 */
class ItemTouchUIUtilImpl$Honeycomb implements ItemTouchUIUtil {

    ItemTouchUIUtilImpl$Honeycomb() {
    }

    @Override
    public void onSelected(View view) {
    }

    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX,
                        float dY, int actionState, boolean isCurrentlyActive) {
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
        // Both offsets go back to zero so a recycled view does not show up shifted when reused.
        ViewCompat.setTranslationX(view, 0.0F);
        ViewCompat.setTranslationY(view, 0.0F);
    }
}

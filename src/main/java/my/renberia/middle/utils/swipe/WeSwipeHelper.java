package my.renberia.middle.utils.swipe;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipes a row sideways to uncover its menu: the row's content view moves at most the menu's
 * width, and recover closes every open row.
 */
public class WeSwipeHelper extends ItemTouchHelper {
    private final Callback callback;
    private RecyclerView recyclerView;

    public WeSwipeHelper(Callback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public boolean isSwipeEnabled() {
        return callback.isItemViewSwipeEnabled();
    }

    /**
     * Closes the open rows, then runs recoverCallback after recoverDelay ms.
     */
    public void recover(RecoverCallback recoverCallback, long recoverDelay) {
        if (recyclerView != null) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                View content = holder instanceof SwipeLayoutTypeCallBack ? ((SwipeLayoutTypeCallBack) holder).getSwipeContentView() : null;
                // A row without a content view (e.g. the messages' service row) has nothing to close.
                if (content != null) {
                    content.setTranslationX(0);
                }
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(recoverCallback::onRecover, recoverDelay);
    }

    /**
     * A row that can be swiped open.
     */
    public interface SwipeLayoutTypeCallBack {
        View getSwipeContentView();

        View getSwipeMenuView();

        float getSwipeMenuWidth();

        boolean isOpen();
    }

    public abstract static class Callback extends ItemTouchHelper.Callback {

        public long getAnimationDuration() {
            return DEFAULT_SWIPE_ANIMATION_DURATION;
        }

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            return getAnimationDuration();
        }

        /**
         * A row is never swiped away; it only opens its menu.
         */
        @Override
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return Float.MAX_VALUE;
        }

        @Override
        public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder holder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (holder instanceof SwipeLayoutTypeCallBack) {
                SwipeLayoutTypeCallBack row = (SwipeLayoutTypeCallBack) holder;
                onChildDraw(canvas, recyclerView, holder, row.getSwipeContentView(), dX, dY, actionState,
                        isCurrentlyActive, row.getSwipeMenuWidth());
            }
        }

        public abstract void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder holder,
                                         View swipeView, float dX, float dY, int actionState,
                                         boolean isCurrentlyActive, float maxSwipeDistance);
    }
}

package my.renberia.middle.utils.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the swipe helper how list items may move. Items are never reordered, swiping is on, and a
 * swiped view is shifted sideways with its leftward travel capped at the maximum distance the
 * helper supplies.
 */
public class WeSwipeCallback extends WeSwipeHelper.Callback {

    private int duration = 250;
    private boolean swipeEnabled = true;

    public WeSwipeCallback() {
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView,
                           RecyclerView.ViewHolder viewHolder,
                           RecyclerView.ViewHolder target) {
        // Returning false rejects every move, so dragging never reorders the list.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int actionState) {
    }

    /**
     * 获取动画时长
     * @return long
     */
    @Override
    public long getAnimationDuration() {
        return duration;
    }

    /**
     * 滑动方向标记
     * @param recyclerView RecyclerView
     * @param viewHolder ViewHolder
     * @return int
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, 17);
    }

    /**
     * 限制向左滑动的最大距离
     * */
    @Override
    public void onChildDraw(Canvas canvas,
                  RecyclerView recyclerView, RecyclerView.ViewHolder holder,
                  View swipeView, float dX, float dY, int actionState,
                  boolean isCurrentlyActive, float maxSwipeDistance) {
        if (swipeView == null) {
            return;
        }
        // Only negative offsets are clamped. With maxSwipeDistance 200, dX -300 becomes -200,
        // while dX -50 and any positive dX are used as given.
        float minX = -maxSwipeDistance;
        swipeView.setTranslationX(dX < minX ? minX : dX);
    }

    @Override
    public void clearView(RecyclerView recyclerView,
                  RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    // 是否可以滑动
    @Override
    public boolean isItemViewSwipeEnabled() {
        // swipeEnabled starts true and nothing in this class changes it, so swiping stays on.
        return swipeEnabled;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }
}

/*
 * Attaches a WeSwipeHelper driven by a WeSwipeCallback to a RecyclerView and exposes a small API
 * over it. Instances come only from attach, which runs setup, and the bit flags then record that
 * attachment finished. Before that, isSwipeEnabled returns false and recover does nothing.
 */
package my.renberia.middle.utils.swipe;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Helper类
 */
public class WeSwipe  {

    /**
     * This is a bit field: bit 2 is set once setup has attached the helper, and bit 16 is set when
     * the RecyclerView already had an adapter at that moment.
     */
    private int flags;
    private int baseFlags = 0;
    private WeSwipeHelper helper;

    private WeSwipe() {
    }

    /**
     * 绑定RecyclerView
     * @param recyclerView RecyclerView
     * @return SwipeHelper
     */
    public static WeSwipe attach(RecyclerView recyclerView) {
        // A null RecyclerView throws NullPointerException with this message before anything is
        // created.
        Objects.requireNonNull(recyclerView, "WeSwipe : RecyclerView cannot be null !");
        WeSwipe swipe = new WeSwipe();
        swipe.setup(recyclerView);
        return swipe;
    }

    private boolean isAttached() {
        if ((this.flags & 2) == 0) {
            return false;
        }
        return helper != null;
    }

    private WeSwipe setup(RecyclerView recycler) {
        /* 绑定 RecyclerView 到 ItemTouchHelper */
        this.flags = this.baseFlags;
        // 修改滑动参数
        WeSwipeCallback callback = new WeSwipeCallback();
        helper = new WeSwipeHelper(callback);
        helper.attachToRecyclerView(recycler);
        if (recycler.getAdapter() != null) {
            this.flags |= 16;
        }
        // Bit 2 is set last, after attachToRecyclerView returns, so isAttached is true only for a
        // fully set-up instance.
        this.flags |= 2;
        return this;
    }

    /**
     * 是否可以滑动
     * @return boolean
     */
    public boolean isSwipeEnabled() {
        if (isAttached()) {
            return helper.isSwipeEnabled();
        }
        return false;
    }

    /**
     * 恢复回调
     * @param recoverCallback RecoverCallback
     * @param recoverDelay long
     */
    public void recover(RecoverCallback recoverCallback, long recoverDelay) {
        if (!isAttached()) {
            return;
        }
        helper.recover(recoverCallback, recoverDelay);
    }
}

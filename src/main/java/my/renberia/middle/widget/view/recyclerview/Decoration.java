/*
 * RecyclerView divider that draws a 0.5dp line over the bottom edge of each visible child,
 * optionally inset by 15dp. It can also add a 1dp gap above every item except the first.
 */
package my.renberia.middle.widget.view.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.component.base.util.DensityUtil;

import my.renberia.middle.R;

/**
 * 列表分割线
 *
 */

public class Decoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    boolean drawTopOffset;
    boolean hasLeftInset;

    public Decoration(boolean drawTopOffset, boolean hasLeftInset) {
        this.drawTopOffset = drawTopOffset;
        this.hasLeftInset = hasLeftInset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Without the flag, items get no extra offset. With it, the first adapter position is
        // skipped so the gap appears only between items.
        if (!drawTopOffset) return;
        final int index = parent.getChildLayoutPosition(view);
        if (index > 0) {
            outRect.top = DensityUtil.dp2px(view.getContext(), 1);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The divider is created once, on the first draw, because the colour lookup needs the
        // parent's Context.
        if (divider == null) {
            divider = new ColorDrawable(ContextCompat.getColor(parent.getContext(), R.color.base_color_dddddd));
        }
        int paddingLeft = 0;
        if (hasLeftInset) {
            paddingLeft = parent.getContext().getResources().getDimensionPixelSize(R.dimen.base_dp_15);
        }
        int dividerHeight = (int) parent.getContext().getResources().getDimensionPixelSize(R.dimen.base_dp_0_5);
        if (parent.getChildCount() > 0) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View item = parent.getChildAt(i);
                int bottom = item.getBottom() ;
                int top = item.getBottom() - dividerHeight;
                // The inset applies at both ends: the left edge starts at the absolute paddingLeft
                // and the right edge is pulled in by the same amount. The line lies inside the
                // child, covering its last dividerHeight pixels, and onDrawOver paints it above
                // the child's content.
                int right = item.getRight() - paddingLeft;
                divider.setBounds(paddingLeft, top, right, bottom);
                divider.draw(c);
            }
        }

    }

}

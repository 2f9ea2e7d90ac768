/*
 * Draws a row of dots at 16dp per page and follows the pager only through onPageSelected, which
 * moves the highlight; scroll progress is ignored, so the highlight jumps rather than slides.
 * Changing the dot count re-measures the view, while colour changes only redraw it.
 */
package com.component.base.widget.view_pager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of circles for a MagicIndicator: one per page, the selected one drawn larger and in the
 * selected colour.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int circleCount;
    private int normalCircleColor = 0xFF999999;
    private int selectedCircleColor = 0xFF222222;
    private int selectedIndex;

    public ScaleCircleNavigator(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        requestLayout();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size ignores the parent's specs: 4 dots at density 2 measure 128 by 32 px.
        setMeasuredDimension((int) (circleCount * 16 * density), (int) (16 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < circleCount; i++) {
            boolean selected = i == selectedIndex;
            paint.setColor(selected ? selectedCircleColor : normalCircleColor);
            // Dot i is centred in its 16dp cell at (16i + 8)dp, so the third dot at density 2 sits
            // at x 80px; the radius is 5dp when selected and 3dp otherwise.
            canvas.drawCircle((i * 16 + 8) * density, 8 * density, (selected ? 5 : 3) * density, paint);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // position is used as given; a value at or past circleCount highlights no dot.
        selectedIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Re-measuring picks up a circleCount set before this call.
        requestLayout();
    }
}

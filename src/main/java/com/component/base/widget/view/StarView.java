/*
 * Draws five stars side by side, each filled from the left by the part of starMark that falls on
 * it, and can turn touches into a new mark. setStarMark is the single path that stores the mark,
 * from code and from touches alike, so clamping and integer rounding apply to both.
 */
package com.component.base.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a mark from 0 to 5. When touchable, a tap or drag sets the mark from
 * where it lands, in whole stars when integer marks are on.
 */
public class StarView extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starMark;
    private boolean canTouch;
    private boolean integerMark;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    /** Kept within 0..5; rounded up to a whole star when integer marks are on. */
    public void setStarMark(float mark) {
        float m = Math.max(0, Math.min(COUNT, mark));
        // Rounding up means 3.2 becomes 4, while a mark of 0 stays 0.
        starMark = integerMark ? (float) Math.ceil(m) : m;
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is 45% of the smaller of cell width and view height, so a star fits its cell whichever
        // is tighter.
        float cell = getWidth() / (float) COUNT, r = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < COUNT; i++) {
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            star.reset();
            // Ten points alternate outer r and inner 0.45r every 36 degrees, starting at the top.
            for (int p = 0; p < 10; p++) {
                double a = Math.PI / 5 * p - Math.PI / 2;
                float rr = p % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(0xFFCCCCCC);
            canvas.drawPath(star, paint);
            // With starMark 3.4, star 3 gets 0.4 and is filled over the left 40% of its 2r width;
            // stars 0 to 2 get 1 and star 4 gets 0.
            float filled = Math.max(0, Math.min(1, starMark - i));
            if (filled > 0) {
                canvas.save();
                canvas.clipRect(cx - r, 0, cx - r + 2 * r * filled, getHeight());
                paint.setColor(0xFFAD0E80);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The zero-width guard keeps the division below from running before layout.
        if (!canTouch || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Width 500 and a touch at x 230 give 2.3, or 3 with integer marks; touches past
            // either edge are clamped to 0 or 5.
            setStarMark(event.getX() * COUNT / getWidth());
        }
        // Consuming the down event is what lets the following move events arrive.
        return true;
    }
}

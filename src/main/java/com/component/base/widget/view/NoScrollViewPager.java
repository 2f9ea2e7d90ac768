/*
 * A ViewPager whose swiping is off by default and can be switched on with setScroll. The touch
 * overrides let the pager scroll only while scrollEnabled is true, and setCurrentItem always jumps
 * without animation.
 */
package com.component.base.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    private boolean scrollEnabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, it never intercepts, so child views still receive their touches.
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollEnabled) {
            return super.onTouchEvent(event);
        }
        // When disabled, it reports the touch as handled without passing it to ViewPager, so no
        // drag scroll happens.
        return true;
    }

    @Override
    public void setCurrentItem(int item) {
        // The one-argument form always jumps without a smooth scroll; the two-argument form is
        // unchanged.
        super.setCurrentItem(item, false);
    }

    public void setScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}

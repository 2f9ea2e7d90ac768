package com.component.base.util.click;

import android.view.View;

/**
 * A click listener: with allFast every click goes to onFastClick; otherwise a click goes to
 * onSingleClick and a repeat within MIN_INTERVAL ms of the last one to onFastClick.
 */
public class CustomClickListener implements View.OnClickListener {
    public static final long MIN_INTERVAL = 800;
    private final OnClick onClick;
    private final boolean allFast;
    private long lastClickTime = 0;

    public CustomClickListener(OnClick onClick, boolean allFast) {
        this.onClick = onClick;
        this.allFast = allFast;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (allFast || now - lastClickTime < MIN_INTERVAL) {
            onClick.onFastClick(v);
        } else {
            onClick.onSingleClick(v);
        }
        lastClickTime = now;
    }

    public interface OnClick {
        void onSingleClick(View v);

        void onFastClick(View v);
    }
}

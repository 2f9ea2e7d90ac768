/*
 * Builds a hidden overlay holding a spinner and a message, which the caller places through
 * getRootLayout; each show method switches it between spinner, message and hidden. The message
 * text is the one piece of state the retry tap reads, so a retry fires only after showErrorLayout
 * has set the failure text.
 */
package com.component.base.status_manage;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.component.base.R;

/**
 * The loading, empty and error states of a screen, laid over its fl_container; the content state
 * hides them. A tap on the error state retries.
 */
public class StatusLayoutManager {
    private final FrameLayout root;
    private final ProgressBar loading;
    private final TextView message;

    public StatusLayoutManager(Context context, OnRetryListener onRetryListener) {
        root = new FrameLayout(context);
        // Clickable so taps on the shown overlay do not reach the views beneath it.
        root.setClickable(true);
        loading = new ProgressBar(context);
        message = new TextView(context);
        message.setId(R.id.tv_tips);
        message.setGravity(Gravity.CENTER);
        root.addView(loading, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        // The message fills the whole overlay, so a tap anywhere outside the spinner lands on it.
        root.addView(message, new FrameLayout.LayoutParams(-1, -1));
        message.setOnClickListener(v -> {
            // Matching on the displayed text keeps taps on the empty state from retrying.
            if (onRetryListener != null && message.getText().equals(context.getString(R.string.base_request_fail_tip))) {
                onRetryListener.onRetry();
            }
        });
        showContentLayout();
    }

    public View getRootLayout() {
        return root;
    }

    /**
     * Spinner and message are never visible together; textRes is read only for the message, so the
     * loading states pass 0.
     */
    private void show(boolean isLoading, int textRes) {
        root.setVisibility(View.VISIBLE);
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        message.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        if (!isLoading) {
            message.setText(textRes);
        }
    }

    public void showContentLayout() {
        root.setVisibility(View.GONE);
    }

    public void showLoadingLayout() {
        show(true, 0);
    }

    public void showSecondaryLoadingLayout() {
        show(true, 0);
    }

    public void showEmptyLayout() {
        show(false, R.string.base_no_data);
    }

    public void showErrorLayout() {
        show(false, R.string.base_request_fail_tip);
    }

    public void release() {
        root.removeAllViews();
    }
}

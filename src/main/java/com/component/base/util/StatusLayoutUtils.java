/*
 * A factory for StatusLayoutManager: the returned manager starts hidden and calls
 * onRetryListener.onRetry when its failure message is tapped.
 */
package com.component.base.util;

import android.content.Context;

import com.component.base.status_manage.OnRetryListener;
import com.component.base.status_manage.OnShowHideViewListener;
import com.component.base.status_manage.StatusLayoutManager;

public class StatusLayoutUtils {
    public static StatusLayoutManager create(Context context, OnShowHideViewListener onShowHideViewListener, OnRetryListener onRetryListener) {
        return new StatusLayoutManager(context, onRetryListener);
    }
}

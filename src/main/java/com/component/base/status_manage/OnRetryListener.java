/*
 * Callbacks from a status layout: retry, and a view click with position.
 */
package com.component.base.status_manage;

import android.view.View;

public interface OnRetryListener {
    void onRetry();

    void onViewClick(View v, int position);
}

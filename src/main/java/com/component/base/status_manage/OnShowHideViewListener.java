/*
 * A single callback for a clicked item view and its position.
 */
package com.component.base.status_manage;

import android.view.View;

public interface OnShowHideViewListener {
    void onItemClick(View itemView, int position);
}

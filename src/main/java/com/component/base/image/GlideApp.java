/*
 * Static shortcut that returns Glide's RequestManager for a context; ImageLoader uses it to start
 * each load.
 */
package com.component.base.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {

    /**
     * Glide's request manager for the context.
     */
    public static RequestManager getGlideRequests(Context context) {
        return Glide.with(context);
    }
}

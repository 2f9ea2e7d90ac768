package com.component.base.image;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApp {

    /**
     * Like {@link Glide#with(Context)}, but returns a {@link GlideRequests} object.
     */
    public static GlideRequests getGlideRequests(Context context) {
        // Throws ClassCastException unless Glide returns a GlideRequests instance.
        return ((GlideRequests) Glide.with(context));
    }
}

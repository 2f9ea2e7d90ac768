/*
 * RequestManager subclass whose overrides return GlideRequest builders instead of plain
 * RequestBuilders, and which makes sure stored options are GlideOptions. e builds a new
 * GlideRequest from the inherited fields m and n together with this manager. The other builder
 * methods cast the superclass result, and each cast holds only when the superclass produced that
 * builder through e. GlideApp returns Glide.with's manager, not an instance of this class.
 */
package com.component.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> e(
            Class<ResourceType> resourceClass) {
        // Creates the builder directly rather than calling super, so the concrete type is
        // GlideRequest.
        return new GlideRequest<>(m, this, resourceClass, n);
    }

    @Override
    public GlideRequest<Bitmap> k() {
        return (GlideRequest<Bitmap>) super.k();
    }

    @Override
    public GlideRequest<Drawable> l() {
        return (GlideRequest<Drawable>) super.l();
    }

    @Override
    public GlideRequest<File> n() {
        return (GlideRequest<File>) super.n();
    }

    @Override
    public GlideRequest<Drawable> r(Drawable drawable) {
        return (GlideRequest<Drawable>) super.r(drawable);
    }

    @Override
    public GlideRequest<Drawable> s(Object model) {
        return (GlideRequest<Drawable>) super.s(model);
    }

    @Override
    public GlideRequest<Drawable> t(String string) {
        return (GlideRequest<Drawable>) super.t(string);
    }

    @Override
    protected void w(RequestOptions options) {
        // Options that are already of the subtype are stored as given, with no copy.
        if (options instanceof GlideOptions) {
            super.w(options);
        } else {
            // wrap plain options so the stored options are always GlideOptions
            super.w(new GlideOptions().a(options));
        }
    }
}

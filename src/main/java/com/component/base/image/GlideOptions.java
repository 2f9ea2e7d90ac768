/*
 * Subclass of Glide's RequestOptions whose overrides change each inherited chaining method's
 * return type to GlideOptions, so a chain started on GlideOptions stays typed as GlideOptions.
 * Each override delegates to the superclass and only casts the result, except P, which calls super
 * and returns this. A cast succeeds only when the superclass hands back an object whose runtime
 * class is GlideOptions, such as this instance; anything else throws ClassCastException at the
 * call. GlideRequests.w builds one to wrap options that are not already of this type.
 */
package com.component.base.image;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    public GlideOptions V(int drawableRes) {
        return (GlideOptions) super.V(drawableRes);
    }

    @Override
    public GlideOptions W(int width, int height) {
        return (GlideOptions) super.W(width, height);
    }

    @Override
    public GlideOptions X(int drawableRes) {
        return (GlideOptions) super.X(drawableRes);
    }

    @Override
    public GlideOptions Y(Priority priority) {
        return (GlideOptions) super.Y(priority);
    }

    /**
     * The method is generic over the option's value type, so the compiler ties the type of y to
     * the Option passed with it.
     */
    @Override
    public <Y> GlideOptions c0(Option<Y> option, Y y) {
        return (GlideOptions) super.c0(option, y);
    }

    @Override
    public GlideOptions d0(Key signature) {
        return (GlideOptions) super.d0(signature);
    }

    @Override
    public GlideOptions e0(float sizeMultiplier) {
        return (GlideOptions) super.e0(sizeMultiplier);
    }

    @Override
    public GlideOptions f0(boolean skipMemoryCache) {
        return (GlideOptions) super.f0(skipMemoryCache);
    }

    @Override
    public GlideOptions g0(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.g0(transformation);
    }

    @Override
    public GlideOptions l0(boolean isTransformationRequired) {
        return (GlideOptions) super.l0(isTransformationRequired);
    }

    @Override
    public GlideOptions a(BaseRequestOptions<?> o) {
        return (GlideOptions) super.a(o);
    }

    @Override
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    /**
     * Returns this instead of casting super's result, so the caller always gets the same instance
     * whatever super returns.
     */
    @Override
    public GlideOptions P() {
        super.P();
        return this;
    }

    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions e(Class<?> classResource) {
        return (GlideOptions) super.e(classResource);
    }

    @Override
    public GlideOptions f(DiskCacheStrategy strategy) {
        return (GlideOptions) super.f(strategy);
    }

    @Override
    public GlideOptions g(DownsampleStrategy strategy) {
        return (GlideOptions) super.g(strategy);
    }

    @Override
    public GlideOptions h(int value) {
        return (GlideOptions) super.h(value);
    }

    @Override
    public GlideOptions Q() {
        return (GlideOptions) super.Q();
    }

    @Override
    public GlideOptions R() {
        return (GlideOptions) super.R();
    }

    @Override
    public GlideOptions S() {
        return (GlideOptions) super.S();
    }
}

/*
 * Subclass of Glide's RequestBuilder, generic over the transcode type the load produces, whose
 * overrides re-declare each chaining method to return a GlideRequest of the same type. Most
 * overrides delegate to the superclass and cast its result. m0, A0 and B0 instead call super and
 * return this, so they hand back the same builder whatever super returns. GlideRequests.e creates
 * instances, and the constructor is package-private, so code outside this package cannot build one
 * directly. Each cast is checked at run time only against the GlideRequest class, so a builder of
 * another class fails there with ClassCastException.
 */
package com.component.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {

    /**
     * Forwards all four arguments unchanged to RequestBuilder; GlideRequests.e supplies its own
     * manager and the requested class.
     */
    GlideRequest(Glide glide, RequestManager requestManager,
                         Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> m0(RequestListener<TranscodeType> requestListener) {
        // Calls super for its effect and returns this, which keeps the chain on this builder.
        super.m0(requestListener);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> a(BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.a(requestOptions);
    }

    @Override
    public GlideRequest<TranscodeType> c() {
        return (GlideRequest<TranscodeType>) super.c();
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> e(Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.e(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> f(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest<TranscodeType>) super.f(diskCacheStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> g(DownsampleStrategy downsampleStrategy) {
        return (GlideRequest<TranscodeType>) super.g(downsampleStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> h(int value) {
        return (GlideRequest<TranscodeType>) super.h(value);
    }

    @Override
    public GlideRequest<TranscodeType> z0(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.z0(drawable);
    }

    /**
     * A0 takes an Object model and B0 a String; both return this after calling super.
     */
    @Override
    public GlideRequest<TranscodeType> A0(Object model) {
        super.A0(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> B0(String model) {
        super.B0(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> Q() {
        return (GlideRequest<TranscodeType>) super.Q();
    }

    @Override
    public GlideRequest<TranscodeType> R() {
        return (GlideRequest<TranscodeType>) super.R();
    }

    @Override
    public GlideRequest<TranscodeType> S() {
        return (GlideRequest<TranscodeType>) super.S();
    }

    @Override
    public GlideRequest<TranscodeType> W(int width, int height) {
        return (GlideRequest<TranscodeType>) super.W(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> X(int drawableRes) {
        return (GlideRequest<TranscodeType>) super.X(drawableRes);
    }

    @Override
    public GlideRequest<TranscodeType> Y(Priority priority) {
        return (GlideRequest<TranscodeType>) super.Y(priority);
    }

    /**
     * The type variable Y ties the value's type to the Option it goes with; it is unrelated to the
     * method named Y above.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> c0(Option<Y> option, Y y) {
        return (GlideRequest<TranscodeType>) super.c0(option, y);
    }

    @Override
    public GlideRequest<TranscodeType> d0(Key key) {
        return (GlideRequest<TranscodeType>) super.d0(key);
    }

    @Override
    public GlideRequest<TranscodeType> e0(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.e0(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> f0(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.f0(skipMemoryCache);
    }

    @Override
    public GlideRequest<TranscodeType> g0(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.g0(transformation);
    }

    /**
     * Takes the transformations as a varargs array and passes it through to super unchanged.
     */
    @Override
    public GlideRequest<TranscodeType> k0(Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.k0(transformations);
    }

    @Override
    public GlideRequest<TranscodeType> l0(boolean isTransformationRequired) {
        return (GlideRequest<TranscodeType>) super.l0(isTransformationRequired);
    }
}

/*
 * Subclass of Glide's RequestManager that narrows return types, so chained calls yield
 * AppGlideRequests and AppRequestBuilder without casts at the call site. The only place a new
 * AppRequestBuilder is created is as(...), and the base class's typed and load methods reach it
 * from there. Every other override just casts what the base method returns. Options passed to
 * setRequestOptions are always stored as an AppRequestOptions.
 */
package com.car.portalDriver.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppGlideRequests extends RequestManager {
    public AppGlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * Returns this same manager, cast so that chaining keeps the AppGlideRequests type.
     */
    @Override
    public AppGlideRequests addDefaultRequestListener(RequestListener requestListener) {
        return (AppGlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @Override
    public synchronized AppGlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        return (AppGlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> cls) {
        // This is the single factory for typed builders, which is why the base-class results cast
        // in the methods below are AppRequestBuilder instances.
        return new AppRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    public AppRequestBuilder asBitmap() {
        // The base method builds through the overridden as(Bitmap.class) and then applies bitmap
        // decode options, so this cast holds.
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public AppRequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public AppRequestBuilder asFile() {
        return (AppRequestBuilder) super.asFile();
    }

    @Override
    public AppRequestBuilder asGif() {
        return (AppRequestBuilder) super.asGif();
    }

    @Override
    public synchronized AppGlideRequests clearOnStop() {
        return (AppGlideRequests) super.clearOnStop();
    }

    @Override
    public AppRequestBuilder download(Object obj) {
        // download(obj) is downloadOnly() followed by load(obj), so the builder it returns also
        // comes from as(...).
        return (AppRequestBuilder) super.download(obj);
    }

    @Override
    public AppRequestBuilder downloadOnly() {
        return (AppRequestBuilder) super.downloadOnly();
    }

    @Override
    public AppRequestBuilder load(Bitmap bitmap) {
        return (AppRequestBuilder) super.load(bitmap);
    }

    @Override
    public AppRequestBuilder load(Drawable drawable) {
        return (AppRequestBuilder) super.load(drawable);
    }

    @Override
    public AppRequestBuilder load(Uri uri) {
        return (AppRequestBuilder) super.load(uri);
    }

    @Override
    public AppRequestBuilder load(File file) {
        return (AppRequestBuilder) super.load(file);
    }

    /**
     * Each load overload starts from asDrawable(), so a call such as load(str) gives a Drawable
     * builder.
     */
    @Override
    public AppRequestBuilder load(Object obj) {
        return (AppRequestBuilder) super.load(obj);
    }

    @Override
    public AppRequestBuilder load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    @Override
    public AppRequestBuilder load(URL url) {
        return (AppRequestBuilder) super.load(url);
    }

    @Override
    public AppRequestBuilder load(byte[] bArr) {
        return (AppRequestBuilder) super.load(bArr);
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // An AppRequestOptions is stored as is. Any other options have their settings applied onto
        // a new AppRequestOptions, so the caller's object is never the one stored.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }

    @Override
    public synchronized AppGlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        return (AppGlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public AppRequestBuilder load(Integer num) {
        return (AppRequestBuilder) super.load(num);
    }
}

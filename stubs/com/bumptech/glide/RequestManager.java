// Stand-in for Glide's RequestManager: starts RequestBuilders with its default options and listeners.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RequestManager {
    protected final Glide glide;
    protected final Context context;
    final Lifecycle lifecycle;
    private final RequestManagerTreeNode treeNode;
    private final List<RequestListener<Object>> defaultRequestListeners = new CopyOnWriteArrayList<>();
    private RequestOptions requestOptions = new RequestOptions();

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }

    protected synchronized void setRequestOptions(RequestOptions toSet) {
        requestOptions = toSet.clone();
    }

    synchronized RequestOptions getDefaultRequestOptions() {
        return requestOptions;
    }

    List<RequestListener<Object>> getDefaultRequestListeners() {
        return defaultRequestListeners;
    }

    public synchronized RequestManager applyDefaultRequestOptions(RequestOptions options) {
        RequestOptions merged = requestOptions.clone();
        merged.apply(options);
        setRequestOptions(merged);
        return this;
    }

    public synchronized RequestManager setDefaultRequestOptions(RequestOptions options) {
        setRequestOptions(options);
        return this;
    }

    public RequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        defaultRequestListeners.add(listener);
        return this;
    }

    public synchronized RequestManager clearOnStop() {
        return this;
    }

    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new RequestBuilder<>(glide, this, resourceClass, context);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return as(Bitmap.class);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    /** An animated GIF is shown by its first frame. */
    public RequestBuilder<Drawable> asGif() {
        return as(Drawable.class);
    }

    public RequestBuilder<File> asFile() {
        return as(File.class).skipMemoryCache(true);
    }

    public RequestBuilder<File> downloadOnly() {
        return as(File.class).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true);
    }

    public RequestBuilder<File> download(Object model) {
        return downloadOnly().load(model);
    }

    public RequestBuilder<Drawable> load(Bitmap bitmap) {
        return asDrawable().load(bitmap);
    }

    public RequestBuilder<Drawable> load(Drawable drawable) {
        return asDrawable().load(drawable);
    }

    public RequestBuilder<Drawable> load(String string) {
        return asDrawable().load(string);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return asDrawable().load(uri);
    }

    public RequestBuilder<Drawable> load(File file) {
        return asDrawable().load(file);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return asDrawable().load(resourceId);
    }

    public RequestBuilder<Drawable> load(URL url) {
        return asDrawable().load(url);
    }

    public RequestBuilder<Drawable> load(byte[] model) {
        return asDrawable().load(model);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    /** Cancels the load still running into this view. */
    public void clear(View view) {
        ImageRequest<?> previous;
        synchronized (glide.activeRequests) {
            previous = glide.activeRequests.remove(view);
        }
        if (previous != null) previous.cancel();
    }

    @Override
    public String toString() {
        return super.toString() + "{tracker=" + treeNode + "}";
    }
}

// Stand-in for Glide's RequestBuilder: collects the model and options of one load and puts the result into an ImageView or Target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    final Glide glide;
    final RequestManager requestManager;
    final Class<TranscodeType> transcodeClass;
    final Context context;
    Object model;
    boolean isModelSet;
    List<RequestListener<TranscodeType>> requestListeners;

    @SuppressWarnings("unchecked")
    protected RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        for (RequestListener<Object> l : requestManager.getDefaultRequestListeners()) {
            addListener((RequestListener<TranscodeType>) (RequestListener<?>) l);
        }
        apply(requestManager.getDefaultRequestOptions());
    }

    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        requestListeners = null;
        return addListener(requestListener);
    }

    public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        if (requestListener != null) {
            if (requestListeners == null) {
                requestListeners = new ArrayList<>();
            }
            requestListeners.add(requestListener);
        }
        return this;
    }

    private RequestBuilder<TranscodeType> loadGeneric(Object model) {
        this.model = model;
        this.isModelSet = true;
        return this;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        return loadGeneric(model);
    }

    public RequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return loadGeneric(bitmap).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public RequestBuilder<TranscodeType> load(Drawable drawable) {
        return loadGeneric(drawable).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public RequestBuilder<TranscodeType> load(String string) {
        return loadGeneric(string);
    }

    public RequestBuilder<TranscodeType> load(Uri uri) {
        return loadGeneric(uri);
    }

    public RequestBuilder<TranscodeType> load(File file) {
        return loadGeneric(file);
    }

    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return loadGeneric(resourceId);
    }

    public RequestBuilder<TranscodeType> load(URL url) {
        return loadGeneric(url);
    }

    public RequestBuilder<TranscodeType> load(byte[] model) {
        return loadGeneric(model).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    public Target<TranscodeType> into(ImageView view) {
        if (view == null) {
            throw new NullPointerException("Argument must not be null");
        }
        boolean sized = getOverrideWidth() > 0 && getOverrideHeight() > 0;
        if (!sized && getCrop() == CROP_CENTER) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (!sized && getCrop() == CROP_FIT) {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        ImageViewTarget<TranscodeType> target = new ImageViewTarget<>(view);
        new ImageRequest<>(clone(), target, view).begin();
        return target;
    }

    public Target<TranscodeType> into(Target<TranscodeType> target) {
        if (!isModelSet) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
        new ImageRequest<>(clone(), target, target).begin();
        return target;
    }
}

/*
 * Adapts an image-loading target for Bitmaps to an ImageBitmapCallback. A loaded bitmap is
 * forwarded to onSuccess, and a failed load is forwarded to onFailure. A null callback makes both
 * events silent.
 */
package com.open.ad.polyunion;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.alimm.tanx.core.image.util.ImageConfig;
import com.alimm.tanx.core.utils.LogUtils;
import com.alimm.tanx.ui.image.glide.request.animation.GlideAnimation;
import com.alimm.tanx.ui.image.glide.request.target.SimpleTarget;


public class BitmapTarget extends SimpleTarget<Bitmap> {
        public final TanxImageLoader holder;
        public final ImageConfig.ImageBitmapCallback callback;

        public BitmapTarget(TanxImageLoader holder, ImageConfig.ImageBitmapCallback callback) {
            this.holder = holder;
            this.callback = callback;
        }

        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
            if (this.callback != null) {
                callback.onSuccess(resource);
            }
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            // Lets the parent target finish its own failure handling before the callback is
            // notified.
            super.onLoadFailed(e, errorDrawable);
            if (this.callback != null) {
                // Passes the exception as stack-trace text, because onFailure takes a String.
                callback.onFailure(LogUtils.getStackTraceMessage(e));
            }
        }
    }

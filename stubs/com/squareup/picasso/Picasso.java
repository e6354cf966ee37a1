// Stand-in for Picasso: loads an image from a file/content Uri into an ImageView, resized and centre-cropped as asked,
// through the Glide stand-in's loader.
package com.squareup.picasso;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class Picasso {
    private static volatile Picasso singleton;
    private final Context context;

    private Picasso(Context context) {
        this.context = context;
    }

    public static Picasso get() {
        if (singleton == null) {
            synchronized (Picasso.class) {
                if (singleton == null) {
                    singleton = new Picasso(com.blankj.utilcode.util.Utils.getApp());
                }
            }
        }
        return singleton;
    }

    public RequestCreator load(Uri uri) {
        return new RequestCreator(context, uri);
    }

    public static class RequestCreator {
        private final Context context;
        private final Uri uri;
        private int targetWidth;
        private int targetHeight;
        private boolean centerCrop;
        private boolean skipMemory;

        RequestCreator(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        public RequestCreator resize(int targetWidth, int targetHeight) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
            return this;
        }

        public RequestCreator centerCrop() {
            centerCrop = true;
            return this;
        }

        public RequestCreator memoryPolicy(MemoryPolicy policy, MemoryPolicy... additional) {
            skipMemory = true;
            return this;
        }

        public void into(ImageView target) {
            RequestBuilder<android.graphics.drawable.Drawable> b = Glide.with(context).load(uri)
                    .skipMemoryCache(skipMemory).diskCacheStrategy(DiskCacheStrategy.NONE);
            if (targetWidth > 0 && targetHeight > 0) {
                b = b.override(targetWidth, targetHeight);
            }
            if (centerCrop) {
                b = b.centerCrop();
            }
            b.into(target);
        }
    }
}

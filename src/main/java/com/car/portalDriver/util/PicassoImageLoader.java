/*
 * Adapts Picasso to the image picker's ImageLoader interface for local file paths.
 */
package com.car.portalDriver.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PicassoImageLoader implements ImageLoader {

    /**
     * path is read as a local file, scaled to width by height and centre-cropped. NO_CACHE and
     * NO_STORE skip both reading and writing Picasso's memory cache, so each call decodes from
     * disk.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        //Picasso 加载图片简单用法
        Picasso.get()
                .load(Uri.fromFile(new File(path)))
                .resize(width, height)
                .centerCrop()
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE) //去除内存缓存
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {

    }

    @Override
    public void clearMemoryCache() {

    }
}

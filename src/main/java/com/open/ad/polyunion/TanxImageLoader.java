/*
 * Image loader handed to the Tanx SDK: fetches an image off the main thread and hands the bitmap,
 * or the failure, to the SDK's callback through a BitmapTarget on the main thread.
 */
package com.open.ad.polyunion;

import android.graphics.Bitmap;

import com.alimm.tanx.core.image.util.ImageConfig;
import com.open.ad.polyunion.util.Util;

import ad.core.ThreadPools;

public class TanxImageLoader {

    public void load(final String url, final ImageConfig.ImageBitmapCallback callback) {
        ThreadPools.executeAsync(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = Util.getOkhttpBitmap(url, 6000);
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        BitmapTarget target = new BitmapTarget(TanxImageLoader.this, callback);
                        if (bitmap != null) {
                            target.onResourceReady(bitmap, null);
                        } else {
                            target.onLoadFailed(new IllegalStateException("no image at " + url), null);
                        }
                    }
                });
            }
        });
    }
}

// Stand-in for Glide's request.target.Target: what a load puts its placeholder, result or error into.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public interface Target<R> {
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource);

    void onLoadCleared(Drawable placeholder);
}

package com.alimm.tanx.ui.image.glide.request.target;

import android.graphics.drawable.Drawable;

import com.alimm.tanx.ui.image.glide.request.animation.GlideAnimation;

// Stand-in for the Tanx SDK's bundled Glide SimpleTarget: receives a loaded resource or the failure.
public abstract class SimpleTarget<Z> {
    public abstract void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation);

    public void onLoadFailed(Exception e, Drawable errorDrawable) {
    }
}

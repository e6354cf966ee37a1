package com.alimm.tanx.ui.image.glide.request.animation;

// Stand-in for the Tanx SDK's bundled Glide GlideAnimation: a transition applied when a resource is ready.
public interface GlideAnimation<R> {
}

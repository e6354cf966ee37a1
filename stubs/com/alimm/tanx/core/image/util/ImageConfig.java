package com.alimm.tanx.core.image.util;

// Stand-in for com.alimm.tanx.core.image.util.ImageConfig (com.alimm.tanx SDK): plain local behaviour, no network.
public class ImageConfig {
    public static class ImageBitmapCallback {
        public void onFailure(Object p0) {
        }
        public void onSuccess(android.graphics.Bitmap p0) {
        }
    }
}

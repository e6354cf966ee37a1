package com.qq.e.ads.nativ;

// Stand-in for com.qq.e.ads.nativ.MediaView (com.qq.e SDK): plain local behaviour, no network.
public class MediaView extends android.widget.FrameLayout {
    public MediaView(android.content.Context p0) {
        super(p0);
    }
}

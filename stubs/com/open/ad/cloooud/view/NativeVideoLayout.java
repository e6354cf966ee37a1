package com.open.ad.cloooud.view;

// Stand-in for the own ad network's view (com.open.ad.cloooud.view, not in the sources): the layout holding a native video;
// it keeps nothing for a detached video, so the notice needs no work.
public class NativeVideoLayout extends android.widget.FrameLayout {

    public NativeVideoLayout(android.content.Context context) {
        super(context);
    }

    public void onVideoDetached() {
    }
}

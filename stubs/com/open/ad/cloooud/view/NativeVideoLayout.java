package com.open.ad.cloooud.view;

// Stand-in for the own ad network's view (com.open.ad.cloooud.view, not in the sources): the layout holding a native video;
// it plays no video of its own, so a detached video and a pause need no work; the voice setting is kept.
public class NativeVideoLayout extends android.widget.FrameLayout {
    public boolean voiceOn;

    public NativeVideoLayout(android.content.Context context) {
        super(context);
    }

    public void onVideoDetached() {
    }

    public void pauseVideo() {
    }

    public void setVoiceOn(boolean voiceOn) {
        this.voiceOn = voiceOn;
    }
}

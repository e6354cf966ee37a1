package com.alimm.tanx.core.ad.view;

// Stand-in for com.alimm.tanx.core.ad.view.TanxAdView (com.alimm.tanx SDK): plain local behaviour, no network.
public class TanxAdView extends android.widget.FrameLayout {
    public TanxAdView(android.content.Context p0) {
        super(p0);
    }
}

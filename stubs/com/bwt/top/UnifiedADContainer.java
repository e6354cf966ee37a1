package com.bwt.top;

// Stand-in for com.bwt.top.UnifiedADContainer (com.bwt.top SDK): plain local behaviour, no network.
public class UnifiedADContainer extends android.widget.FrameLayout {
    public UnifiedADContainer(android.content.Context p0) {
        super(p0);
    }
}

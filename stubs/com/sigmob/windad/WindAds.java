package com.sigmob.windad;

// Stand-in for com.sigmob.windad.WindAds (com.sigmob SDK): plain local behaviour, no network.
public class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    public static com.sigmob.windad.WindAds sharedAds() {
        return INSTANCE;
    }
    public void init(Object p0, Object p1, Object p2) {
    }
    public void start(Object p0) {
    }
}

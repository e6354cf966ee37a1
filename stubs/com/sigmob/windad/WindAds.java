package com.sigmob.windad;

// Stand-in for com.sigmob.windad.WindAds (com.sigmob SDK): plain local behaviour, no network.
public class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    public static android.content.Context appContext;
    public static com.sigmob.windad.WindAds sharedAds() {
        return INSTANCE;
    }
    public void init(android.content.Context p0, com.sigmob.windad.WindAdOptions p1, com.sigmob.windad.OnInitializationListener p2) {
        appContext = p0.getApplicationContext();
        p2.onInitializationSuccess();
    }
    public void start(com.sigmob.windad.OnStartListener p0) {
        p0.onStartSuccess();
    }
}

package com.bwt.top;

// Stand-in for com.bwt.top.AdSdk (com.bwt.top SDK): plain local behaviour, no network.
public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    public static android.content.Context appContext;
    public void init(android.content.Context p0, String p1) {
        appContext = p0.getApplicationContext();
    }
    public void setBaseHttp(String p0) {
    }
    public static com.bwt.top.AdSdk getInstance() {
        return INSTANCE;
    }
}

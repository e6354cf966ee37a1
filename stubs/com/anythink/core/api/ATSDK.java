package com.anythink.core.api;

// Stand-in for com.anythink.core.api.ATSDK (com.anythink SDK): plain local behaviour, no network.
public class ATSDK {
    public static android.content.Context appContext;
    public static void init(android.content.Context p0, String p1, String p2) {
        appContext = p0.getApplicationContext();
    }
    public static void start() {
    }
}

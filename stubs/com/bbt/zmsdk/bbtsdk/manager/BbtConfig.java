package com.bbt.zmsdk.bbtsdk.manager;

// Stand-in for com.bbt.zmsdk.bbtsdk.manager.BbtConfig (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class BbtConfig {
    private static final BbtConfig INSTANCE = new BbtConfig();
    public static android.content.Context appContext;
    public void init(android.content.Context p0, String p1, Object p2, String p3) {
        appContext = p0.getApplicationContext();
    }
    public static com.bbt.zmsdk.bbtsdk.manager.BbtConfig getInstance() {
        return INSTANCE;
    }
}

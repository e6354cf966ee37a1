package com.anythink.core.api;

// Stand-in for com.anythink.core.api.AdError (com.anythink SDK): plain local behaviour, no network.
public class AdError {
    public int getCode() {
        return 0;
    }
    public String getDesc() {
        return "";
    }
}

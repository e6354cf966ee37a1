package com.anythink.core.api;

// Stand-in for com.anythink.core.api.AdError (com.anythink SDK): plain local behaviour, no network.
public class AdError {
    public String getCode() {
        return "";
    }
    public String getDesc() {
        return "";
    }
}

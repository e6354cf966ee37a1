package com.shu.priory.config;

// Stand-in for com.shu.priory.config.AdError (com.shu.priory SDK): plain local behaviour, no network.
public class AdError {
    public String getErrorCode() {
        return "";
    }
    public String getErrorDescription() {
        return "";
    }
    public String getMessage() {
        return "";
    }
}

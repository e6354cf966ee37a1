package com.qy.sdk.ads;

// Stand-in for com.qy.sdk.ads.QYError (com.qy.sdk SDK): plain local behaviour, no network.
public class QYError {
    public int getErrorCode() {
        return 0;
    }
    public String getErrorMsg() {
        return "";
    }
}

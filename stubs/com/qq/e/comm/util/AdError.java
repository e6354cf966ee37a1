package com.qq.e.comm.util;

// Stand-in for com.qq.e.comm.util.AdError (com.qq.e SDK): plain local behaviour, no network.
public class AdError {
    public int getErrorCode() {
        return 0;
    }
    public String getErrorMsg() {
        return "";
    }
}

package com.qq.e.comm.managers;

// Stand-in for com.qq.e.comm.managers.GDTAdManger (com.qq.e SDK): plain local behaviour, no network.
public class GDTAdManger {
    public String getBuyerId(Object p0) {
        return "";
    }
    public String getSDKInfo(String p0) {
        return "";
    }
}

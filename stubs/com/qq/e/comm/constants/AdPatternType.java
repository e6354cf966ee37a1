package com.qq.e.comm.constants;

// Stand-in for com.qq.e.comm.constants.AdPatternType (com.qq.e SDK): plain local behaviour, no network.
public class AdPatternType {
    public static final int NATIVE_VIDEO = 1;
}

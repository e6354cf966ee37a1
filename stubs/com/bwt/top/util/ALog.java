package com.bwt.top.util;

// Stand-in for com.bwt.top.util.ALog (com.bwt.top SDK): plain local behaviour, no network.
public class ALog {
    public static void openLog() {
    }
}

package com.bbt.zmsdk.common.util;

// Stand-in for com.bbt.zmsdk.common.util.ViewHelper (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class ViewHelper {
    public static android.view.ViewGroup.LayoutParams getMatchParent() {
        return null;
    }
}

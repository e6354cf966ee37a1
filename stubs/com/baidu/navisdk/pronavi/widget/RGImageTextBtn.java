// Stand-in for Baidu Navi SDK's RGImageTextBtn: margins of the bottom-bar buttons per panel state.
package com.baidu.navisdk.pronavi.widget;

import kotlin.Pair;

public class RGImageTextBtn {
    /** Start and end margin in pixels; the expanded panel (2) is spaced wider. */
    public static Pair<Integer, Integer> getMargins(int panelState) {
        int m = panelState == 2 ? 24 : 12;
        return new Pair<>(m, m);
    }
}

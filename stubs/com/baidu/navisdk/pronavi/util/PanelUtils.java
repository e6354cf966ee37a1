// Stand-in for Baidu Navi SDK's PanelUtils: the default width of guidance side panels.
package com.baidu.navisdk.pronavi.util;

import com.baidu.navisdk.util.jar.JarUtils;

public class PanelUtils {
    public static int getDefaultPanelWidth() {
        return (int) (JarUtils.getResources().getDisplayMetrics().density * 320);
    }
}

// Stand-in for Baidu Navi SDK's ViewParentUtils.
package com.baidu.navisdk.util.common;

import android.view.View;
import android.view.ViewGroup;

public class ViewParentUtils {
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

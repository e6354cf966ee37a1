/*
 * Screen measures.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {

    /**
     * 屏幕宽高（dp）：{宽, 高}
     */
    public static int[] getScreenSizeInDP(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{(int) (dm.widthPixels / dm.density), (int) (dm.heightPixels / dm.density)};
    }
}

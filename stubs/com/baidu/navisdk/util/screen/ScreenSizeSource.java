// Stand-in for Baidu Navi SDK's ScreenSizeSource: the usable screen size of the navigation page.
package com.baidu.navisdk.util.screen;

import android.app.Activity;

public interface ScreenSizeSource {
    int getHeightPixels();

    int getWidthPixels();

    void init(Activity activity, int orientation);
}

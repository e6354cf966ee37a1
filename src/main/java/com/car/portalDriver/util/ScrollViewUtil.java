/*
 * Keeps a scroll view no taller than a share of the screen height, so long text scrolls inside a
 * dialog instead of pushing its buttons off screen.
 */
package com.car.portalDriver.util;

import android.view.ViewGroup;
import android.widget.ScrollView;

public class ScrollViewUtil {

    public static void cap(ScrollView scrollView, float fraction) {
        int max = (int) (scrollView.getResources().getDisplayMetrics().heightPixels * fraction);
        scrollView.post(() -> {
            if (scrollView.getHeight() > max) {
                ViewGroup.LayoutParams lp = scrollView.getLayoutParams();
                lp.height = max;
                scrollView.setLayoutParams(lp);
            }
        });
    }
}

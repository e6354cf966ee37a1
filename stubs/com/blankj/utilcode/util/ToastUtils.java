// Stand-in for blankj AndroidUtilCode's ToastUtils: shows an android.widget.Toast on the main thread.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        CharSequence shown = text == null ? "null" : text;
        ViewUtils.runOnUiThread(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(Utils.getApp(), shown, duration);
            sToast.show();
        });
    }
}

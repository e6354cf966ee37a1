/*
 * Shows at most one toast at a time. Every show and cancel is posted to the main looper, and the
 * static toast field holds the last toast shown, so each new one cancels it first.
 */
package com.open.ad.polyunion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil2 {

    public static final int lengthShort = 0;
    public static final int lengthLong = 1;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Toast toast;

    public static Toast getToast() {
        return toast;
    }

    public static Toast setToast(Toast toast) {
        ToastUtil2.toast = toast;
        return toast;
    }

    /**
     * 显示Toast，duration只接受lengthShort或lengthLong
     */
    public static void showToast(final Context context, final String message, final int duration) {
        // Only 0 and 1 are accepted, matching Toast.LENGTH_SHORT and LENGTH_LONG. Any other value
        // is silently ignored.
        if (duration != lengthLong && duration != lengthShort) {
            return;
        }
        try {
            handler.post(new Runnable() {
                public void run() {
                    if (getToast() != null) {
                        getToast().cancel();
                    }
                    // The application context keeps the toast from holding a reference to the
                    // caller's context.
                    setToast(Toast.makeText(context.getApplicationContext(), message, duration));
                    getToast().show();
                }
            });
        } catch (Exception e) {
            // This catch covers only posting. Exceptions thrown inside run happen later, on the
            // main thread.
            e.printStackTrace();
        }
    }

    public static void cancelToast() {
        try {
            handler.post(new Runnable() {
                public void run() {
                    if (getToast() != null) {
                        getToast().cancel();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

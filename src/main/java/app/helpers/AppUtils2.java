/*
 * Finds the running Application without being handed a Context, through ActivityThread.
 */
package app.helpers;

import android.annotation.SuppressLint;
import android.app.Application;

public class AppUtils2 {

    @SuppressLint("PrivateApi")
    public static Application getApplicationByReflect() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) {
                throw new IllegalStateException("no application yet");
            }
            return (Application) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

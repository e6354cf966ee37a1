/*
 * Logs at info level under the tag OAID, only after enable() has been called; a null message is
 * printed as <null>.
 */
package ad.core;

import android.util.Log;

public final class OaidLog {
    public static final String TAG = "OAID";
    public static boolean enabled = false;

    public static void enable()  { enabled = true; }
    public static void log(Object msg) {
        if (!enabled) return;
        Log.i(TAG, (msg == null ? "<null>" : msg).toString());
    }
}

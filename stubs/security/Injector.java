// Stand-in for the app-hardening library's Injector: no protected payload here, so verify has nothing to check.
package security;

import android.content.Context;

public class Injector {
    public static void verify(Context context) {
    }
}

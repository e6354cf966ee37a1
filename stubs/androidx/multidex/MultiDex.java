// Stand-in for androidx.multidex.MultiDex (androidx.multidex): nothing to install, the runtime loads every dex itself.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}

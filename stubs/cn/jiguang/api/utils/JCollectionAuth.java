// Stand-in for JCore's JCollectionAuth: keeps the data-collection grant in memory.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}

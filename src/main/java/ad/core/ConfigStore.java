/*
 * Saves and reads four values (KoLing, settle rate, guid and user id) in the private preferences
 * file named by PREFS_NAME. Each save writes one key with commit and returns commit's result,
 * which is false if the write to storage failed. Each getter returns "" or 100 when nothing was
 * saved.
 */
package ad.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存获取配置数据
 */
public class ConfigStore {

    /**
     * A fixed name, unlike PrefStore's changeable one, so these values never move to another file.
     */
    public static final String PREFS_NAME = "cloooud_poly_config";

    public static final String GUID_KEY = "guid";
    public static final String USER_ID_KEY = "userId";
    public static final String SETTLE_RATE_KEY = "settleRate";
    public static final String KOLING_KEY = "KoLing";

    public static boolean saveKoLing(Context context, String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KOLING_KEY, value);
        // commit blocks until the value is written; a later save with the same key overwrites it.
        return editor.commit();
    }

    public static String getKoLing(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A saved empty string and a missing key both read as "".
        return prefs.getString(KOLING_KEY, "");
    }

    public static boolean saveSettleRate(Context context, int value) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(SETTLE_RATE_KEY, value);
        return editor.commit();
    }

    /**
     * The only getter that accepts a null context. It returns 100 in that case, the same as when
     * no rate was saved, and it reads through the application context.
     */
    public static int getSettleRate(Context context) {
        if(context == null){
            return 100;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(SETTLE_RATE_KEY, 100);
    }


    public static boolean saveGuid(Context context, String guid) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(GUID_KEY, guid);
        // Overwrites any earlier guid.
        return editor.commit();
    }

    public static boolean saveUserId(Context context, String userId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(USER_ID_KEY, userId);
        return editor.commit();
    }

    public static String getUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns "" when no user id was saved.
        return prefs.getString(USER_ID_KEY, "");
    }

    public static String getGuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(GUID_KEY, "");
    }
}

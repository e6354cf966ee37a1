/*
 * Stores small values in the SharedPreferences file named by prefsName. These are a weekly
 * file-check timestamp, a three-day clear timestamp, strings with optional Base64 encoding,
 * booleans and JSON arrays. Each save method has a reader that uses the same key and default
 * value. Both timestamp writers and both expiry checks lock PrefStore.class, so a check cannot
 * interleave with a write of the same timestamp.
 */
package ad.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;

public class PrefStore {
    /**
     * Not final, and read on every call, so assigning it sends all later reads and writes to
     * another file; values already saved stay in the old file.
     */
    public static String prefsName = "default";
    public static final String apksInfoKey = ".CKds/c_apks_infos";
    public static final String lastVideosClearTimeKey = "c_last_videos_cleartime";

    /**
     * commit writes synchronously, so an isFileCheckExpired call made right after this one sees
     * the new time.
     */
    public static void saveFileCheckTime(Context context) {
        synchronized(PrefStore.class) {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("cloooudSdk_file_check", System.currentTimeMillis());
            editor.commit();
        }
    }

    /**
     * A stored 0 means the check never ran. The window is 604,800,000 ms, which fits in an int.
     * Checked 8 days ago gives 691,200,000 ms, which exceeds the window, so the result is true; 6
     * days ago gives false. If the clock moved back, the difference is negative and the result is
     * false.
     */
    public static boolean isFileCheckExpired(Context context) {
        synchronized(PrefStore.class) {
            SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            long lastCheckTime = prefs.getLong("cloooudSdk_file_check", 0);
            long currentTime = System.currentTimeMillis();

            return lastCheckTime == 0 || currentTime - lastCheckTime > 1000 * 60 * 60 * 24 * 7;
        }
    }
    /**
     * Unlike the timestamp methods, this takes no lock.
     */
    public static void setApkAuthority(Context context, String value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("c_apk_authority", value);
        editor.commit();
    }

    /**
     * Returns "" when nothing was saved.
     */
    public static String getApkAuthority(Context context){
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString("c_apk_authority","");
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Base64.DEFAULT output ends with a line break, and getBytes uses the platform charset. A null
     * value throws when useEncoding is true. Read the value back with getDecodedString and the
     * same flag.
     */
    public static void saveString(Context context, String key, String value, boolean useEncoding) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String csString = value;
        if (useEncoding) {
            csString = new String(Base64.encode(value.getBytes(), Base64.DEFAULT));
        }
        editor.putString(key, csString);
        editor.commit();
    }

    /**
     * An absent key reads as false, the same as a saved false.
     */
    public static boolean getBoolean2(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    public static String getDecodedString(Context mContext, String key, boolean useDecoding) {
        SharedPreferences prefs = mContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String encodedString = prefs.getString(key, "");
        if (useDecoding) {
            // Base64.decode throws IllegalArgumentException on text that is not valid Base64, such
            // as a value saved with useEncoding false.
            return new String(Base64.decode(encodedString, Base64.DEFAULT));
        }
        return encodedString;
    }

    /**
     * An absent key, an empty stored string or malformed JSON all give an empty array. Parse
     * errors are printed, not thrown, so a caller cannot tell corrupt data from missing data.
     */
    public static JSONArray getJsonArray(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String json = sharedPreferences.getString(key, "");
        JSONArray players = new JSONArray();
        if (json != "") {
            try {
                players = new JSONArray(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return players;
    }

    public static void saveJsonArray(Context context, String key, JSONArray array) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        // Stores the compact JSON text that getJsonArray parses back.
        sharedPreferences.putString(key, array.toString());
        sharedPreferences.commit();
    }

    /**
     * static synchronized locks the PrefStore.class monitor, the same one the check methods use.
     */
    public static synchronized void saveLastVideosClearTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(lastVideosClearTimeKey,  System.currentTimeMillis());
        editor.commit();
    }

    public static boolean isLastVideosClearExpired(Context mContext) {
        synchronized (PrefStore.class) {
            SharedPreferences prefs = mContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            long lastTime = prefs.getLong(lastVideosClearTimeKey, 0L);
            long elapsed = System.currentTimeMillis() - lastTime;
            // The window is 259,200,000 ms. With no saved time, lastTime is 0, so elapsed equals
            // the current epoch time and the result is true.
            return elapsed > 3 * 24 * 60 * 60 * 1000L;
        }
    }
}

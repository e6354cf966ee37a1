/*
 * Parses an ad download record from a JSONObject into public fields; a null object leaves every
 * field at its Java default, with the URL arrays staying null.
 */
package ad.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdDownloadInfo {
    public long downloadId;
    public long startTime;
    public String packageName;
    public String filePath;
    public int status;
    public JSONArray durl = null;
    public JSONArray iurl = null;
    public JSONArray aurl = null;
    public String adId;
    public String title;
    public String curl;

    public AdDownloadInfo(JSONObject jsonObject) {
        if (jsonObject != null) {
            // Missing keys fall back to empty strings and zero rather than throwing.
            curl = jsonObject.optString("curl", "");
            filePath = jsonObject.optString("filepath", "");
            startTime = jsonObject.optLong("starttime", 0);
            downloadId = jsonObject.optLong("downloadid", 0);
            try {
                // The three URL lists are stored as JSON text inside string values, so each one is
                // parsed again. If one parse fails, the arrays after it, packageName and title all
                // keep their defaults, because they come later in the same try block.
                durl = new JSONArray(jsonObject.optString("durl", "[]"));
                iurl = new JSONArray(jsonObject.optString("iurl", "[]"));
                aurl = new JSONArray(jsonObject.optString("aurl", "[]"));
                packageName = jsonObject.optString("package_name", "");
                title = jsonObject.optString("title", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public float getDownloadId() {
        return downloadId;
    }
}

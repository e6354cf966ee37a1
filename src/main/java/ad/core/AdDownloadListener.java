/*
 * WebView download listener for an ad: when a download starts, it reports the URL through
 * AdReporter and then signals the given Handler with an empty message. The ad info defaults to an
 * empty JSONObject, so a null info argument still lets optString return its fallbacks.
 */
package ad.core;

import android.content.Context;
import android.os.Handler;
import android.webkit.DownloadListener;

import com.open.ad.polyunion.AdReporter;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdDownloadListener implements DownloadListener {
    public JSONObject adInfo = new JSONObject();
    public Context context;
    public Handler handler;

    public AdDownloadListener(Context context, JSONObject info, Handler handler) {
        this.context = context;
        if (info != null) {
            adInfo = info;
        }
        this.handler = handler;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String title = adInfo.optString("title", "");
        String pkg = adInfo.optString("pkg", "");
        String adId = adInfo.optString("adid", "");
        title.equals("");
        try {
            JSONArray durl = new JSONArray(adInfo.optString("durl", "[]"));
            JSONArray iurl = new JSONArray(adInfo.optString("iurl", "[]"));
            JSONArray aurl = new JSONArray(adInfo.optString("aurl", "[]"));
        } catch (Exception e) {
            Logger2.error(e);
        }

        AdReporter.report(context, url, 2, null);
        // Sends message code 0 with no payload; a null handler passed to the constructor makes
        // this line throw NullPointerException.
        handler.sendEmptyMessage(0);
    }
}

/*
 * Helpers of the ad layer, and the plan request: httpGetDspInfo posts the request JSON for a slot
 * to the plan server (UrlConfig.getRequestUrl()) and turns the reply into an AdPlan for the
 * listener. Reply: {"code":0,"msg":"","data":{plan fields, "array":[items], "groupArray":[[items]]}};
 * code 900011 means the slot id did not match.
 */
package com.open.ad.polyunion.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.DspResponseListener;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.AdView;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import ad.core.AdRequestParams;
import ad.core.HttpClients;
import ad.core.Logger2;
import ad.core.UrlConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Util {
    // Slots whose plan turned caching on.
    private static final Set<String> cacheSlotIds = ConcurrentHashMap.newKeySet();
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static boolean checkStringAvailable(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static String getSDKVersion() {
        return AdView.getSDKVersion();
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    public static boolean getIsCacheSlotIds(String slotId) {
        return slotId != null && cacheSlotIds.contains(slotId);
    }

    public static String getUid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String generateRandomString(Context context) {
        return generateRandomString(16);
    }

    public static String generateRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static Bitmap getOkhttpBitmap(String url, int timeoutMs) {
        if (!checkStringAvailable(url)) {
            return null;
        }
        OkHttpClient client = HttpClients.getPlainClient().newBuilder().readTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            InputStream in = response.body().byteStream();
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Logger2.e("image load failed " + url, e);
            return null;
        }
    }

    public static void closeBokeh(Context context) {
        // Nothing blurs the screen behind the popup, so there is nothing to take away.
    }

    public static void httpGetDspInfo(final Context context, final String requestId, String appId, final AdRequestConfig config,
                                      String slotId, int from, float price, final DspResponseListener listener) {
        final long start = System.currentTimeMillis();
        final int adType = config.getAdType();
        try {
            JSONObject body = new JSONObject(AdRequestParams.buildCheckJson(context, appId, config.getSceneId(), slotId, adType));
            body.put("appId", appId);
            body.put("slotId", slotId);
            body.put("adType", adType);
            body.put("sceneId", config.getSceneId());
            body.put("requestId", requestId);
            body.put("from", from);
            body.put("price", price);
            Request request = new Request.Builder().url(UrlConfig.getRequestUrl())
                    .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
            HttpClients.getAdClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onError(e.getMessage(), requestId, adType, config.getSceneId(), System.currentTimeMillis() - start, 0, 0, 0);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String text = response.body() == null ? "" : response.body().string();
                    long cost = System.currentTimeMillis() - start;
                    try {
                        JSONObject reply = new JSONObject(text);
                        int code = reply.optInt("code", -1);
                        JSONObject data = reply.optJSONObject("data");
                        if (code == 900011) {
                            listener.onError(reply.optString("msg"), requestId, adType, "900011", cost, 0, 0, 0);
                        } else if (code != 0 || data == null) {
                            listener.onError(reply.optString("msg", "no plan"), requestId, adType, config.getSceneId(), cost, 0, 0, 0);
                        } else {
                            listener.onDspInfosBack(parsePlan(config, requestId, data), cost, requestId);
                        }
                    } catch (Exception e) {
                        listener.onError("bad plan reply: " + e.getMessage(), requestId, adType, config.getSceneId(), cost, 0, 0, 0);
                    }
                }
            });
        } catch (Exception e) {
            listener.onError(e.getMessage(), requestId, adType, config.getSceneId(), System.currentTimeMillis() - start, 0, 0, 0);
        }
    }

    static AdPlan parsePlan(AdRequestConfig config, String requestId, JSONObject data) {
        String slotId = data.optString("slotId", config.getSlotId());
        AdPlan plan = new AdPlan(config, requestId, data.optString("appId", ad.core.AppInfo.getAppId()), slotId,
                data.optString("groupName"), config.getAdType(), data.optJSONArray("array"), data.optJSONArray("groupArray"),
                data.optInt("timeout", 5), data.optInt("sceneType", 1), data.optInt("renderType", 1), data.optInt("bidCount", 0),
                data.optString("sign"), data.optInt("bidTimeout", 3), data.optBoolean("isEncrypt", false), data.optInt("countLimit", 0));
        plan.setRatio(data.optDouble("ratio", plan.getRatio()));
        plan.setPriceRatio(data.optDouble("priceRatio", plan.getPriceRatio()));
        plan.setTimeoutMs(data.optInt("timeoutMs", plan.getTimeoutMs()));
        plan.setCacheLimit(data.optInt("cacheLimit", 0));
        plan.setStrategyType(data.optInt("strategyType", 0));
        plan.sortIndex = data.optInt("sortIndex", 0);
        if (data.optBoolean("isCache", false)) {
            cacheSlotIds.add(slotId);
        } else {
            cacheSlotIds.remove(slotId);
        }
        return plan;
    }
}

/*
 * Static helpers for reporting: fires tracking URLs (impression, win, loss) with their macros
 * filled from the price and the click facts, and gives the user agents and network type put into
 * the event logs and ad requests. It also sends the own network's bid request and holds small
 * helpers of its views (bitmap load, screen state, declared activity, round background).
 */
package com.open.ad.polyunion;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.open.ad.cloooud.core.YunMobi;
import com.open.ad.polyunion.util.Util;

import ad.core.AdExtraInfo;
import ad.core.AdRequestParams;
import ad.core.AppInfo;
import ad.core.HttpClients;
import ad.core.Logger2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AdReporter {

    public static Context getContext() {
        return AppInfo.application;
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static void sendReport(Context context, List<String> urls, String price, AdExtraInfo info) {
        reportUrls(context, urls, price, info);
    }

    public static void reportTrackUrls(Context context, List<String> urls, String price, AdExtraInfo info) {
        reportUrls(context, urls, price, info);
    }

    public static void reportUrls(Context context, List<String> urls, String price, AdExtraInfo info) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            if (isNotEmpty(url)) {
                requestUrl(context, fillMacros(url, price, info));
            }
        }
    }

    static String fillMacros(String url, String price, AdExtraInfo info) {
        String filled = url.replace("__PRICE__", price == null ? "" : price)
                .replace("__TS__", String.valueOf(System.currentTimeMillis()));
        if (info != null) {
            filled = filled.replace("__ID__", info.id == null ? "" : info.id)
                    .replace("__DOWN_X__", String.valueOf(info.downX)).replace("__DOWN_Y__", String.valueOf(info.downY))
                    .replace("__UP_X__", String.valueOf(info.upX)).replace("__UP_Y__", String.valueOf(info.upY))
                    .replace("__WIDTH__", String.valueOf(info.width)).replace("__HEIGHT__", String.valueOf(info.height));
        }
        return filled;
    }

    public static void report(Context context, String url, int type, AdExtraInfo info) {
        if (isNotEmpty(url)) {
            requestUrl(context, fillMacros(url, "", info));
        }
    }

    public static boolean isValidUrl(String url) {
        return isNotEmpty(url) && android.net.Uri.parse(url.trim()).getScheme() != null;
    }

    public static String formatUrl(String url) {
        return url == null ? null : url.trim().replace(" ", "%20");
    }

    public static void requestUrl(Context context, String url, boolean withUserAgent) {
        requestUrl(withUserAgent ? context : null, url);
    }

    public static void requestUrl(Context context, final String url) {
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (context != null) {
                builder.header("User-Agent", getUserAgent(context));
            }
            HttpClients.getPlainClient().newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger2.e("track url failed " + url, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        } catch (IllegalArgumentException e) {
            Logger2.e("bad track url " + url);
        }
    }

    /** Asks the own network's ad server for bids on the slot; null when it gives no answer. */
    public static YunMobi.BidResponse requestBid(Context context, String url, String slotId, int adType, int width, int height) throws IOException, JSONException {
        AdRequestParams.putSize(slotId, width, height);
        AdRequestParams.putAdType(slotId, adType);
        JSONObject body = AdRequestParams.buildRequestParams(context, adType, AppInfo.getAppId(), slotId);
        Request request = new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = HttpClients.getAdClient().newCall(request).execute()) {
            return response.isSuccessful() && response.body() != null ? new YunMobi.BidResponse(new JSONObject(response.body().string())) : null;
        }
    }

    public static Bitmap loadBitmap(String url) {
        return Util.getOkhttpBitmap(url, 6000);
    }

    public static boolean isScreenOn(Context context) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    /** Whether the app declares the activity named by name under its own package. */
    public static boolean hasActivity(Context context, String name) {
        Intent intent = new Intent().setClassName(context, context.getPackageName() + "." + name);
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    public static void setRoundBackground(View view, int color, int radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        view.setBackground(shape);
    }

    public static String getUserAgent(Context context) {
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }

    public static String getWebUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable e) {
            return getUserAgent(context);
        }
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}

/*
 * Network helpers of the own network's video and landing pages: the user agent, landing URL
 * resolution and firing of tracking URLs.
 */
package com.open.ad.polyunion;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import ad.core.AdExtraInfo;

public class NetUtil {

    public static String getUserAgent(Context context) {
        return AdReporter.getWebUserAgent(context);
    }

    public static String resolveUrl(Context context, String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        return uri.getScheme() == null ? "http://" + url.trim() : uri.toString();
    }

    public static void reportTracking(Context context, List<String> urls, String price, AdExtraInfo info) {
        AdReporter.reportUrls(context, urls, price, info);
    }
}

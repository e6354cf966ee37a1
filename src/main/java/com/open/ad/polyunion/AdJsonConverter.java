/*
 * JSON helpers of the reporter: posts a JSON text to a URL, and renders an object as a JSONObject.
 */
package com.open.ad.polyunion;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONObject;

import ad.core.HttpClients;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class AdJsonConverter {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static void postJson(Context context, String url, String json, Callback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        HttpClients.getPlainClient().newCall(request).enqueue(callback);
    }

    public static JSONObject toJson(Object object) {
        try {
            return new JSONObject(new Gson().toJson(object));
        } catch (Throwable e) {
            return new JSONObject();
        }
    }
}

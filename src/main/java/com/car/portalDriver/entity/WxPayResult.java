/*
 * Result and message pair for a payment reply, with static Gson helpers that build one object or a
 * list from JSON text, either from the whole string or from the value under a given key.
 */
package com.car.portalDriver.entity;

import com.car.portalDriver.http.MyResponseParser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = MyResponseParser.class)
public class WxPayResult {

    private String message;
    private int result;
    public static List<WxPayResult> arrayWxPayResultFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic type, so Gson builds WxPayResult
        // elements instead of untyped maps.
        Type listType = new TypeToken<ArrayList<WxPayResult>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static WxPayResult objectFromData(String str) {

        return new Gson().fromJson(str, WxPayResult.class);
    }

    public static WxPayResult objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // A missing key or text that is not a JSON object throws JSONException, which is
            // printed and ends in null.
            return new Gson().fromJson(jsonObject.getString(key), WxPayResult.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<WxPayResult> arrayWxPayResultFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<WxPayResult>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On that same failure the list variant returns an empty list rather than null.
        return new ArrayList<>();
    }
    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }
}

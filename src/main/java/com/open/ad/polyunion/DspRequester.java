/*
 * Declares two ways to request a DSP result for an AdRequestConfig. The second form also takes a
 * level, a price and a JSONObject, and both forms reply through a DspRequestCallback.
 */
package com.open.ad.polyunion;

import android.content.Context;

import com.open.ad.polyunion.view.AdRequestConfig;

import org.json.JSONObject;

public interface DspRequester {

    void request(Context context, AdRequestConfig adConfig, DspRequestCallback callback);

    void request(Context context, AdRequestConfig adConfig, int level, float price, JSONObject jsonObjget, DspRequestCallback callback);
}

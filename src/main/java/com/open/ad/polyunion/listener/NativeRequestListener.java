/*
 * Results of one native pre-cache request: the ads to keep with their price, or the request's
 * outcome record.
 */
package com.open.ad.polyunion.listener;

import com.open.ad.polyunion.AdPlan;

import java.util.List;

import ad.core.AdRecord;

public interface NativeRequestListener {

    void onCacheSuccess(List ads, AdPlan.AdItem item, Float price);

    void onRequestSuccess(AdRecord record);

    void onRequestFailure(AdRecord record, String msg);
}

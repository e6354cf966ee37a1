/*
 * Result of setting up an ad network's SDK for a plan item.
 */
package com.open.ad.polyunion.listener;

import com.open.ad.polyunion.AdPlan;

public interface LoadCallback {

    void success(AdPlan.AdItem item);

    void fail(int code, String msg);
}

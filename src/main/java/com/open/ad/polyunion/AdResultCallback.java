/*
 * Delivers one bidding source's outcome: its ecpm, a reason text, success flag and error code.
 */
package com.open.ad.polyunion;

public interface AdResultCallback {
    void onAdResult(BiddingInfo.BiddingItem sourceInfo, float ecpm, String reason, boolean success,
                    int errorCode);
}

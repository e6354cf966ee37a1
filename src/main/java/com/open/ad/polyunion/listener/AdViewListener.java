/*
 * Common ad callbacks: ready with an expiration, shown with its info, clicked, and dismissed or
 * failed with a reason.
 */
package com.open.ad.polyunion.listener;

import com.open.ad.polyunion.bean.AdShowInfo;

public interface AdViewListener {

    void onAdReady(int expiration);

    void onAdShow(AdShowInfo showInfo);

    void onAdClick();

    void onAdDismissed(String reason);

    void onAdFailed(String reason);
}

// Stand-in for the own ad network's SDK helper (com.open.ad.cloooud.core.CloooudAdHelper, not in the sources):
// supplement reporting of the own network: when a plan asks for it (sortIndex 1), the own network's slot is
// counted alongside the ad another network shows — its impression when that ad's view is shown, and its click
// once, on the first click after that. Nothing is sent; each report is a log line. Its callers name one act
// in several ways (isActive/isEnabled/isSupplement, shouldReportClick/needsClickReport/needReportClick,
// reportImpression/attachView, reportClick/onClick): each hands on to the first.
package com.open.ad.cloooud.core;

import android.content.Context;
import android.view.View;

import ad.core.Logger2;

public class CloooudAdHelper {
    private final Context context;
    private final String slotId;
    private final int widthDp;
    private final int heightDp;
    private boolean impressed;
    private boolean clicked;

    public CloooudAdHelper(Context context, String slotId, int widthDp, int heightDp) {
        this.context = context;
        this.slotId = slotId;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public boolean isActive() {
        return slotId != null && slotId.length() > 0;
    }

    public boolean isEnabled() {
        return isActive();
    }

    public boolean isSupplement() {
        return isActive();
    }

    public boolean shouldReportClick() {
        return isActive() && impressed && !clicked;
    }

    public boolean needsClickReport() {
        return shouldReportClick();
    }

    public boolean needReportClick() {
        return shouldReportClick();
    }

    public void attachView(View view) {
        reportImpression(view);
    }

    public void reportImpression(View view) {
        if (isActive() && !impressed) {
            impressed = true;
            Logger2.i("cloooud supplement impression slot=" + slotId + " size=" + widthDp + "x" + heightDp);
        }
    }

    public void reportClick() {
        if (shouldReportClick()) {
            clicked = true;
            Logger2.i("cloooud supplement click slot=" + slotId);
        }
    }

    public void onClick() {
        reportClick();
    }
}

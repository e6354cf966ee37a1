/*
 * Builds and starts one native ad request for the item's placement when run. Results go to
 * IflyAdListener, which reads this task's context, item, record, index and owner back.
 */
package com.open.ad.polyunion.view;

import ad.core.PriorityTask;
import android.content.Context;

import ad.core.AdRecord;

import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.DeviceInfo2;
import com.shu.priory.IFLYNativeAd;

public class IflyLoadTask implements PriorityTask {
    public final Context context;
    public final AdPlan.AdItem item;
    public final AdRecord record;
    public final int index;
    public final NativeObject nativeObject;

    public IflyLoadTask(NativeObject nativeObject, Context context, AdPlan.AdItem item, AdRecord record, int index) {
        this.nativeObject = nativeObject;
        this.context = context;
        this.item = item;
        this.record = record;
        this.index = index;
    }

    @Override
    public void run() {
        IFLYNativeAd ad = new IFLYNativeAd(context, item.getPlacementId(), new IflyAdListener(this));
        ad.setParameter("oaid", DeviceInfo2.getOaid());
        ad.setParameter("download_alert", true);
        // Priority 1 sends settle_type "1" and any other priority sends "0". The value from
        // getRetryCount is sent as bid_floor in string form, and the same value is used later as
        // the floor in the bid check.
        ad.setParameter("settle_type",item.getPriority()==1?"1":"0");
        ad.setParameter("bid_floor",item.getRetryCount()+"");
        ad.loadAd();
    }
}

/*
 * Runs on the main thread after CloudNativeAdListener posts it: it reports success, then delivers the
 * owner's current responses together with the listener's record, item status, item and index.
 */
package com.open.ad.polyunion.view;

public class CloudReportTask implements Runnable{
    public final CloudNativeAdListener cloudListener;

    public CloudReportTask(CloudNativeAdListener cloudListener) {
        this.cloudListener = cloudListener;
    }

    @Override
    public void run() {
        NativeObject.reportResult(cloudListener.nativeObject,cloudListener.record, cloudListener.item, "success");
        cloudListener.nativeObject.deliverResponses(cloudListener.context, cloudListener.record, NativeObject.getResponses(cloudListener.nativeObject), cloudListener.item.getStatus(), cloudListener.item, cloudListener.index);

    }
}

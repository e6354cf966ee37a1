/*
 * Main-thread task that starts the manager's countdown, with its length taken from the item's
 * plan.
 */
package com.open.ad.polyunion;

public class TimeoutStarter implements Runnable {
    public final BannerAdManager manager;
    public final AdPlan.AdItem adItem;

    public TimeoutStarter(BannerAdManager manager, AdPlan.AdItem adItem) {
        this.manager = manager;
        this.adItem = adItem;
    }

    @Override
    public void run() {
        double ratio = adItem.getPlan().getRatio();
        // Priority 1 items use the plan's price ratio instead of its ratio. The ratio is in
        // seconds and is truncated to whole milliseconds, so 1.5 gives 1500 ms, and the timer
        // ticks every 100 ms.
        if (adItem.getPriority() == 1) {
            ratio = adItem.getPlan().getPriceRatio();
        }

        // 未配置超时时间时默认 2 秒
        manager.countDownTimer = new TimeoutTimer(this, ratio == 0 ? 2000 : (long) (ratio * 1000), 100).start();
    }
}

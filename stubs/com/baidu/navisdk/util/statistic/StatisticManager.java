// Stand-in for Baidu Navi SDK's StatisticManager: route-plan timing figures, kept in memory.
package com.baidu.navisdk.util.statistic;

public class StatisticManager {
    private static final StatisticManager INSTANCE = new StatisticManager();
    private long loadTime;
    private boolean engineReset;
    private int committed;

    public static StatisticManager getInstance() {
        return INSTANCE;
    }

    public void setLoadTime(long time) { loadTime = time; }
    public long getLoadTime() { return loadTime; }
    public void setEngineReset(boolean reset) { engineReset = reset; }
    public boolean getEngineReset() { return engineReset; }

    public void commitRoutePlanStat() {
        committed++;
        engineReset = false;
    }
}

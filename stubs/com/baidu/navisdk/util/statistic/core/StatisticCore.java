// Stand-in for Baidu Navi SDK's StatisticCore: KPI events, kept in the log (nothing is sent).
package com.baidu.navisdk.util.statistic.core;

import android.util.Log;

public class StatisticCore {
    private static final StatisticCore INSTANCE = new StatisticCore();

    public static StatisticCore getInstance() {
        return INSTANCE;
    }

    public void onKpiEvent(String session, long start, String event, String source, String extra) {
        Log.d("StatisticCore", event + " " + session + " " + (System.currentTimeMillis() - start) + "ms " + source);
    }
}

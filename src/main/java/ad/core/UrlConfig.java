/*
 * Server addresses and log switches of the ad layer. host is a setting: it points at the ad
 * server (the plan, the event log and the material report are paths under it).
 */
package ad.core;

public class UrlConfig {
    public static String host = "http://localhost:8080";
    // Host of the own network's ad server, taken from a CLOOOUD plan item.
    public static String cloudHost = "";
    public static int logLevel = Logger2.LEVEL_INFO;
    public static boolean errorLogEnabled = true;

    public static String getRequestUrl() {
        return host + "/ad/plan";
    }

    public static String getLogReportUrl() {
        return host + "/ad/log";
    }

    public static String getMaterialReportUrl() {
        return host + "/ad/material";
    }
}

// Stand-in for Baidu Navi SDK's RoutePlanModel: the KPI session of the current route plan.
package com.baidu.navisdk.model.modelfactory;

public class RoutePlanModel {
    public String kpiSession = "";
    public long kpiStart;
    public String kpiSource = "";

    public String getKpiSession() { return kpiSession; }
    public long getKpiStart() { return kpiStart; }
    public String getKpiSource() { return kpiSource; }
}

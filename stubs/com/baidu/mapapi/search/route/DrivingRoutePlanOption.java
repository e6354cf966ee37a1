// Stand-in for Baidu Map SDK's DrivingRoutePlanOption: start, end and waypoints of a driving route.
package com.baidu.mapapi.search.route;

import java.util.List;

public class DrivingRoutePlanOption {
    PlanNode from;
    PlanNode to;
    List<PlanNode> passBy;

    public DrivingRoutePlanOption from(PlanNode from) { this.from = from; return this; }
    public DrivingRoutePlanOption to(PlanNode to) { this.to = to; return this; }
    public DrivingRoutePlanOption passBy(List<PlanNode> passBy) { this.passBy = passBy; return this; }
}

// Stand-in for Baidu Map SDK's DrivingRouteLine: a route as legs between consecutive points, with its length.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteLine {
    final List<DrivingStep> steps = new ArrayList<>();
    PlanNode starting;
    PlanNode terminal;
    int distance;
    int duration;

    public List<DrivingStep> getAllStep() { return steps; }
    public PlanNode getStarting() { return starting; }
    public PlanNode getTerminal() { return terminal; }
    /** Length in metres. */
    public int getDistance() { return distance; }
    /** Time in seconds. */
    public int getDuration() { return duration; }

    public static class DrivingStep {
        final List<LatLng> wayPoints;
        final int distance;

        DrivingStep(List<LatLng> wayPoints, int distance) {
            this.wayPoints = wayPoints;
            this.distance = distance;
        }

        public List<LatLng> getWayPoints() { return wayPoints; }
        public int getDistance() { return distance; }
    }
}

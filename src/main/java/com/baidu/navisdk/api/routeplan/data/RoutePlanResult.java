/*
 * The route search a route-results page works with: its start, end and via points, preference, entry
 * type, route flag and extra options, copied whole when stored.
 */
package com.baidu.navisdk.api.routeplan.data;

import android.os.Bundle;

import com.baidu.navisdk.api.common.data.RoutePlanNode;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanResult {
    private int prefer;
    private int entryType;
    private int routeFlag;
    private RoutePlanNode startNode;
    private RoutePlanNode endNode;
    private final ArrayList<RoutePlanNode> viaNodes = new ArrayList<>();
    private Bundle extraBundle;

    public int getPrefer() {
        return prefer;
    }

    public void setPrefer(int prefer) {
        this.prefer = prefer;
    }

    public int getEntryType() {
        return entryType;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public int getRouteFlag() {
        return routeFlag;
    }

    public void setRouteFlag(int routeFlag) {
        this.routeFlag = routeFlag;
    }

    public RoutePlanNode getStartNode() {
        return startNode;
    }

    public void setStartNode(RoutePlanNode startNode) {
        this.startNode = startNode;
    }

    public RoutePlanNode getEndNode() {
        return endNode;
    }

    public void setEndNode(RoutePlanNode endNode) {
        this.endNode = endNode;
    }

    public List<RoutePlanNode> getViaNodes() {
        return viaNodes;
    }

    public void addViaNode(RoutePlanNode node) {
        viaNodes.add(node);
    }

    /** The via points then the end point, in travel order. */
    public ArrayList<RoutePlanNode> getRouteNodes() {
        ArrayList<RoutePlanNode> nodes = new ArrayList<>(viaNodes);
        if (endNode != null) {
            nodes.add(endNode);
        }
        return nodes;
    }

    public Bundle getExtraBundle() {
        return extraBundle;
    }

    public void setExtraBundle(Bundle extraBundle) {
        this.extraBundle = extraBundle;
    }

    public RoutePlanResult copy() {
        RoutePlanResult r = new RoutePlanResult();
        r.prefer = prefer;
        r.entryType = entryType;
        r.routeFlag = routeFlag;
        r.startNode = startNode;
        r.endNode = endNode;
        r.viaNodes.addAll(viaNodes);
        r.extraBundle = extraBundle == null ? null : new Bundle(extraBundle);
        return r;
    }
}

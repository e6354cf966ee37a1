// Stand-in for Baidu Map SDK's BikingRouteResult (never produced: the stand-in plans driving routes only).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}

// Stand-in for Baidu Map SDK's PoiDetailResult (never produced: the stand-in search has no detail or indoor data).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}

// Stand-in for Baidu Map SDK's PoiDetailSearchResult (never produced: the stand-in search has no detail or indoor data).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}

// Stand-in for Baidu Map SDK's PoiSearch: finds places by keyword in a city from the app's city data.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.keyword == null || option.city == null) {
            return false;
        }
        CityPlaces.post(() -> {
            List<CityPlaces.Place> found = CityPlaces.byKeyword(option.keyword, option.cityLimit ? option.city : null);
            PoiResult result = new PoiResult();
            int cap = Math.max(1, option.pageCapacity), from = option.pageNum * cap;
            result.totalPoiNum = found.size();
            result.totalPageNum = (found.size() + cap - 1) / cap;
            result.currentPageNum = option.pageNum;
            if (from >= found.size()) {
                result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            } else {
                List<PoiInfo> page = new ArrayList<>();
                for (CityPlaces.Place p : found.subList(from, Math.min(found.size(), from + cap))) {
                    page.add(p.toPoiInfo());
                }
                result.pois = page;
            }
            if (listener != null) listener.onGetPoiResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}

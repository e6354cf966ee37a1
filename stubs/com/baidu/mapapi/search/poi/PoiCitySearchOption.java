// Stand-in for Baidu Map SDK's PoiCitySearchOption: keyword, city and paging of a place search.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String city;
    String keyword;
    int pageNum;
    int pageCapacity = 10;
    boolean cityLimit = true;
    int scope = 1;

    public PoiCitySearchOption city(String city) { this.city = city; return this; }
    public PoiCitySearchOption keyword(String keyword) { this.keyword = keyword; return this; }
    public PoiCitySearchOption pageNum(int pageNum) { this.pageNum = pageNum; return this; }
    public PoiCitySearchOption pageCapacity(int pageCapacity) { this.pageCapacity = pageCapacity; return this; }
    public PoiCitySearchOption cityLimit(boolean cityLimit) { this.cityLimit = cityLimit; return this; }
    public PoiCitySearchOption scope(int scope) { this.scope = scope; return this; }
}

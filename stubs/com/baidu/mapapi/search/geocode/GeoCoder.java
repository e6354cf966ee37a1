// Stand-in for Baidu Map SDK's GeoCoder: describes a point by the nearest places of the app's city data.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.CityPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        CityPlaces.post(() -> {
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            result.location = option.location;
            List<CityPlaces.Place> near = CityPlaces.nearest(option.location);
            if (near.isEmpty()) {
                result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            } else {
                CityPlaces.Place first = near.get(0);
                result.address = first.fullName();
                ReverseGeoCodeResult.AddressComponent ac = new ReverseGeoCodeResult.AddressComponent();
                ac.province = first.province;
                ac.city = first.city;
                ac.district = first.name;
                ac.street = "";
                try {
                    ac.adcode = first.code == null ? 0 : Integer.parseInt(first.code);
                } catch (NumberFormatException e) {
                    ac.adcode = 0;
                }
                result.addressDetail = ac;
                List<PoiInfo> pois = new ArrayList<>();
                for (CityPlaces.Place p : near.subList(0, Math.min(near.size(), option.pageSize))) {
                    pois.add(p.toPoiInfo());
                }
                result.poiList = pois;
            }
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}

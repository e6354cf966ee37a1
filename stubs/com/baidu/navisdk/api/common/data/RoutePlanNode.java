// Stand-in for Baidu Navi SDK's RoutePlanNode: a start, via or end point of a route search.
package com.baidu.navisdk.api.common.data;

public class RoutePlanNode {
    public String mUID;
    public String mName;
    public String mCityName;
    public int mDistrictID;
    public int mFrom;
    public int mNodeType;
    public boolean mUserPokingPoint;
    public GeoPoint mGeoPoint;

    public String getUID() { return mUID; }
    public void setUID(String uid) { mUID = uid; }
    public String getName() { return mName; }
    public void setName(String name) { mName = name; }
    public String getCityName() { return mCityName; }
    public void setCityName(String cityName) { mCityName = cityName; }
    public int getDistrictID() { return mDistrictID; }
    public void setDistrictID(int id) { mDistrictID = id; }
    public int getFrom() { return mFrom; }
    public void setFrom(int from) { mFrom = from; }
    public int getNodeType() { return mNodeType; }
    public void setNodeType(int type) { mNodeType = type; }
    public boolean isUserPokingPoint() { return mUserPokingPoint; }
    public void setUserPokingPoint(boolean poking) { mUserPokingPoint = poking; }
    public GeoPoint getGeoPoint() { return mGeoPoint; }
    public int getLongitudeE6() { return mGeoPoint == null ? 0 : mGeoPoint.getLongitudeE6(); }
    public int getLatitudeE6() { return mGeoPoint == null ? 0 : mGeoPoint.getLatitudeE6(); }
    public void setGeoPoint(GeoPoint point) { mGeoPoint = point; }
}

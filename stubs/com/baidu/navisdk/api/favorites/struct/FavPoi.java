// Stand-in for Baidu Navi SDK's FavPoi: a favourite place.
package com.baidu.navisdk.api.favorites.struct;

public class FavPoi {
    public String key;
    public String name;
    public String address;
    public double x;
    public double y;

    @Override
    public String toString() {
        return "FavPoi{" + key + ", " + name + "}";
    }
}

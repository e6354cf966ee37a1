// Stand-in for Baidu Maps app's AddressSaveHelper: the saved-place item of the map app.
package com.baidu.baidumaps.ugc.commonplace;

public class AddressSaveHelper {
    public static class AddressItem {
        public final String name;
        public final String uid;
        public final String geo;
        public final boolean isUserPokingPoint;
        public final String extra;

        public AddressItem(String name, String uid, String geo, boolean isUserPokingPoint, String extra) {
            this.name = name;
            this.uid = uid;
            this.geo = geo;
            this.isUserPokingPoint = isUserPokingPoint;
            this.extra = extra;
        }
    }
}

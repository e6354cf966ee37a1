// Stand-in for Baidu Navi SDK's BNRoutePlanNode: a route point (BD09) with a name.
package com.baidu.navisdk.adapter;

public class BNRoutePlanNode {
    private final double latitude, longitude;
    private final String name, description;

    private BNRoutePlanNode(Builder b) {
        latitude = b.latitude;
        longitude = b.longitude;
        name = b.name;
        description = b.description;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getName() { return name; }
    public String getDescription() { return description; }

    public static class Builder {
        private double latitude, longitude;
        private String name, description;

        public Builder latitude(double v) { latitude = v; return this; }
        public Builder longitude(double v) { longitude = v; return this; }
        public Builder name(String v) { name = v; return this; }
        public Builder description(String v) { description = v; return this; }

        public BNRoutePlanNode build() {
            return new BNRoutePlanNode(this);
        }
    }
}

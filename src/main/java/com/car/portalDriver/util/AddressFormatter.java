/*
 * Joins the parts of a region for display: "省 市 区" with empty parts left out and a city that
 * repeats its province (municipalities) shown once.
 */
package com.car.portalDriver.util;

public class AddressFormatter {

    public static String formatProvinceCityCounty(String province, String city, String county) {
        StringBuilder sb = new StringBuilder();
        append(sb, province);
        if (city != null && !city.equals(province)) {
            append(sb, city);
        }
        append(sb, county);
        return sb.toString();
    }

    private static void append(StringBuilder sb, String part) {
        if (!StringUtil.isNullOrEmpty(part)) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
    }
}

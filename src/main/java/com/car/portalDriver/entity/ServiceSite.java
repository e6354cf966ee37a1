/*
 * Describes a service site with its name, address, prices, image URL, distance and a coordinate
 * pair. Lombok's @Data supplies accessors. Custom code rounds incoming distances to two decimals
 * and reads latitude and longitude by position from coord.
 */
package com.car.portalDriver.entity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ServiceSite {
    private Integer id;
    private String name;
    private String address;
    private double distance;
    private Integer cardPrice;
    private Integer salePrice;
    private Integer channelPreferencePrice;
    /**
     * Index 0 is read as latitude and index 1 as longitude. Missing entries make those getters
     * return null.
     */
    private List<String> coord= new ArrayList<>(2);
    private String staImgUrl;

    public BigDecimal getDistanceAsBigDecimal() {
        try {
            // new BigDecimal(double) keeps the exact binary value, so 0.1 gives a long expansion.
            // NaN or infinity throws NumberFormatException, and the method then returns zero.
            return new BigDecimal(distance);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO; // 转换失败时返回零值
        }
    }

    public String getLatitude() {
        return coord != null && !coord.isEmpty() ? coord.get(0) : null;
    }

    public String getLongitude() {
        return coord != null && coord.size() > 1 ? coord.get(1) : null;
    }

    public void setDistance(Object distance) {
        if (distance != null) {
            // Goes through toString, so "3.456" or 3.456 becomes 3.46 with HALF_UP. A null
            // argument leaves the previous distance unchanged.
            this.distance = new BigDecimal(distance.toString())
                    .setScale(2, RoundingMode.HALF_UP)
                    .doubleValue();
        }
    }
}

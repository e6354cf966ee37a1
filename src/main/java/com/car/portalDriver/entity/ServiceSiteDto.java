/*
 * Holds one service site's data: region codes and names from province down to town, contact
 * details, coordinates, rating and status. Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class ServiceSiteDto {

    private long id;
    private Integer uid;
    private Integer provinceCode;
    private String provinceName;
    private Integer cityCode;
    private String cityName;
    private Integer countyCode;
    private String countyName;
    private Integer townCode;
    private String townName;
    private String contactPhone;
    private String siteName;
    private double x;
    private double y;
    private double latitude;
    private double longitude;
    private String phone;
    private String addressDetail;
    private String description;
    private String image;
    private float distance;
    private int star;
    private int status;
    private String siteType;
    private String serviceItem;

    /**
     * Because this method is declared by hand, Lombok keeps it instead of generating its own, and
     * the generated equals calls it.
     */
    public boolean canEqual(Object other) {
        return other instanceof ServiceSiteDto;
    }
}

/*
 * A detailed loading or unloading address the user used before (or a search suggestion): its
 * region (province, city, county and code), the street details, the point and whether that point
 * is a real position (isTrueLocation 1) rather than a region centre.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class LatestDetailedAddressEntity {

    private String key;
    private String provice;
    private String city;
    private String coun;
    private int code;
    private String address_details;
    private double lat;
    private double lng;
    private int isTrueLocation;
}

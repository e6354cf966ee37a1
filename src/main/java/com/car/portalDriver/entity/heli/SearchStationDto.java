/*
 * Carries a latitude, longitude, station name and paging object for a station search; page starts
 * non-null, and Lombok generates the accessors.
 */
package com.car.portalDriver.entity.heli;

import com.car.portalDriver.entity.PageEntity;

import java.io.Serializable;

import lombok.Data;

@Data
public class SearchStationDto implements Serializable {
    private double latitude;
    private double longitude;
    private String stationName = "";
    private PageEntity page=new PageEntity();
}

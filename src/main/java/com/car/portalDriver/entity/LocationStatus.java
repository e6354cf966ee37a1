/*
 * Wraps a single integer location status; Lombok's @Data generates its accessors.
 */
package com.car.portalDriver.entity;

import lombok.Data;

/**
 * 定位状态
 **/

@Data
public class LocationStatus {

    private int locationStatus;
}

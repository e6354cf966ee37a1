/*
 * Carries an order's number, status, payment time and message, all as strings.
 */
package com.car.portalDriver.entity.heli;

import lombok.Data;

@Data
public class HeLiOrderStatusVo {

    private String orderNo;
    private String orderStatus;
    private String payTime;
    private String msg;
}

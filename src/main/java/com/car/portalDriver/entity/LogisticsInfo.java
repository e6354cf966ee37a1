/*
 * One step of an order's logistics trace: when (dateTime) and what happened (info).
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class LogisticsInfo {

    private String dateTime;
    private String info;
}

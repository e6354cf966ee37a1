/*
 * A time slot of the subscription push settings: code, title and its start and end times (HH:mm).
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class Fragmententity {

    private int code;
    private String title;
    private String start;
    private String end;
}

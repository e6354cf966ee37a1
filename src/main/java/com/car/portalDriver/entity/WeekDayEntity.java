/*
 * A weekday choice of the subscription push settings: code (0 = every day) and its title.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class WeekDayEntity {

    private int code;
    private String title;
}

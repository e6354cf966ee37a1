/*
 * Posted when the user picks the daily push time window: start and end hour.
 */
package com.car.portalDriver.entity.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class EventSubscribeTime {

    private int startTime;
    private int endTime;
}

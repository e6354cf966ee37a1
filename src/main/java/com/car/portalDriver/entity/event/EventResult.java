/*
 * Carries an int result and an optional int position, with Lombok accessors.
 */
package com.car.portalDriver.entity.event;

import lombok.Data;

@Data
public class EventResult {
    private int result;
    private int position;

    /**
     * position stays 0, the same as an explicit position of 0.
     */
    public EventResult(int result) {
        this.result = result;
    }

    public EventResult(int result, int position) {
        this.result = result;
        this.position = position;
    }
}

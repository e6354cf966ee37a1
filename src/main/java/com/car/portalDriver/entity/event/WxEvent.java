/*
 * Carries a public int result with no accessors; it defaults to 0.
 */
package com.car.portalDriver.entity.event;

public class WxEvent {
    public int result;
}

/*
 * Posted when the app returns after a long time in the background.
 */
package com.car.portalDriver.even;

public class EventTagB {
}

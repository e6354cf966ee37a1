/*
 * Posted when a WeChat insurance payment has succeeded.
 */
package com.car.portalDriver.even;

public class EventTagA {
}

/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.car.portalDriver.entity.event;

public class BalancePayEvent {
}

/*
 * Declares an empty abstract type with no members or behavior.
 */
package com.car.portalDriver.activity;

public abstract class ActivityTracker {

}

/*
 * Posted when the app comes to the foreground (ApplicationObserver.onStart).
 */
package com.car.portalDriver.even;

public class AppForegroundEvent {
}

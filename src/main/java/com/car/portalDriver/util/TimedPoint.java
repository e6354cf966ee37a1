/*
 * An immutable 2D point stamped with wall-clock milliseconds at construction. speedTo divides
 * distanceTo by the time gap between two points.
 */
package com.car.portalDriver.util;

public class TimedPoint {
    public final float x;
    public final float y;
    public final long timestamp;

    public TimedPoint(float x, float y) {
        this.x = x;
        this.y = y;
        this.timestamp = System.currentTimeMillis();
    }

    public float distanceTo(TimedPoint timedPoint) {
        return (float) Math.sqrt(Math.pow(timedPoint.x - this.x, 2.0d) + Math.pow(timedPoint.y - this.y, 2.0d));
    }

    public float speedTo(TimedPoint timedPoint) {
        float speed = distanceTo(timedPoint) / ((float) (this.timestamp - timedPoint.timestamp));
        // NaN or infinity check
        if (speed != speed || Float.isInfinite(speed)) {
            return 0.0f;
        }
        return speed;
    }
}

/*
 * Stores the four points of a cubic Bézier segment. cubicCoordinate evaluates one axis at
 * parameter t, and approximateLength samples both axes and sums the straight chords between the
 * samples.
 */
package com.car.portalDriver.util;

public class BezierCurve {
    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    public BezierCurve(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
    }

    // Estimates the curve length from a polyline through 11 sample points
    public float approximateLength() {
        double previousY = 0.0d;
        double previousX = 0.0d;
        double length = 0.0d;
        // Eleven samples at t = 0, 0.1, …, 1.0 give ten chords. The first sample only seeds the
        // previous point.
        for (int i = 0; i <= 10; i++) {
            float t = i / 10.0f;
            double x = cubicCoordinate(t, this.startPoint.x, this.control1.x, this.control2.x, this.endPoint.x);
            double y = cubicCoordinate(t, this.startPoint.y, this.control1.y, this.control2.y, this.endPoint.y);
            if (i > 0) {
                double dx = x - previousX;
                double dy = y - previousY;
                // length is a double, so the fractional part of every chord is kept. For example,
                // chords of 3.6 then 4.7 give 3.6, then 8.3.
                length += Math.sqrt(dx * dx + dy * dy);
            }
            previousX = x;
            previousY = y;
        }
        return (float) length;
    }

    public double cubicCoordinate(float t, float p0, float p1, float p2, float p3) {
        double td = t;
        double u = 1.0d - td;
        // This is the Bernstein form with u = 1 − t. At t = 0 only p0 remains and at t = 1 only
        // p3.
        return p0 * u * u * u + p1 * 3.0d * u * u * td + p2 * 3.0d * u * td * td + p3 * t * t * t;
    }
}

/* Stand-in for OpenCV's org.opencv.core.Point (OpenCV's Java classes need its native library): a point with double coordinates. */
package org.opencv.core;

public class Point {
    public double x;
    public double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "{" + x + ", " + y + "}";
    }
}

/*
 * Stand-in for OpenCV's org.opencv.core.MatOfPoint2f (OpenCV's Java classes need its native
 * library): here a plain list of points in Java memory, which is all the document scanner's
 * callers read from it.
 */
package org.opencv.core;

public class MatOfPoint2f {
    private final Point[] points;

    public MatOfPoint2f(Point... points) {
        this.points = points != null ? points.clone() : new Point[0];
    }

    public Point[] toArray() {
        return points.clone();
    }
}

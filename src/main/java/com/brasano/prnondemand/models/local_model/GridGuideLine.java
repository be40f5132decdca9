/*
 * Pairs a guideline text with an integer color code; both are set once in the constructor and have
 * no setters.
 */
package com.brasano.prnondemand.models.local_model;

public class GridGuideLine {
    private String guideLine;
    private int colorCode;
    public GridGuideLine(String guideLine, int colorCode) {
        this.guideLine = guideLine;
        this.colorCode = colorCode;
    }

    public int getColorCode() {
        return colorCode;
    }

    public String getGuideLine() {
        return guideLine;
    }
}

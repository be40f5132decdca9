/*
 * One selectable rush option: a label, an integer rate and a selection flag that the setters let
 * callers change in place.
 */
package com.brasano.prnondemand.models.local_model;

public class RushRate {
    private String text;
    private int rushRate;
    /**
     * Set by the constructor; setSelected changes it later, so the same instance can flip between
     * selected and not.
     */
    private boolean isSelected;

    public RushRate(String text, int rushRate, boolean isSelected) {
        this.text = text;
        this.rushRate = rushRate;
        this.isSelected = isSelected;
    }

    public int getRushRate() {
        return rushRate;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setRushRate(int rushRate) {
        this.rushRate = rushRate;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }
}

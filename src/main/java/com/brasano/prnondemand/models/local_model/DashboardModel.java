/*
 * Holds one dashboard tile: an image resource id, a title and a counter kept as text, which three
 * constructors fill in different ways.
 */
package com.brasano.prnondemand.models.local_model;

public class DashboardModel {
    private String title;
    /**
     * Defaults to "0" so the two-argument constructor still leaves a displayable counter; the
     * other constructors overwrite it.
     */
    private String totalCounter="0";

    public String getTotalCounter() {
        return totalCounter;
    }

    private int imageResource;
    public DashboardModel(int imageResource, String title,String totalCounter ) {
        this.imageResource = imageResource;
        this.title = title;
        this.totalCounter=totalCounter;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getTitle() {
        return title;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Takes an int count and stores its decimal text, so 12 becomes "12".
     */
    public DashboardModel(int imageResource, String title, int totalCounter) {
        this.imageResource = imageResource;
        this.title = title;
        this.totalCounter = String.valueOf(totalCounter);
    }

    public DashboardModel(int imageResource, String title) {
        this.imageResource = imageResource;
        this.title = title;
    }
}

/*
 * Gson body for one day's availability. The constructor fills all four fields, and the getters
 * only read them back, since there are no setters.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

/**
 * Daily availability body: one weekday's status and hours, under the keys the profile's
 * availability entries use.
 */
public class CLAvailabilityPostModel {
    /**
     * SerializedName fixes the JSON key, so these strings must match what the server expects,
     * while the Java field names can change freely.
     */
    @SerializedName("day_status")
    private String dayStatus;
    @SerializedName("day_name")
    private String dayName;
    @SerializedName("day_start")
    private String dayStart;
    @SerializedName("day_end")
    private String dayEnd;

    /**
     * The argument order is status, name, start, end. All four are Strings, so swapping two of
     * them still compiles.
     */
    public CLAvailabilityPostModel(String dayStatus, String dayName, String dayStart, String dayEnd) {
        this.dayStatus = dayStatus;
        this.dayName = dayName;
        this.dayStart = dayStart;
        this.dayEnd = dayEnd;
    }

    public String getDayStatus() {
        return dayStatus;
    }

    public String getDayName() {
        return dayName;
    }

    public String getDayStart() {
        return dayStart;
    }

    public String getDayEnd() {
        return dayEnd;
    }
}

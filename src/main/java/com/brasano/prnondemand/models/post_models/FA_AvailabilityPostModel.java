package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

/**
 * Facility shift hours body: the shift named by day, with its new start and end times.
 */
public class FA_AvailabilityPostModel {
    @SerializedName("day")
    private String day;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}

package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

/**
 * Admin text schedule change: one day's shift ("day", "evening" or "midnight") switched on or
 * off, with the status sent as the text "true" or "false".
 */
public class AdminTextSchedulePostModel {
    @SerializedName("day")
    private String day;
    @SerializedName("shift")
    private String shift;
    @SerializedName("status")
    private String status;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getShift() {
        return shift;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

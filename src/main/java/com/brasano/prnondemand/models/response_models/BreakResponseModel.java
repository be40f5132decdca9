/*
 * Holds a break-related server reply: a status code, message, error text, a late-alert flag, an
 * activity flag, work time and total break seconds. Only message and error have setters, and the
 * rest are read-only after deserialization.
 */
package com.brasano.prnondemand.models.response_models;

import com.google.gson.annotations.SerializedName;

public class BreakResponseModel {

    @SerializedName("code_status")
    private Integer statusCode;

    @SerializedName("message")
    private String message;

    @SerializedName("late_alert")
    private Boolean lateAlert;

    @SerializedName("is_active")
    private Integer isActive = -1;

    @SerializedName("error")
    private String error;

    @SerializedName("work_time")
    private Integer workTime;

    @SerializedName("total_break_sec")
    private Integer totalBreakTimeInSecs;

    public String getError() {
        return error;
    }

    /**
     * Reports true only when is_active equals 1. The -1 default keeps it false when no value is
     * assigned.
     */
    public Boolean getIsActive() {
        return isActive == 1;
    }

    public Boolean getLateAlert() {
        return lateAlert;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Integer getTotalBreakTimeInSecs() {
        return totalBreakTimeInSecs;
    }

    public Integer getWorkTime() {
        return workTime;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

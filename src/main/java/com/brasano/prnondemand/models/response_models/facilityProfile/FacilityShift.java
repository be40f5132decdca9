/*
 * Describes one named, numbered shift with start and end time strings from JSON, plus two
 * timestamp strings that only the setters fill. The formatting helpers hand the raw times to
 * AppUtils.formatTime12Hour. Shifts sort by shiftNumber through compareTo.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile;

import android.content.Context;

import app.shifts.AppUtils;
import com.google.gson.annotations.SerializedName;

public class FacilityShift implements Comparable<FacilityShift> {
    @SerializedName("id")
    private Integer id;
    @SerializedName("shift_name")
    private String shiftName;
    @SerializedName("shift_number")
    private Integer shiftNumber;
    @SerializedName("shift_start")
    private String shiftStart;
    @SerializedName("shift_end")
    private String shiftEnd;

    private String shiftStartTimeStamp;

    private String shiftEndTimeStamp;

    /**
     * Leaves id and both timestamps null, so only name, number and times are set.
     */
    public FacilityShift(String shiftName, Integer shiftNumber, String shiftStart,
                         String shiftEnd) {
        this.shiftName = shiftName;
        this.shiftNumber = shiftNumber;
        this.shiftStart = shiftStart;
        this.shiftEnd = shiftEnd;
    }

    /**
     * Passes the stored end string, the pattern "HH:mm:ss" and false to AppUtils.formatTime12Hour,
     * and returns its result unchanged.
     */
    public String getFormattedShiftEndTime(Context context) {
        return AppUtils.formatTime12Hour(context,
                getShiftEndTime(), "HH:mm:ss", false);
    }

    public String getFormattedShiftStartTime(Context context) {
        return AppUtils.formatTime12Hour(context,
                getShiftStartTime(), "HH:mm:ss", false);
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the same field as getShiftEndTime. setShiftEndHour writes that field too.
     */
    public String getShiftEndHour() {
        return shiftEnd;
    }

    public String getShiftEndTime() {
        return shiftEnd;
    }

    public String getShiftEndTimeStamp() {
        return shiftEndTimeStamp;
    }

    public String getShiftName() {
        return shiftName;
    }

    public Integer getShiftNumber() {
        return shiftNumber;
    }

    /**
     * Returns the same field as getShiftStartTime, and setShiftStartHour writes it.
     */
    public String getShiftStartHour() {
        return shiftStart;
    }

    public String getShiftStartTime() {
        return shiftStart;
    }

    public String getShiftStartTimeStamp() {
        return shiftStartTimeStamp;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setShiftEndHour(String shiftEnd) {
        this.shiftEnd = shiftEnd;
    }

    public void setShiftEndTimeStamp(String shiftEndTimeStamp) {
        this.shiftEndTimeStamp = shiftEndTimeStamp;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public void setShiftNumber(Integer shiftNumber) {
        this.shiftNumber = shiftNumber;
    }

    public void setShiftStartHour(String shiftStart) {
        this.shiftStart = shiftStart;
    }

    public void setShiftStartTimeStamp(String shiftStartTimeStamp) {
        this.shiftStartTimeStamp = shiftStartTimeStamp;
    }

    @Override
    public int compareTo(FacilityShift o) {
        return this.shiftNumber.compareTo(o.getShiftNumber());
    }
}

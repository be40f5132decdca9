/*
 * Gson request body for creating one shift, optionally tied to an old job, holding status, times,
 * rush hour, shift, clinician, positions and setting. Rush hour and shift are kept as strings but
 * can be set from an Integer or a String through paired setters, and some getters parse the stored
 * text back to Integer.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

public class CreateSingleShiftPostModel {
    @SerializedName("status")
    private String status;
    @SerializedName("old_job")
    private String oldJobID;
    @SerializedName("time_start")
    private String timeStart;
    @SerializedName("time_end")
    private String timeEnd;
    @SerializedName("rush_hour")
    private String rushHour;
    @SerializedName("fac_shift")
    private String facShift;
    @SerializedName("clinician_id")
    private String clinicianID;
    @SerializedName("clinician_type")
    private Integer clinicianType;
    @SerializedName("number_of_positions")
    private String numberOfPositions;
    /**
     * Defaults to -1 rather than null, so setting is sent even when never assigned.
     */
    @SerializedName("setting")
    private Integer setting =-1;


    public String getClinicianID() {
        return clinicianID;
    }

    public Integer getClinicianType() {
        return clinicianType;
    }


    /**
     * Returns null when unset; otherwise parses the stored text, so "3" gives 3, and non-numeric
     * text throws NumberFormatException.
     */
    public Integer getFacShift() {
        if (facShift==null)
            return null;
        else
        return Integer.valueOf(facShift);
    }

    /**
     * Unlike getFacShift it has no null check, so Integer.valueOf throws NumberFormatException
     * when numberOfPositions is null.
     */
    public Integer getNoOfPositions() {
        return Integer.valueOf(numberOfPositions);
    }

    public String getNumberOfPositions() {
        return numberOfPositions;
    }

    public String getOldJobID() {
        return oldJobID;
    }

    public String getRushHour() {
        return rushHour;
    }

    public Integer getSetting() {
        return setting;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setClinicianID(String clinicianID) {
        this.clinicianID = clinicianID;
    }

    public void setClinicianType(Integer clinicianType) {
        this.clinicianType = clinicianType;
    }



    /**
     * Stores the decimal text of the Integer, so 2 becomes "2"; the String overload below stores
     * its text as given.
     */
    public void setFacShift(Integer facShift) {
        this.facShift = String.valueOf(facShift);
    }

    public void setNumberOfPositions(String numberOfPositions) {
        this.numberOfPositions = numberOfPositions;
    }

    public void setOldJobID(String oldJobID) {
        this.oldJobID = oldJobID;
    }

    /**
     * Same conversion as setFacShift(Integer): 5 is stored and sent as "5".
     */
    public void setRushHour(Integer rushHour) {
        this.rushHour = String.valueOf(rushHour);
    }

    public void setSetting(Integer setting) {
        this.setting = setting;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setFacShift(String facShift) {
        this.facShift = facShift;
    }

    public void setRushHour(String rushHour) {
        this.rushHour = rushHour;
    }
}

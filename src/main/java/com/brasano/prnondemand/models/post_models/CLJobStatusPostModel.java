/*
 * Gson request filter for job status with optional start and end dates and facility; three
 * constructors cover status only, status plus start date, and all three.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

public class CLJobStatusPostModel {
    @SerializedName("status")
    private String status;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    /**
     * No constructor sets this; only setFacility fills it, otherwise it stays null.
     */
    @SerializedName("facility")
    private String facility;

    public CLJobStatusPostModel(String status, String startDate, String endDate) {
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFacility() {
        return facility;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Leaves endDate and facility null, which Gson leaves out of the JSON by default.
     */
    public CLJobStatusPostModel(String status, String startDate) {
        this.status = status;
        this.startDate = startDate;
    }

    /**
     * Status alone; both dates stay null.
     */
    public CLJobStatusPostModel(String status) {
        this.status = status;
    }
}

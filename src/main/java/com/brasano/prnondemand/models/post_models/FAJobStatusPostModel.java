/*
 * Gson request filter for job status over a date range, optionally narrowed to a clinician and a
 * list of job ids. Status is taken as an int and stored as its decimal text.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FAJobStatusPostModel {

    @SerializedName("status")
    private String status;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("clinician")
    private String clinician;
    /**
     * Integer list sent as a JSON array of numbers under jobs_id; stays null unless setJobIDs is
     * called.
     */
    @SerializedName("jobs_id")
    private List<Integer> jobIDs;

    public FAJobStatusPostModel() {
    }

    public String getClinician() {
        return clinician;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<Integer> getJobIDs() {
        return jobIDs;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setClinician(String clinician) {
        this.clinician = clinician;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setJobIDs(List<Integer> jobIDs) {
        this.jobIDs = jobIDs;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Converts the int to text, so 3 is sent as "3" and no non-numeric status can be set through
     * this method.
     */
    public void setStatus(int status) {
        this.status = String.valueOf(status);
    }

    public FAJobStatusPostModel(int status, String startDate, String endDate) {
        this.status = String.valueOf(status);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Omits endDate, which stays null.
     */
    public FAJobStatusPostModel(int status, String startDate) {
        this.status = String.valueOf(status);
        this.startDate = startDate;
    }
}

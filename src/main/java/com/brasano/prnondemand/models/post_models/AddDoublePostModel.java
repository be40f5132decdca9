/*
 * Gson request body naming a job, clinician and invite together with rush hour, shift and start
 * and end times; it has setters but no getters.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

public class AddDoublePostModel {

    @SerializedName("job_id")
    private String jobId;
    @SerializedName("clinician_id")
    private String clinicianId;
    @SerializedName("invite_id")
    private String inviteId;
    @SerializedName("rush_hour")
    private String rushHour;
    /**
     * Defaults to "4" and has no setter, so every serialized body sends fac_shift as "4".
     */
    @SerializedName("fac_shift")
    private String facShift = "4";
    @SerializedName("time_start")
    private String timeStart;
    @SerializedName("time_end")
    private String timeEnd;

    public void setClinicianId(String clinicianId) {
        this.clinicianId = clinicianId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    /**
     * Takes an int and stores its decimal text, so 2 is sent as "2".
     */
    public void setRushHour(int rushHour) {
        this.rushHour = String.valueOf(rushHour) ;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public AddDoublePostModel(String jobId, String clinicianId, String inviteId) {
        this.jobId = jobId;
        this.clinicianId = clinicianId;
        this.inviteId = inviteId;
    }

    /**
     * Leaves every id null; Gson omits null fields by default, so only the values later set are
     * sent.
     */
    public AddDoublePostModel() {

    }
}

/*
 * Holds the body of a rating request: a numeric rating, the job, invite and clinician integers,
 * and a free-text comment. Each field is tied to a fixed JSON key through Gson's @SerializedName,
 * so renaming a Java field leaves the wire format unchanged, but editing an annotation changes it.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

public class RateClinicianPostModel {

    @SerializedName("rating")
    private Integer rating;
    @SerializedName("job")
    private Integer job;
    @SerializedName("invite")
    private Integer invite;
    @SerializedName("clinician")
    private Integer clinician;
    @SerializedName("comment")
    private String comment;

    /**
     * Takes all five values in a fixed order (rating, job, invite, clinician, comment). Because
     * four of them share the Integer type, passing them swapped still compiles.
     */
    public RateClinicianPostModel(Integer rating, Integer job, Integer invite, Integer clinician, String comment) {
        this.rating = rating;
        this.job = job;
        this.invite = invite;
        this.clinician = clinician;
        this.comment = comment;
    }

    public Integer getClinician() {
        return clinician;
    }

    public String getComment() {
        return comment;
    }

    public Integer getInvite() {
        return invite;
    }

    public Integer getJob() {
        return job;
    }

    public Integer getRating() {
        return rating;
    }

    public void setClinician(Integer clinician) {
        this.clinician = clinician;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setInvite(Integer invite) {
        this.invite = invite;
    }

    public void setJob(Integer job) {
        this.job = job;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

}

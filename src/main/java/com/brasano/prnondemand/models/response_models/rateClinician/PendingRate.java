/*
 * Gson model of one clinician awaiting a rating: ids arrive as JSON strings and are parsed to int
 * on each read, and a separate expanded flag can be read and set by callers.
 */
package com.brasano.prnondemand.models.response_models.rateClinician;

import com.google.gson.annotations.SerializedName;

public class PendingRate {

    @SerializedName("clinicId")
    private String clinicId;

    private boolean isExpanded = false;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;


    @SerializedName("inviteId")
    private String inviteId;

    @SerializedName("jobId")
    private String jobId;

    public int getClinicId() {
        // Integer.parseInt throws NumberFormatException if the id is null or not numeric; the
        // invite and job id getters behave the same.
        return Integer.parseInt(clinicId);
    }

    public String getClinicianName() {
        // Gives "first last"; a null lastName appears as the text "null", while a null firstName
        // throws.
        return firstName.concat(" " + lastName);
    }


    public int getInviteId() {
        return Integer.parseInt(inviteId);
    }

    public int getJobId() {
        return Integer.parseInt(jobId);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}

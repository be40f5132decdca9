/*
 * Gson request body set only through the constructor and read through getters. With no setters, a
 * changed time needs a new instance.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

/**
 * Punch time correction body: the invite and its new check-in and check-out times
 * ("MM/dd/yyyy hh:mma").
 */
public class AdjustTimePostModel {
    /**
     * The JSON keys come from these annotations, so a Java field can be renamed without changing
     * what the server receives.
     */
    @SerializedName("invite_id")
    private String inviteID;
    @SerializedName("checkin_time")
    private String checkinTime;
    @SerializedName("checkout_time")
    private String checkoutTime;

    public AdjustTimePostModel(String inviteID, String checkinTime, String checkoutTime) {
        this.inviteID = inviteID;
        this.checkinTime = checkinTime;
        this.checkoutTime = checkoutTime;
    }

    public String getInviteID() {
        return inviteID;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }
}

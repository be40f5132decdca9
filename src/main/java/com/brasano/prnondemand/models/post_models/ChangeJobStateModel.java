/*
 * Gson request body for changing a job's state by invite id, carrying the check-in or check-out
 * source, comments, a late option and a GPS flag.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

public class ChangeJobStateModel {

    @SerializedName("invite_id")
    private String inviteId;

    @SerializedName("checkin_from")
    private String checkInFrom;

    @SerializedName("checkout_from")
    private String checkOutFrom;

    /**
     * Both comment fields default to empty strings and have no setters, so they are always sent
     * empty.
     */
    @SerializedName("checkout_comment")
    private String checkoutComment = "";

    @SerializedName("checkin_comment")
    private String checkInComment = "";

    /**
     * Boxed Integer so it can stay null, and be left out by Gson, when setLateOption is never
     * called.
     */
    @SerializedName("late_option")
    private Integer lateOption;

    /**
     * Has no SerializedName, so Gson would use the field name isGps as its key.
     */
    private boolean isGps;

    public ChangeJobStateModel(String inviteId) {
        this.inviteId = inviteId;
    }

    public boolean isGps() {
        return isGps;
    }

    public void setCheckInFrom(String checkInFrom) {
        this.checkInFrom = checkInFrom;
    }

    public void setCheckOutFrom(String checkOutFrom) {
        this.checkOutFrom = checkOutFrom;
    }

    public void setGps(boolean gps) {
        isGps = gps;
    }

    public void setLateOption(Integer lateOption) {
        this.lateOption = lateOption;
    }
}

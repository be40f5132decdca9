/*
 * Gson request body recording a check payment for an invite: check number and comments, with
 * paymentmethod fixed to "check" because that field has no setter.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

public class CheckPaymentPostModel {
    @SerializedName("paymentmethod")
    private String paymentMethod="check";
    @SerializedName("invite_id")
    private String inviteID;
    @SerializedName("check_no")
    private String checkNo;
    @SerializedName("comments")
    private String comments;

    public CheckPaymentPostModel(String inviteID, String checkNo, String comments) {
        this.inviteID = inviteID;
        this.checkNo = checkNo;
        this.comments = comments;
    }
}

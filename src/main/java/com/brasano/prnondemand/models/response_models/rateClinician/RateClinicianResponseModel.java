/*
 * Gson target for the rating reply: a status code, an error text and a Ratings payload, each left
 * null when its key is missing from the JSON; only the status code and ratings have setters.
 */
package com.brasano.prnondemand.models.response_models.rateClinician;

import com.google.gson.annotations.SerializedName;

public class RateClinicianResponseModel {

    @SerializedName("code_status")
    private Integer codeStatus;

    @SerializedName("error")
    private String error;

    @SerializedName("ratings")
    private Ratings ratings;

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public String getError() {
        return error;
    }

    public Ratings getRatings() {
        return ratings;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public void setRatings(Ratings ratings) {
        this.ratings = ratings;
    }
}

package com.brasano.prnondemand.models.response_models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to accepting several open shifts. Every field stays null when its key is absent.
 */
public class AcceptMultipleJobsResponseModel {

    @SerializedName("code_status")
    private Integer statusCode;

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private String error;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }
}

/*
 * Carries the reply to a multiple-job creation request: code_status, message, error and
 * remaining_seconds. Status code and remaining time come only from deserialization, while message
 * and error can also be overwritten through setters.
 */
package com.brasano.prnondemand.models.response_models;

import com.google.gson.annotations.SerializedName;

public class CreateMultipleJobsResponseModel {

    @SerializedName("code_status")
    private Integer statusCode;

    @SerializedName("message")
    private String message;

    /**
     * Holds a count of seconds, as its JSON key remaining_seconds states.
     */
    @SerializedName("remaining_seconds")
    private Integer remainingTime;

    @SerializedName("error")
    private String error;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

/*
 * Gson body for the credential search. The constructor sets all three filters at once, and the
 * setters let a caller change any of them before the request goes out.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

/**
 * Credential search body: a clinician name filter and a date range.
 */
public class CredentialsPostModel {
    /**
     * These annotation strings are the JSON keys. start_date and end_date are the same keys
     * FilterPostModel sends.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;

    /**
     * No argument is checked, so a null or empty value is stored exactly as passed.
     */
    public CredentialsPostModel(String name, String startDate, String endDate) {
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}

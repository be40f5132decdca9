/*
 * Holds a common reply shape: a status code, message, error, active and late-alert flags, an app
 * version code and an upgrade flag. Several getters turn raw fields into ready-to-use values
 * instead of returning them as stored.
 */
package com.brasano.prnondemand.models.response_models;

import com.google.gson.annotations.SerializedName;

public class GeneralResponseModel {
    @SerializedName("code_status")
    private Integer statusCode;
    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private String error;

    @SerializedName("is_active")
    private Integer isActive = -1;

    @SerializedName("late_alert")
    private Boolean lateAlert;

    @SerializedName("app_version_code")
    private String appVersion;

    @SerializedName("is_upgrade")
    private Integer isUpgrade;

    /**
     * Parses the version text into an int, so "42" yields 42. A missing value yields -1, and text
     * that is not a whole number makes Integer.parseInt throw NumberFormatException.
     */
    public Integer getAppVersion() {
        if (appVersion != null) {
            return Integer.parseInt(appVersion);
        }
        return -1;
    }

    public String getError() {
        return error;
    }

    public Boolean getIsActive() {
        return isActive == 1;
    }

    public Boolean getLateAlert() {
        return lateAlert;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * Null-safe: a missing is_upgrade or any value other than 1 reads as false.
     */
    public Boolean isUpgrade() {
        return isUpgrade != null && isUpgrade == 1;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}

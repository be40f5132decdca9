/*
 * Holds a reply carrying code_status, a message, an error and a download_url string. Each has a
 * plain getter and setter, so callers can read or overwrite any field after deserialization.
 */
package com.brasano.prnondemand.models.response_models;

import com.google.gson.annotations.SerializedName;

public class PBJResponseModel {

    @SerializedName("code_status")
    private Integer codeStatus;

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private String error;

    /**
     * The URL is returned exactly as received, and nothing here checks its format or presence.
     */
    @SerializedName("download_url")
    private String downloadUrl;

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

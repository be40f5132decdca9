/*
 * Holds one page of credential records as Gson reads them. It keeps the path string, the from, to
 * and last_page integers, and the CredentialsData list under data.
 */
package com.brasano.prnondemand.models.response_models.FACredntials;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Credentials {

    @SerializedName("path")
    private String path;

    @SerializedName("from")
    private Integer from;

    @SerializedName("last_page")
    private Integer lastPage;

    /**
     * This stays null, not empty, when the JSON has no data key, so callers of getData must check
     * for null before they iterate.
     */
    @SerializedName("data")
    private List<CredentialsData> data = null;

    @SerializedName("to")
    private Integer to;

    public List<CredentialsData> getData() {
        return data;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public String getPath() {
        return path;
    }

    public Integer getTo() {
        return to;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

}

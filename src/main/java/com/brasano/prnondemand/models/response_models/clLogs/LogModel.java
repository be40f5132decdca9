/*
 * Holds one page of work logs read by Gson. currentPage and lastPage give this page's position in
 * the paging, and data holds the Log entries shown on it.
 */
package com.brasano.prnondemand.models.response_models.clLogs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogModel {

    @SerializedName("current_page")
    private Integer currentPage;

    @SerializedName("last_page")
    private Integer lastPage;
    /**
     * This is null when the JSON has no data key, so check it before iterating.
     */
    @SerializedName("data")
    private List<Log> logs = null;

    public LogModel() {
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public List<Log> getLogs() {
        return logs;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public void setLogs(List<Log> logs) {
        this.logs = logs;
    }
}

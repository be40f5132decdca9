/*
 * Holds one page of notifications with its paging data, as Gson reads it from the keys
 * current_page, data, per_page, total, last_page, prev_page_url, from and to. The class has only
 * plain getters and setters, so no relation between currentPage and lastPage, or between the size
 * of data and perPage, is enforced here.
 */
package com.brasano.prnondemand.models.response_models.getNotifications;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Notifications {

    @SerializedName("current_page")
    private Integer currentPage;
    /**
     * Starts null and stays null when the reply has no data key, so callers must handle a null
     * list as well as an empty one.
     */
    @SerializedName("data")
    private List<Notification> data = null;
    @SerializedName("per_page")
    private Integer perPage;
    @SerializedName("total")
    private Integer total;
    @SerializedName("last_page")
    private Integer lastPage;
    /**
     * Typed as Object, so Gson fills it with whatever JSON value arrives, such as null, a string
     * or a map.
     */
    @SerializedName("prev_page_url")
    private Object prevPageUrl;
    @SerializedName("from")
    private Integer from;
    @SerializedName("to")
    private Integer to;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public List<Notification> getData() {
        return data;
    }

    public void setData(List<Notification> data) {
        this.data = data;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public Object getPrevPageUrl() {
        return prevPageUrl;
    }

    public void setPrevPageUrl(Object prevPageUrl) {
        this.prevPageUrl = prevPageUrl;
    }

    public Integer getFrom() {
        return from;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public Integer getTo() {
        return to;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

}

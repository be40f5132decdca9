/*
 * Holds one page of pending clinician ratings as Gson reads it: last_page is the final page number
 * and data holds this page's entries, or null when the key is absent.
 */
package com.brasano.prnondemand.models.response_models.rateClinician;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of pending clinician ratings.
 */
public class Ratings {

    @SerializedName("last_page")
    private Integer lastPage;

    @SerializedName("data")
    private List<PendingRate> data = null;

    public Integer getLastPage() {
        return lastPage;
    }

    public List<PendingRate> getData() {
        return data;
    }
}

/*
 * Gson request body that sends a list of BaseRate entries under the hourly_base_rates key; the
 * list passed in is stored by reference, not copied.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.response_models.facilityProfile.BaseRate;

import java.util.ArrayList;

public class BaseRatePostModel {
    @SerializedName("hourly_base_rates")
    private ArrayList<BaseRate> baseRates = null;

    public BaseRatePostModel(ArrayList<BaseRate> baseRates) {
        this.baseRates = baseRates;
    }

    public ArrayList<BaseRate> getBaseRates() {
        return baseRates;
    }

    public void setBaseRates(ArrayList<BaseRate> baseRates) {
        this.baseRates = baseRates;
    }
}

/*
 * Wraps the availability rows read from the "availability" key as a BaseModel item.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile;

import com.brasano.prnondemand.models.local_model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdminTextSchedule implements BaseModel {

    @SerializedName("availability")
    private List<FATextAvailability> availability = null;

    public AdminTextSchedule(List<FATextAvailability> availability) {
        this.availability = availability;
    }

    public List<FATextAvailability> getAvailability() {
        return availability;
    }

    public void setAvailability(List<FATextAvailability> availability) {
        this.availability = availability;
    }

    /**
     * Returns the constant 104 whatever the list holds, so every instance reports the same view
     * type.
     */
    @Override
    public int getViewType() {
        return 104;
    }
}

/*
 * Wraps a list of Availability entries as a BaseModel item that always reports view type 101, so
 * it can sit among other BaseModel items.
 */
package com.brasano.prnondemand.models.response_models.clinicainDashboard;

import com.brasano.prnondemand.models.local_model.BaseModel;

import java.util.ArrayList;

public class AvailabilityModel implements BaseModel {

    private ArrayList<Availability> availabilities;

    public AvailabilityModel(ArrayList<Availability> availabilities) {
        this.availabilities = availabilities;
    }

    public ArrayList<Availability> getAvailabilities() {
        return availabilities;
    }

    @Override
    public int getViewType() {
        return 101;
    }
}

/*
 * Wraps the single building_radius value as a BaseModel item with its own view type tag.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.local_model.BaseModel;

public class JobSettings implements BaseModel {
    @SerializedName("building_radius")
    private String buildingRadius;

    public JobSettings(String buildingRadius) {
        this.buildingRadius = buildingRadius;
    }

    public String getBuildingRadius() {
        return buildingRadius;
    }

    public void setBuildingRadius(String buildingRadius) {
        this.buildingRadius = buildingRadius;
    }

    @Override
    public int getViewType() {
        // Fixed tag, separate from 101, 102 and 106 used by the other models here.
        return 103;
    }
}

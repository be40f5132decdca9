/*
 * Reads a facility-shifts reply holding code_status, an error string and a list of FacilityShift
 * entries under facility_shifts. It exposes only getters, so the values come from deserialization.
 */
package com.brasano.prnondemand.models.response_models;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityShift;

import java.util.ArrayList;

public class GetFacilityShiftsResponseModel {
    @SerializedName("code_status")
    private Integer codeStatus;

    @SerializedName("error")
    private String error;

    @SerializedName("facility_shifts")
    private ArrayList<FacilityShift> shifts;

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public String getError() {
        return error;
    }

    public ArrayList<FacilityShift> getShifts() {
        return shifts;
    }
}

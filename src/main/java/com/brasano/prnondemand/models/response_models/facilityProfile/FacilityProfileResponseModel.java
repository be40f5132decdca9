/*
 * Top-level wrapper that Gson fills from the facility profile response. It bundles a status code,
 * the FacilityProfileDetail, and lists of shifts, preferences and billing methods. Any list whose
 * key is absent from the JSON stays null.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.local_model.BaseModel;

import java.util.List;

public class FacilityProfileResponseModel implements BaseModel {

    @SerializedName("code_status")
    private Integer codeStatus;
    @SerializedName("facility_details")
    private FacilityProfileDetail facilityDetails;
    @SerializedName("facility_shifts")
    private List<FacilityShift> facilityShifts = null;
    @SerializedName("preferences")
    private List<Preference> preferences = null;
    @SerializedName("billing_methods")
    private List<BillingMethod> billingMethods = null;

    /**
     * Has no matching setter, so this list is set only by deserialization.
     */
    public List<BillingMethod> getBillingMethods() {
        return billingMethods;
    }

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public FacilityProfileDetail getFacilityDetails() {
        return facilityDetails;
    }

    public List<FacilityShift> getFacilityShifts() {
        return facilityShifts;
    }

    public List<Preference> getPreferences() {
        return preferences;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public void setFacilityDetails(FacilityProfileDetail facilityDetails) {
        this.facilityDetails = facilityDetails;
    }

    public void setFacilityShifts(List<FacilityShift> facilityShifts) {
        this.facilityShifts = facilityShifts;
    }

    @Override
    public int getViewType() {
        // Fixed tag for this response, separate from the 101, 102 and 103 returned by the other
        // models here.
        return 106;
    }

}

/*
 * Wraps a shift-definition string and a list of AcceptedJob entries sent under the key jobs. The
 * list is null until setAcceptedJobs is called, and the shift definition can be set but not read
 * back.
 */
package com.brasano.prnondemand.models.post_models.clinicianMultiAccept;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClinicianMultiAccept {

    @SerializedName("shift_defination")
    private String shiftDefinition;

    @SerializedName("jobs")
    private ArrayList<AcceptedJob> acceptedJobs = null;

    public ArrayList<AcceptedJob> getAcceptedJobs() {
        return acceptedJobs;
    }

    public void setAcceptedJobs(ArrayList<AcceptedJob> acceptedJobs) {
        this.acceptedJobs = acceptedJobs;
    }

    public void setShiftDefinition(String shiftDefinition) {
        this.shiftDefinition = shiftDefinition;
    }
}

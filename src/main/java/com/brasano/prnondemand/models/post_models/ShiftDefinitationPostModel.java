/*
 * Collects the values for a shift-definition request: a cltype integer, a definition type string,
 * lists of start and end shift strings, and a shift number. The two-argument constructor fills
 * only the type pair, and the lists and shift number are added later through setters. The
 * no-argument constructor leaves every field but the agreement flag unset.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShiftDefinitationPostModel {

    @SerializedName("cltype")
    private Integer cltype;

    /**
     * Defaults to 0 rather than null, so a model built by either constructor already has a value
     * for the key unaccepted_warning_proceed until setIsAgree replaces it.
     */
    @SerializedName("unaccepted_warning_proceed")
    private Integer isAgree = 0;

    @SerializedName("defination_type")
    private String definationsType;

    /**
     * Both shift lists stay null until their setters run, and nothing here checks that the start
     * and end lists have matching sizes.
     */
    @SerializedName("start_shift")
    private List<String> startShift = null;

    @SerializedName("end_shift")
    private List<String> endTime = null;

    @SerializedName("shift_number")
    private Integer shiftNumber;

    public ShiftDefinitationPostModel(String definationsType, Integer cltype) {
        this.definationsType = definationsType;
        this.cltype = cltype;
    }

    public Integer getCltype() {
        return cltype;
    }

    public String getDefinationsType() {
        return definationsType;
    }

    public List<String> getEndTime() {
        return endTime;
    }

    public Integer getIsAgree() {
        return isAgree;
    }

    public Integer getShiftNumber() {
        return shiftNumber;
    }

    public List<String> getStartShift() {
        return startShift;
    }

    public void setCltype(Integer cltype) {
        this.cltype = cltype;
    }

    public void setDefinationsType(String definationsType) {
        this.definationsType = definationsType;
    }

    public void setEndTime(List<String> endTime) {
        this.endTime = endTime;
    }

    public void setIsAgree(Integer isAgree) {
        this.isAgree = isAgree;
    }

    public void setShiftNumber(Integer shiftNumber) {
        this.shiftNumber = shiftNumber;
    }

    public void setStartShift(List<String> startShift) {
        this.startShift = startShift;
    }

    public ShiftDefinitationPostModel() {
    }

}

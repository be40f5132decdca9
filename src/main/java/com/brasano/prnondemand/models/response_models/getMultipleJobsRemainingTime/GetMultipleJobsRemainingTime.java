/*
 * Plain Gson target for a reply about job timing, with no parceling; each getter returns exactly
 * what the JSON held. All numeric fields are Integer rather than int, so a key missing from the
 * payload leaves null. Unboxing that null into an int throws NullPointerException.
 */
package com.brasano.prnondemand.models.response_models.getMultipleJobsRemainingTime;

import com.google.gson.annotations.SerializedName;

public class GetMultipleJobsRemainingTime
{
    @SerializedName ("additional_time")
    private Integer additionalTime;

    @SerializedName ("clinician_type")
    private Integer clinicianType;

    @SerializedName ("code_status")
    private Integer codeStatus;

    /**
     * The key here is defination_type, while FCMPushResponseModel reads a similarly named value
     * from shift_defination. The two keys are not interchangeable.
     */
    @SerializedName ("defination_type")
    private String definitionType;

    @SerializedName ("error")
    private String error;

    @SerializedName ("message")
    private String message;

    /**
     * Holds whatever number arrives under remaining_seconds with no conversion, so 90 stays 90
     * even though the getter is named getRemainingTime.
     */
    @SerializedName ("remaining_seconds")
    private Integer remainingTime;

    @SerializedName ("setting")
    private Integer setting;

    public Integer getAdditionalTime() { return additionalTime; }

    public Integer getClinicianType() { return clinicianType; }

    public Integer getCodeStatus() { return codeStatus; }

    public String getDefinitionType() { return definitionType; }

    public String getError() { return error; }

    public String getMessage() { return message; }

    public Integer getRemainingTime() { return remainingTime; }

    public Integer getSetting() { return setting; }

    public void setAdditionalTime (Integer additionalTime) { this.additionalTime = additionalTime; }

    public void setClinicianType (Integer clinicianType) { this.clinicianType = clinicianType; }

    public void setCodeStatus (Integer codeStatus) { this.codeStatus = codeStatus; }

    public void setDefinitionType (String definitionType) { this.definitionType = definitionType; }

    public void setError (String error) { this.error = error; }

    public void setMessage (String message) { this.message = message; }

    public void setRemainingTime (Integer remainingTime) { this.remainingTime = remainingTime; }

    public void setSetting (Integer setting) { this.setting = setting; }
}

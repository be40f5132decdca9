/*
 * Gson request body of preference flags, one per requirement such as resume, license, hepatitis,
 * drug test, background check, aclstest, abuse training and TB test, plus an autopay-completed
 * flag. Each flag is a boxed Boolean with its own getter and setter, and no field depends on
 * another.
 */
package com.brasano.prnondemand.models.post_models;

import com.google.gson.annotations.SerializedName;

public class PreferencePostModel {

    /**
     * Boxed Boolean, not boolean, so each flag has three states: true, false, or null when never
     * set; Gson omits nulls by default, so a body after a single setter call sends just that one
     * key.
     */
    @SerializedName("resume_required")
    private Boolean resumeRequired;
    @SerializedName("license_required")
    private Boolean licenseRequired;
    @SerializedName("hepatitis_required")
    private Boolean hepatitisRequired;
    @SerializedName("drugtest_required")
    private Boolean drugtestRequired;
    @SerializedName("background_check_required")
    private Boolean backgroundCheckRequired;
    @SerializedName("aclstest_required")
    private Boolean aclstestRequired;
    @SerializedName("abuse_training_required")
    private Boolean abuseTrainingRequired;
    /**
     * The only key not ending in _required; it is sent and read the same way as the requirement
     * flags.
     */
    @SerializedName("autopay_completed")
    private Boolean autopayCompleted;
    @SerializedName("tb_test_required")
    private Boolean tbTestRequired;

    /**
     * Returns the boxed value, which can be null; unboxing it into a boolean, as in if
     * (model.getAbuseTrainingRequired()), throws NullPointerException when unset.
     */
    public Boolean getAbuseTrainingRequired() {
        return abuseTrainingRequired;
    }

    public Boolean getAclstestRequired() {
        return aclstestRequired;
    }

    public Boolean getAutopayCompleted() {
        return autopayCompleted;
    }

    public Boolean getBackgroundCheckRequired() {
        return backgroundCheckRequired;
    }

    public Boolean getDrugtestRequired() {
        return drugtestRequired;
    }

    public Boolean getHepatitisRequired() {
        return hepatitisRequired;
    }

    public Boolean getLicenseRequired() {
        return licenseRequired;
    }

    public Boolean getResumeRequired() {
        return resumeRequired;
    }

    public Boolean getTbTestRequired() {
        return tbTestRequired;
    }

    /**
     * Accepts null, which returns the flag to the unset state that Gson leaves out.
     */
    public void setAbuseTrainingRequired(Boolean abuseTrainingRequired) {
        this.abuseTrainingRequired = abuseTrainingRequired;
    }

    public void setAclstestRequired(Boolean aclstestRequired) {
        this.aclstestRequired = aclstestRequired;
    }

    public void setAutopayCompleted(Boolean autopayCompleted) {
        this.autopayCompleted = autopayCompleted;
    }

    public void setBackgroundCheckRequired(Boolean backgroundCheckRequired) {
        this.backgroundCheckRequired = backgroundCheckRequired;
    }

    public void setDrugtestRequired(Boolean drugtestRequired) {
        this.drugtestRequired = drugtestRequired;
    }

    public void setHepatitisRequired(Boolean hepatitisRequired) {
        this.hepatitisRequired = hepatitisRequired;
    }

    public void setLicenseRequired(Boolean licenseRequired) {
        this.licenseRequired = licenseRequired;
    }

    public void setResumeRequired(Boolean resumeRequired) {
        this.resumeRequired = resumeRequired;
    }

    public void setTbTestRequired(Boolean tbTestRequired) {
        this.tbTestRequired = tbTestRequired;
    }
}

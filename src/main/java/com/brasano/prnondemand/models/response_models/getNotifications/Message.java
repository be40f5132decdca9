/*
 * Carries one job-related notification message as Gson reads it, mixing job, facility and
 * clinician details under the server's key names. Several getters derive their result instead of
 * returning the stored value: address parts are joined, phone numbers gain a leading plus, picture
 * paths pass through AppConfig, string coordinates and numbers are parsed, and 0/1 integers become
 * booleans. The parsing getters throw when their key is absent or not numeric.
 */
package com.brasano.prnondemand.models.response_models.getNotifications;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.annotations.SerializedName;
import app.ui.AppConfig;

public class Message {

    @SerializedName("invite_id")
    private String inviteId;
    @SerializedName("job_id")
    private String jobId;
    @SerializedName("id")
    private Integer id;
    @SerializedName("message")
    private String message;
    @SerializedName("time_end")
    private String timeEnd;
    @SerializedName("clinician_id")
    private String clinicianId;
    @SerializedName("job_late_time")
    private Double lateThreshold;
    @SerializedName("time_start")
    private String timeStart;
    @SerializedName("clinician_picture")
    private String clinicianPicture;
    @SerializedName("rush_hour")
    private Double rushHour;
    @SerializedName("facility_city")
    private String facilityCity;
    @SerializedName("lat")
    private String facilityLatitude;
    @SerializedName("lang")
    private String facilityLongitude;
    @SerializedName("clinician_type")
    private String clinicianType;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("checkout_time")
    private String checkOutTime;
    @SerializedName("clinician_phone")
    private String clinicianPhone;
    @SerializedName("status")
    private String status;
    @SerializedName("mark_cli_late")
    private Integer isLate;
    @SerializedName("setting")
    private String setting;
    @SerializedName("job_status")
    private String jobStatus;
    @SerializedName("paid_status")
    private Integer paymentStatus;
    @SerializedName("completed_by")
    private Integer completedBy;
    @SerializedName("checkin_time")
    private String checkInTime;
    @SerializedName("number_of_positions")
    private String numberOfPositions;
    @SerializedName("notes")
    private String notes;
    @SerializedName("facility_name")
    private String facilityName;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("can_resend")
    private Integer canResend;
    @SerializedName("picture")
    private String picture;
    @SerializedName("hourly_rate")
    private String hourlyRate;
    @SerializedName("is_custom")
    private Integer isCustom;
    @SerializedName("work_time")
    private String workTime;
    @SerializedName("facility_state")
    private String facilityState;
    @SerializedName("zip_code")
    private String facilityZip;
    @SerializedName("address")
    private String address;
    @SerializedName("phone")
    private String phone;
    @SerializedName("job_title")
    private String jobTitle;
    @SerializedName("base_rate")
    private String baseRate;
    @SerializedName("fac_shift")
    private String shiftNumber;

    /**
     * True only when is_custom is exactly 1, so a missing value or any other number reads as
     * false. isCanResend and isLate follow the same rule.
     */
    private boolean getIsCustom() {
        return isCustom != null && isCustom == 1;
    }

    /**
     * Joins street, city, state and zip with a comma and a space, so parts A, B, C, D give "A, B,
     * C, D". A missing part appears as the text null, because Java string concatenation renders a
     * null reference that way.
     */
    public String getAddress() {
        return address + ", " + facilityCity + ", " + facilityState + ", " + facilityZip;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public String getClinicianId() {
        return clinicianId;
    }

    public String getClinicianName() {
        return this.firstName + " " + this.lastName;
    }

    /**
     * Adds a plus only when none appears anywhere in the number, so "123" becomes "+123" and
     * "+123" is unchanged. Unlike getPhone, a null clinicianPhone throws NullPointerException
     * here.
     */
    public String getClinicianPhone() {
        return this.clinicianPhone.contains("+") ? this.clinicianPhone : "+" + this.clinicianPhone;
    }

    public String getClinicianPicture() {
        return AppConfig.getInstance().resolveImageUrl(clinicianPicture);
    }

    public String getClinicianType() {
        return clinicianType;
    }

    public Integer getCompletedBy() {
        return completedBy;
    }

    public boolean isCanResend() {
        return canResend != null && canResend == 1;
    }

    public String getEndDateTime() {
        return this.timeEnd;
    }

    /**
     * The coordinates arrive as strings under lat and lang and are parsed on every call.
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on text
     * that is not a number.
     */
    public LatLng getFacilityLatLng() {
        return new LatLng(Double.parseDouble(facilityLatitude), Double.parseDouble(facilityLongitude));
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getHourlyRate() {
        return hourlyRate;
    }

    public Integer getId() {
        return id;
    }

    public String getInviteId() {
        return inviteId;
    }

    public boolean isLate() {
        return isLate != null && isLate == 1;
    }

    public void setLate(int timeInSeconds) {
        isLate = timeInSeconds;
    }

    public String getJobId() {
        return jobId;
    }

    /**
     * job_status is kept as a string and parsed here, so a null or non-numeric value throws
     * NumberFormatException. setJobStatus stores the decimal string, so a value set there parses
     * back unchanged.
     */
    public Integer getJobStatus() {
        return Integer.valueOf(jobStatus);
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = String.valueOf(jobStatus);
    }

    public String getJobTitle() {
        return jobTitle;
    }

    /**
     * intValue truncates toward zero, so a threshold of 2.9 gives 2, and a missing job_late_time
     * throws NullPointerException. getRushHour converts rush_hour the same way.
     */
    public int getLateThreshold() {
        return lateThreshold.intValue();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * Returns an empty string rather than null when no phone was sent. Otherwise it applies the
     * same plus-prefix rule as getClinicianPhone.
     */
    public String getPhone() {
        String phone = this.phone;
        if (phone != null)
            return this.phone.contains("+") ? this.phone : "+" + this.phone;
        return "";
    }

    public String getPicture() {
        return AppConfig.getInstance().resolveImageUrl(picture);
    }

    public int getRushHour() {
        return rushHour.intValue();
    }

    public String getSetting() {
        return setting;
    }

    /**
     * A missing fac_shift yields -1 instead of throwing. Any other text must be an integer string,
     * such as "3" giving 3, or Integer.parseInt throws NumberFormatException.
     */
    public int getShiftNumber() {
        String num = this.shiftNumber;
        if (num == null)
            num = "-1";
        return Integer.parseInt(num);
    }

    public String getStartDateTime() {
        return this.timeStart;
    }

    public String getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getWorkTime() {
        return workTime;
    }
}

/*
 * Models one job entry from a job-status response. Gson fills the private fields from the JSON
 * keys named in the @SerializedName annotations, and the getters turn the raw strings and 0/1
 * integers into display text, booleans, numbers and a map coordinate. Several values arrive as
 * strings but are read as numbers, so jobStatus, facShift, breakTime and the coordinates are
 * parsed on each getter call rather than stored parsed. The class is Parcelable, and the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. A few setters
 * change break, lateness, work time, payment and job status in place after parsing.
 */
package com.brasano.prnondemand.models.response_models.jobStatuses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.annotations.SerializedName;
import app.shifts.ShiftLabels;
import app.ui.UiUtils;
import app.ui.AppConfig;

public class JobStatus implements Parcelable {

    @SerializedName("address")
    private String address;

    /**
     * Returns the raw "fa_break_adjusted_sec" value, which stays null when the key is absent;
     * unlike the flag getters it applies no default.
     */
    public Integer getBreakAdjustedByFaInSec() {
        return breakAdjustedByFA;
    }

    @SerializedName("fa_break_adjusted_sec")
    private Integer breakAdjustedByFA;

    /**
     * Kept as a string although setBreakTime takes an Integer and getBreakTime returns a long;
     * both convert at the boundary, e.g. setBreakTime(90) stores "90" and getBreakTime() then
     * yields 90.
     */
    @SerializedName("total_break_sec")
    private String breakTime;

    @SerializedName("building_radius")
    private Double buildingRadius;

    @SerializedName("checkin_from")
    private String checkInFrom;

    @SerializedName("checkin_time")
    private String checkInTime;

    @SerializedName("checkout_from")
    private String checkOutFrom;

    @SerializedName("checkout_time")
    private String checkOutTime;

    @SerializedName("clinician_id")
    private String clinicianId;

    @SerializedName("clinician_phone")
    private String clinicianPhone;

    @SerializedName("phone")
    private String phone;

    @SerializedName("clinician_picture")
    private String clinicianPicture;

    @SerializedName("clinician_type")
    private String clinicianType;

    @SerializedName("completed_by")
    private Integer completedBy;

    @SerializedName("defination_type")
    private String definitionType;


    @SerializedName("time_end")
    private String timeEnd;

    @SerializedName("facility_city")
    private String facilityCity;

    @SerializedName("facility_name")
    private String facilityName;

    @SerializedName("facility_state")
    private String facilityState;

    @SerializedName("fac_shift")
    private String facShift;

    @SerializedName("job_id")
    private String jobId;


    @SerializedName("first_name")
    private String firstName;

    @SerializedName("id")
    private Integer id;

    @SerializedName("invite_id")
    private String inviteId;

    @SerializedName("is_custom")
    private Integer isCustom;

    @SerializedName("is_replied")
    private Integer isReplied;

    /**
     * Integer flag from "break_status"; isUserOnBreak() treats only 1 as true, so null, 0 or any
     * other value reads as not on break.
     */
    @SerializedName("break_status")
    private Integer isUserOnBreak;

    /**
     * Stored as a Double from "job_late_time"; getLateThreshold truncates it to an int.
     */
    @SerializedName("job_late_time")
    private Double lateThreshold;

    @SerializedName("last_name")
    private String lastName;

    /**
     * Holds the longitude from the "lang" key as a string; it is parsed together with
     * facilityLatitude only in getFacilityLatLng.
     */
    @SerializedName("lang")
    private String facilityLongitude;

    @SerializedName("lat")
    private String facilityLatitude;

    @SerializedName("notes")
    private String notes;

    @SerializedName("can_resend")
    private Integer canResend;

    /**
     * True only when "can_resend" is present and equals 1; null or any other number gives false.
     */
    public boolean isCanResend() {
        return canResend != null && canResend == 1;
    }

    @SerializedName("mark_cli_late")
    private Integer isLate;

    /**
     * Job status code kept as text; getJobStatus parses it, setJobStatus writes it back as text,
     * and JobsModel.getJobs filters entries by the parsed value.
     */
    @SerializedName("job_status")
    private String jobStatus;

    @SerializedName("job_title")
    private String jobTitle;

    @SerializedName("number_of_positions")
    private String numberOfPositions;

    @SerializedName("paid_status")
    private Integer paymentStatus;

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    @SerializedName("picture")
    private String picture;

    /**
     * Primitive long, so it is 0 rather than null when the key is missing or the default
     * constructor is used.
     */
    @SerializedName("remaining_job_start_time_in_millis")
    private long remainingJobStartTimeInMillis;

    @SerializedName("rush_hour")
    private Double rushHour;

    @SerializedName("setting")
    private String setting;

    @SerializedName("status")
    private Integer status;

    @SerializedName("timesheet")
    private String timesheet;

    @SerializedName("hourly_rate")
    private String hourlyRate;

    @SerializedName("base_rate")
    private String baseRate;

    @SerializedName("timesheet_submit_date")
    private String tsUploadDate;

    @SerializedName("time_start")
    private String timeStart;

    @SerializedName("type_name")
    private String typeName;

    @SerializedName("work_time")
    private String workTime;

    @SerializedName("work_time_sec")
    private String workTimeSec;
    @SerializedName("zip_code")
    private String facilityZip;

    /**
     * Maps a missing "completed_by" to -1 so callers can compare it with an int without a null
     * check.
     */
    public Integer getCompletedBy() {
        return completedBy == null ? -1 : completedBy;
    }


    /**
     * Truncates toward zero, e.g. 15.7 gives 15; lateThreshold must be non-null because intValue()
     * is called on it directly.
     */
    public int getLateThreshold() {
        return lateThreshold.intValue();
    }


    public boolean isLate() {
        return isLate != null && isLate == 1;
    }

    public boolean isUserOnBreak() {
        return isUserOnBreak != null && isUserOnBreak == 1;
    }

    /**
     * Stores the boolean in the JSON's 1/0 form so isUserOnBreak() and writeToParcel keep working
     * on the same Integer field.
     */
    public void setIsUserOnBreak(boolean isUserOnBreak) {
        this.isUserOnBreak = isUserOnBreak ? 1 : 0;
    }

    public void setBreakTime(Integer break_time) {
        breakTime = String.valueOf(break_time);
    }

    public Double getBuildingRadius() {
        return buildingRadius;
    }



    /**
     * Takes the raw integer; isLate() later treats only 1 as late.
     */
    public void setLate(int isLate) {
        this.isLate = isLate;
    }

    
    public String getClinicianId() {
        return clinicianId;
    }

    public String getClinicianName() {
        return firstName + " " + lastName;
    }

    public String getCheckInFrom() {
        return checkInFrom;
    }

    public String getCheckOutFrom() {
        return checkOutFrom;
    }

    public String getCheckInTime() {
        return checkInTime;
    }


    public String getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }


    public String getTypeName() {
        return typeName;
    }

    public String getTimesheet() {
        return timesheet;
    }

    public String getHourlyRate() {
        return hourlyRate;
    }

    public String getTsUploadDate() {
        return tsUploadDate;
    }

    /**
     * Returns the stored picture path after passing it through resolveImageUrl on the shared
     * AppConfig instance; the field itself is not reassigned.
     */
    public String getClinicianPicture() {
        return AppConfig.getInstance().resolveImageUrl(clinicianPicture);
    }

    public String getFacilityName() {
        return facilityName;
    }

    /**
     * Joins street, city, state and zip with ", ", e.g. "1 Main St", "Town", "ST", "12345" gives
     * "1 Main St, Town, ST, 12345".
     */
    public String getAddress() {
        return address + ", " + facilityCity + ", " + facilityState + ", " + facilityZip;
    }

    /**
     * Adds a leading "+" unless the number already contains one anywhere, e.g. "123" becomes
     * "+123" while "+123" is returned unchanged; a null phone yields an empty string.
     */
    public String getPhone() {
        if (phone != null) {
            return phone.contains("+")?phone:"+"+phone;
        } else {
            return "";
        }
    }

    public String getNotes() {
        return notes;
    }

    public String getPicture() {
        return AppConfig.getInstance().resolveImageUrl(picture);
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getClinicianType() {
        return clinicianType;
    }

    public String getSetting() {
        return setting;
    }

    public String getInviteId() {
        return inviteId;
    }

    public String getStartDateTime() {
        return timeStart;
    }

    public String getEndDateTime() {
        return timeEnd;
    }

    /**
     * Falls back to "0" whenever UiUtils.isNotEmpty rejects the stored value, so callers always
     * get a string to show.
     */
    public String getNumberOfPositions() {
        return !UiUtils.isNotEmpty(numberOfPositions) ? "0" : numberOfPositions;
    }


    public String getWorkTimeSec() {
        return workTimeSec;
    }

    /**
     * Stores the Integer as its decimal text because the field is a String.
     */
    public void setWorkTimeSec(Integer workTimeSec) {
        this.workTimeSec = String.valueOf(workTimeSec);
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(Integer workTime) {
        this.workTime = String.valueOf(workTime);
    }


    /**
     * Custom jobs get the fixed label "Custom Time"; otherwise the label comes from ShiftLabels
     * using the parsed fac_shift number and the definition type, which defaults to "8_hr_shift".
     */
    public String getShiftNo() {
        if (getIsCustom()) {
            return "Custom Time";
        } else {
            return ShiftLabels.getShiftLabel(getFacShift(), getDefinitionType());
        }
    }

    /**
     * Maps the four known definition types to fixed labels; a custom job or any unrecognised type
     * gives "Custom Shift", and a missing type counts as "8_hr_shift", so a non-custom job with no
     * type gives "8 Hrs Shift ".
     */
    public String getShiftName() {
        if (getIsCustom()) {
           return "Custom Shift";
        }else {
            switch (getDefinitionType()) {
                case "4_hr_shift":
                    return "4 Hrs Shift ";
                case "6_hr_shift":
                    return "6 Hrs Shift ";
                case "8_hr_shift":
                    return "8 Hrs Shift ";
                case "12_hr_shift":
                    return "12 Hrs Shift ";
                default:
                    return "Custom Shift";
            }
        }

    }

    /**
     * Supplies "8_hr_shift" when the key is absent, which both getShiftNo and getShiftName rely
     * on.
     */
    public String getDefinitionType() {
        return this.definitionType == null ? "8_hr_shift" : this.definitionType;
    }

    /**
     * Parses the shift number, using "-1" when absent so the result is -1; a non-numeric value
     * makes Integer.parseInt throw NumberFormatException.
     */
    public int getFacShift() {
        return Integer.parseInt(this.facShift == null ? "-1" : this.facShift);
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Parses both coordinate strings on each call and builds a new LatLng with latitude first;
     * Double.parseDouble throws if either string is null or not a number.
     */
    public LatLng getFacilityLatLng() {
        return new LatLng(Double.parseDouble(this.facilityLatitude), Double.parseDouble(this.facilityLongitude));
    }

    /**
     * Parses the stored text on each call, e.g. "40" gives 40; a null or non-numeric string makes
     * Integer.valueOf throw NumberFormatException.
     */
    public Integer getJobStatus() {
        return Integer.valueOf(this.jobStatus);
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = String.valueOf(jobStatus);
    }

    public String getJobId() {
        return jobId;
    }

    /**
     * Prefers the "phone" key over "clinician_phone", applying the same "+" prefix rule as
     * getPhone; with both null it returns an empty string.
     */
    public String getClinicianPhone() {
        if (this.phone != null) {
            return phone.contains("+") ? phone : "+" + phone;
        } else if (clinicianPhone != null) {
            return clinicianPhone.contains("+") ? clinicianPhone : "+" + clinicianPhone;

        } else {
            return "";
        }
    }

    public Integer getId() {
        return id;
    }

    /**
     * Needs both a reply flag of 1 and a status of 0; any other status, e.g. 1, makes it false
     * even when a reply was recorded.
     */
    public boolean isReplied() {
        return isReplied != null && isReplied == 1 && status == 0;
    }

    public boolean getIsCustom() {

        return isCustom != null && isCustom == 1;
    }


    /**
     * Rebuilds an instance in the exact order writeToParcel wrote it; each nullable number is
     * preceded by a byte, 0 meaning null and anything else meaning a value follows. Adding or
     * moving a read here without the matching write shifts every later field.
     */
    public JobStatus(Parcel in) {

        typeName = in.readString();
        phone = in.readString();
        address = in.readString();
        facilityCity = in.readString();
        facilityState = in.readString();
        facilityZip = in.readString();
        facilityLatitude = in.readString();
        facilityLongitude = in.readString();
        jobId = in.readString();
        // Example: with id 7 writeToParcel wrote byte 1 then int 7, so this reads 7; with id null
        // it wrote only byte 0, and no int is read.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        jobTitle = in.readString();
        clinicianType = in.readString();
        clinicianPicture = in.readString();
        clinicianPhone = in.readString();
        setting = in.readString();
        timeStart = in.readString();
        timeEnd = in.readString();
        numberOfPositions = in.readString();
        notes = in.readString();
        facShift = in.readString();
        definitionType = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        facilityName = in.readString();
        picture = in.readString();
        inviteId = in.readString();
        clinicianId = in.readString();
        jobStatus = in.readString();
        timesheet = in.readString();
        tsUploadDate = in.readString();
        hourlyRate = in.readString();
        baseRate = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        checkInTime = in.readString();
        checkOutTime = in.readString();
        workTime = in.readString();
        workTimeSec = in.readString();
        checkInFrom = in.readString();
        checkOutFrom = in.readString();
        if (in.readByte() == 0) {
            isLate = null;
        } else {
            isLate = in.readInt();
        }
        if (in.readByte() == 0) {
            completedBy = null;
        } else {
            completedBy = in.readInt();
        }
        if(in.readByte() == 0){
            paymentStatus = null;
        }else {
            paymentStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            isCustom = null;
        } else {
            isCustom = in.readInt();
        }
        if (in.readByte() == 0) {
            isReplied = null;
        } else {
            isReplied = in.readInt();
        }
        if (in.readByte() == 0) {
            isUserOnBreak = null;
        } else {
            isUserOnBreak = in.readInt();
        }
        if(in.readByte() == 0){
            breakAdjustedByFA = null;
        }else {
            breakAdjustedByFA = in.readInt();
        }
        if (in.readByte() == 0) {
            canResend = null;
        } else {
            canResend = in.readInt();
        }
        // Read without a presence byte because the long is primitive and written unconditionally.
        remainingJobStartTimeInMillis = in.readLong();
        if (in.readByte() == 0) {
            rushHour = null;
        } else {
            rushHour = in.readDouble();
        }
        if (in.readByte() == 0) {
            lateThreshold = null;
        } else {
            lateThreshold = in.readDouble();
        }
        if (in.readByte() == 0) {
            buildingRadius = null;
        } else {
            buildingRadius = in.readDouble();
        }

        // breakTime is written last, so it is read last.
        breakTime = in.readString();
    }

    /**
     * Adds one minute (60 * 1000 ms) only to positive values, e.g. 120000 becomes 180000; zero or
     * negative values are returned as stored.
     */
    public long getRemainingJobStartTimeInMillis() {
        if (remainingJobStartTimeInMillis > 0)
            return remainingJobStartTimeInMillis + 60 * 1000;
        else {
            return remainingJobStartTimeInMillis;
        }
    }

    /**
     * Treats null or an empty string as zero; otherwise parses the stored text as a long, e.g.
     * "90" gives 90.
     */
    public long getBreakTime() {
        if (breakTime != null && !"".equals(breakTime)) {
            return Long.parseLong(breakTime);
        } else {
            return 0;
        }
    }

    /**
     * Truncates the Double toward zero, e.g. 1.9 gives 1, and keeps null as null instead of
     * defaulting.
     */
    public Integer getRushHour() {
        return rushHour == null ? null : rushHour.intValue();
    }

    /**
     * Used outside the Parcel path; when Gson uses it, every field starts null except the
     * primitive long, which starts at 0.
     */
    public JobStatus() {
    }

    /**
     * Lets Android recreate JobStatus objects and arrays from Parcels; JobsModel passes it to
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<JobStatus> CREATOR = new Parcelable.Creator<JobStatus>() {
        @Override
        public JobStatus createFromParcel(Parcel in) {
            return new JobStatus(in);
        }

        @Override
        public JobStatus[] newArray(int size) {
            return new JobStatus[size];
        }

    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; each nullable Integer or
     * Double gets a 1 byte plus the value, or a lone 0 byte for null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeName);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(facilityCity);
        dest.writeString(facilityState);
        dest.writeString(facilityZip);
        dest.writeString(facilityLatitude);
        dest.writeString(facilityLongitude);
        dest.writeString(jobId);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(jobTitle);
        dest.writeString(clinicianType);
        dest.writeString(clinicianPicture);
        dest.writeString(clinicianPhone);
        dest.writeString(setting);
        dest.writeString(timeStart);
        dest.writeString(timeEnd);
        dest.writeString(numberOfPositions);
        dest.writeString(notes);
        dest.writeString(facShift);
        dest.writeString(definitionType);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(facilityName);
        dest.writeString(picture);
        dest.writeString(inviteId);
        dest.writeString(clinicianId);
        dest.writeString(jobStatus);
        dest.writeString(timesheet);
        dest.writeString(tsUploadDate);
        dest.writeString(hourlyRate);
        dest.writeString(baseRate);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(checkInTime);
        dest.writeString(checkOutTime);
        dest.writeString(workTime);
        dest.writeString(workTimeSec);
        dest.writeString(checkInFrom);
        dest.writeString(checkOutFrom);
        if (isLate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isLate);
        }
        if (completedBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(completedBy);
        }
        if(paymentStatus == null){
            dest.writeByte((byte) 0);
        }else {
            dest.writeByte((byte) 1);
            dest.writeInt(paymentStatus);
        }
        if (isCustom == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isCustom);
        }
        if (isReplied == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isReplied);
        }
        if (isUserOnBreak == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isUserOnBreak);
        }
        if(breakAdjustedByFA == null){
            dest.writeByte((byte) 0);
        }else{
            dest.writeByte((byte) 1);
            dest.writeInt(breakAdjustedByFA);
        }
        if (canResend == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(canResend);
        }
        // Written without a presence byte since a primitive long cannot be null.
        dest.writeLong(remainingJobStartTimeInMillis);
        if (rushHour == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(rushHour);
        }
        if (lateThreshold == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lateThreshold);
        }
        if (buildingRadius == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(buildingRadius);
        }
        dest.writeString(breakTime);
    }
}

/*
 * Holds one shift entry that Gson fills through the @SerializedName keys, and turns its raw flags
 * and codes into display values. getIsCustom and getIsReplied read the 1/null flags, getShiftName
 * and getShiftNo build labels from the custom flag and definition type, and getAddress joins the
 * location parts. Instances can be passed between Android components as a Parcelable, where
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. Equality
 * and hashing go by invite id, and sorting goes by status in reverse string order.
 */
package com.brasano.prnondemand.models.response_models.clOpenShiftGrid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.shifts.ShiftLabels;
import app.ui.AppConfig;

public class MultiShift implements Comparable<MultiShift>, Parcelable {

    @SerializedName("job_id")
    private String jobId;
    @SerializedName("invite_id")
    private Integer inviteId;
    @SerializedName("is_custom")
    private Integer isCustom;
    @SerializedName("fac_shift")
    private Integer facShift;
    @SerializedName("hourly_rate")
    private Double hourlyRate;
    @SerializedName("is_replied")
    private Integer isReplied;
    @SerializedName("facility_own_shift")
    private Integer facilityOwnShift;
    /**
     * Starts as "accepting" and keeps that value unless the JSON or setStatus supplies another;
     * compareTo reads it.
     */
    @SerializedName("status")
    private String status = ("accepting");
    @SerializedName("defination_type")
    private String definitionType;
    @SerializedName("facility_name")
    private String facilityName;
    @SerializedName("picture")
    public String picture;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("zip")
    private String zip;
    @SerializedName("time_start")
    private String timeStart;
    @SerializedName("time_end")
    private String timeEnd;
    @SerializedName("setting")
    private String setting;
    /**
     * Set only through setRadioButtonState here, and carried through the parcel as its last int.
     */
    private int radioButtonState = 0;

    public MultiShift() {
    }

    /**
     * City, state and zip have private getters because in this class only getAddress reads them.
     */
    private String getCity() {
        return city;
    }

    private String getState() {
        return state;
    }

    private String getZip() {
        return zip;
    }

    /**
     * Two shifts are equal when their invite ids are equal; otherwise the result falls back to
     * Object identity, so distinct objects with different ids are unequal.
     */
    @Override
    public boolean equals(Object other) {

        MultiShift otherShift = (MultiShift) other;
        if (otherShift != null) {
            if (otherShift.getInviteId().equals(this.getInviteId())) {
                return true;
            }
        }

        return super.equals(other);
    }

    /**
     * Hashes the invite id so shifts that are equal by id land in the same bucket; without an id
     * it uses the identity hash, which matches the identity fallback in equals.
     */
    @Override
    public int hashCode() {
        return inviteId != null ? inviteId.hashCode() : super.hashCode();
    }

    /**
     * Joins street, city, state and zip with the separators exactly as written, e.g. "5 Elm St",
     * "Springfield", "IL", "62701" gives "5 Elm St Springfield , IL ,62701"; a null part appears
     * as the text "null".
     */
    public String getAddress() {
        return address + " " + getCity() + " , " + getState() + " ," + getZip() ;
    }

    /**
     * Maps a missing definition type to an empty string, so the switch in getShiftName and the
     * ShiftLabels call receive a non-null value.
     */
    public String getDefinitionType() {
        return definitionType == null ? "" : definitionType;
    }

    public Integer getFacShift() {
        return facShift;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public Integer getFacilityOwnShift() {
        return facilityOwnShift;
    }

    public Double getHourlyRate() {
        return hourlyRate;
    }

    public Integer getInviteId() {
        return inviteId;
    }

    /**
     * A missing flag counts as custom, so a shift without is_custom is labelled custom by
     * getShiftName and getShiftNo.
     */
    public Boolean getIsCustom() {
        return isCustom == null || isCustom == 1 ;
    }

    /**
     * Only an explicit 1 counts as replied; null or any other number gives false.
     */
    public boolean getIsReplied() {
        return isReplied != null && isReplied == 1 ;
    }

    public String getJobId() {
        return jobId;
    }

    /**
     * Returns the stored picture value after it passes through AppConfig's resolveImageUrl, not
     * the raw field.
     */
    public String getPicture() {
        return AppConfig.getInstance().resolveImageUrl(picture);
    }

    public int getRadioButtonState() {
        return radioButtonState;
    }

    public String getSetting() {
        return setting;
    }

    /**
     * Custom shifts return before the switch. Otherwise the definition type picks a fixed label,
     * e.g. "8_hr_shift" gives "8 Hrs Shift " with its trailing space. Any unmatched type,
     * including the empty string that stands for null, falls back to "Custom Shift".
     */
    public String getShiftName() {
        if (getIsCustom()) return "Custom Shift";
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

    /**
     * Custom shifts return "Custom " directly; all others are passed to ShiftLabels with the
     * facility shift number and definition type.
     */
    public String getShiftNo() {
        if (getIsCustom()) return "Custom ";
        return ShiftLabels.getShiftLabel(getFacShift(), getDefinitionType());
    }

    public String getStatus() {
        return status;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setDefinitionType(String definitionType) {
        this.definitionType = definitionType;
    }

    public void setFacShift(Integer facShift) {
        this.facShift = facShift;
    }

    public void setFacilityOwnShift(Integer facilityOwnShift) {
        this.facilityOwnShift = facilityOwnShift;
    }

    public void setHourlyRate(Double hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public void setInviteId(Integer inviteId) {
        this.inviteId = inviteId;
    }

    public void setIsReplied(Integer isReplied) {
        this.isReplied = isReplied;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setRadioButtonState(int radioButtonState) {
        this.radioButtonState = radioButtonState;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nullable Integer or Double is written as a presence byte: 0 for null, or 1 followed by
     * the value. The Parcel constructor must read the fields back in exactly this order, or every
     * later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jobId);
        if (this.inviteId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.inviteId);
        }
        if (this.isCustom == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.isCustom);
        }
        if (this.facShift == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.facShift);
        }
        if (this.hourlyRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.hourlyRate);
        }
        if (this.isReplied == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.isReplied);
        }
        if (this.facilityOwnShift == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.facilityOwnShift);
        }
        dest.writeString(this.status);
        dest.writeString(this.definitionType);
        dest.writeString(this.facilityName);
        dest.writeString(this.picture);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zip);
        dest.writeString(this.timeStart);
        dest.writeString(this.timeEnd);
        dest.writeString(this.setting);
        dest.writeInt(this.radioButtonState);
    }

    /**
     * Mirrors writeToParcel field by field: a 0 presence byte restores null, and any other byte
     * means the next number is read.
     */
    public MultiShift(Parcel in) {
        this.jobId = in.readString();
        if (in.readByte() == 0) {
            this.inviteId = null;
        } else {
            this.inviteId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.isCustom = null;
        } else {
            this.isCustom = in.readInt();
        }
        if (in.readByte() == 0) {
            this.facShift = null;
        } else {
            this.facShift = in.readInt();
        }
        if (in.readByte() == 0) {
            this.hourlyRate = null;
        } else {
            this.hourlyRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.isReplied = null;
        } else {
            this.isReplied = in.readInt();
        }
        if (in.readByte() == 0) {
            this.facilityOwnShift = null;
        } else {
            this.facilityOwnShift = in.readInt();
        }
        this.status = in.readString();
        this.definitionType = in.readString();
        this.facilityName = in.readString();
        this.picture = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zip = in.readString();
        this.timeStart = in.readString();
        this.timeEnd = in.readString();
        this.setting = in.readString();
        this.radioButtonState = in.readInt();
    }

    /**
     * Android uses this to rebuild MultiShift objects and arrays from a Parcel through the
     * constructor above.
     */
    public static final Creator<MultiShift> CREATOR = new Creator<MultiShift>() {
        @Override
        public MultiShift createFromParcel(Parcel source) {
            return new MultiShift(source);
        }

        @Override
        public MultiShift[] newArray(int size) {
            return new MultiShift[size];
        }
    };

    /**
     * Compares the other status to this one, which reverses natural string order, so sorting puts
     * e.g. "open" before "accepting".
     */
    @Override
    public int compareTo(MultiShift o) {
        return o.getStatus().compareTo(this.getStatus());
    }
}

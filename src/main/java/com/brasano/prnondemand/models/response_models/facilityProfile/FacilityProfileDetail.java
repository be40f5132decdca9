/*
 * Holds one facility's profile as Gson decodes it from JSON through the @SerializedName keys, and
 * can be flattened into an Android Parcel and rebuilt from one. The Parcel constructor reads
 * values in exactly the order writeToParcel writes them, and each nullable Integer is preceded by
 * a one-byte presence flag, so the two methods must always be edited together. Integer flags from
 * the server are exposed as booleans that are true only for the value 1. Location, phone and
 * address getters derive display values from the raw strings, and getViewType returns a fixed tag
 * for code that works with BaseModel.
 */
package com.brasano.prnondemand.models.response_models.facilityProfile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.local_model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class FacilityProfileDetail implements BaseModel, Parcelable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("facility_name")
    private String facilityName;
    @SerializedName("picture")
    private String picture;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("zip_code")
    private String zipCode;
    @SerializedName("job_base_rate")
    private String jobBaseRate;
    @SerializedName("lat")
    private String lat;
    /**
     * Sent under the key "lang" but passed to getLatLng as the second LatLng coordinate, the
     * longitude, together with lat.
     */
    @SerializedName("lang")
    private String lang;
    @SerializedName("phone")
    private String phone;
    /**
     * Unlike the *Required flags below, orientation is returned as the raw Integer, not turned
     * into a boolean.
     */
    @SerializedName("orientation")
    private Integer orientation;
    @SerializedName("autopay_completed")
    private Integer autopayCompleted;
    @SerializedName("availability")
    private List<FATextAvailability> availability = null;
    @SerializedName("drugtest_required")
    private Integer drugtestRequired;
    @SerializedName("resume_required")
    private Integer resumeRequired;
    @SerializedName("license_required")
    private Integer licenseRequired;
    @SerializedName("tb_test_required")
    private Integer tbTestRequired;
    @SerializedName("hepatitis_required")
    private Integer hepatitisRequired;
    @SerializedName("background_check_required")
    private Integer backgroundCheckRequired;
    @SerializedName("aclstest_required")
    private Integer aclstestRequired;
    @SerializedName("abuse_training_required")
    private Integer abuseTrainingRequired;
    @SerializedName("auto_select")
    private Integer autoSelect;
    @SerializedName("tax_id")
    private String taxId;
    @SerializedName("ssn_last4")
    private String ssnLast4;
    @SerializedName("dob")
    private String dob;
    @SerializedName("timezone")
    private String timezone;
    @SerializedName("service_fee")
    private String serviceFee;
    @SerializedName("paymentdetail")
    private Paymentdetail paymentdetail;
    @SerializedName("emails")
    private Emails emails;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("excludelist")
    private List<Excludelist> excludelist = null;
    /**
     * Filled from the JSON key "hourlyrates", not a key named after the field.
     */
    @SerializedName("hourlyrates")
    private ArrayList<BaseRate> baseRates = null;
    /**
     * Read from "building_radius", the same key that JobSettings maps to buildingRadius.
     */
    @SerializedName("building_radius")
    private String radius;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read must line up with the
     * matching write, because Parcel values are positional. Adding, removing or reordering a field
     * on one side alone shifts every later read onto the wrong value.
     */
    public FacilityProfileDetail(Parcel in) {
        // A 0 byte means writeToParcel found a null id, and no int follows. Any other byte means
        // the next int is the value. The same pattern repeats for every nullable Integer below.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        facilityName = in.readString();
        picture = in.readString();
        address = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
        jobBaseRate = in.readString();
        lat = in.readString();
        lang = in.readString();
        phone = in.readString();
        if (in.readByte() == 0) {
            orientation = null;
        } else {
            orientation = in.readInt();
        }
        if (in.readByte() == 0) {
            autopayCompleted = null;
        } else {
            autopayCompleted = in.readInt();
        }
        if (in.readByte() == 0) {
            drugtestRequired = null;
        } else {
            drugtestRequired = in.readInt();
        }
        if (in.readByte() == 0) {
            resumeRequired = null;
        } else {
            resumeRequired = in.readInt();
        }
        if (in.readByte() == 0) {
            licenseRequired = null;
        } else {
            licenseRequired = in.readInt();
        }
        if (in.readByte() == 0) {
            tbTestRequired = null;
        } else {
            tbTestRequired = in.readInt();
        }
        if (in.readByte() == 0) {
            hepatitisRequired = null;
        } else {
            hepatitisRequired = in.readInt();
        }
        if (in.readByte() == 0) {
            backgroundCheckRequired = null;
        } else {
            backgroundCheckRequired = in.readInt();
        }
        if (in.readByte() == 0) {
            aclstestRequired = null;
        } else {
            aclstestRequired = in.readInt();
        }
        if (in.readByte() == 0) {
            abuseTrainingRequired = null;
        } else {
            abuseTrainingRequired = in.readInt();
        }
        if (in.readByte() == 0) {
            autoSelect = null;
        } else {
            autoSelect = in.readInt();
        }
        taxId = in.readString();
        ssnLast4 = in.readString();
        dob = in.readString();
        timezone = in.readString();
        serviceFee = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        // Reads back the list written by writeTypedList, using BaseRate.CREATOR to rebuild each
        // element. A null list written on the other side comes back as null.
        baseRates = in.createTypedArrayList(BaseRate.CREATOR);
        radius = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild instances and arrays
     * of this class.
     */
    public static final Creator<FacilityProfileDetail> CREATOR = new Creator<FacilityProfileDetail>() {
        @Override
        public FacilityProfileDetail createFromParcel(Parcel in) {
            return new FacilityProfileDetail(in);
        }

        @Override
        public FacilityProfileDetail[] newArray(int size) {
            return new FacilityProfileDetail[size];
        }
    };

    public boolean getAbuseTrainingRequired() {
        // The comparison unboxes the Integer, so the field must be non-null when this is called.
        // Only 1 gives true, and 0 or any other number gives false. The other boolean flag getters
        // work the same way.
        return abuseTrainingRequired == 1;
    }

    public boolean getAclstestRequired() {
        return aclstestRequired == 1;
    }

    public String getAddress() {
        return address;
    }

    public boolean getAutopayCompleted() {
        return autopayCompleted == 1;
    }

    public List<FATextAvailability> getAvailability() {
        return availability;
    }

    public boolean getBackgroundCheckRequired() {
        return backgroundCheckRequired == 1;
    }

    public ArrayList<BaseRate> getBaseRates() {
        return baseRates;
    }

    public String getCity() {
        return city;
    }

    /**
     * Joins the four parts with ", ". For example, "12 Main St", "Springfield", "IL" and "62701"
     * give "12 Main St, Springfield, IL, 62701". A null part appears as the text "null".
     */
    public String getCompleteAddress() {
        return address + ", " + city + ", " + state + ", " + zipCode;
    }

    public boolean getDrugtestRequired() {
        return drugtestRequired == 1;
    }

    public Emails getEmails() {
        return emails;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public boolean getHepatitisRequired() {
        return hepatitisRequired == 1;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Falls back to "0.0" when no longitude was received, so getLatLng can still parse a number.
     */
    private String getLang() {
        if (lang == null)
            return "0.0";
        else
            return lang;
    }

    private String getLat() {
        if (lat == null)
            return "0.0";
        else
            return lat;
    }

    /**
     * Parses both coordinate strings into doubles, and a missing value becomes 0.0 through the
     * private getters. For example, lat "40.5" with no lang gives LatLng(40.5, 0.0). Non-numeric
     * text makes Double.parseDouble throw NumberFormatException.
     */
    public LatLng getLatLng() {
        return new LatLng(Double.parseDouble(getLat()), Double.parseDouble(getLang()));
    }

    public boolean getLicenseRequired() {
        return licenseRequired == 1;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public Paymentdetail getPaymentdetail() {
        return paymentdetail;
    }

    public String getPhone() {
        // A null phone gives "". A number that already contains "+" is returned unchanged. Any
        // other number gets "+" in front, so "441234" becomes "+441234".
        return phone != null ? phone.contains("+") ? phone : "+" + phone : "";
    }

    public String getPicture() {
        return picture;
    }

    public String getRadius() {
        return radius;
    }

    public boolean getResumeRequired() {
        return resumeRequired == 1;
    }

    public String getState() {
        return state;
    }

    public boolean getTbTestRequired() {
        return tbTestRequired == 1;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvailability(List<FATextAvailability> availability) {
        this.availability = availability;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte before each nullable Integer, 0 for null and 1 followed by the
        // int. The Parcel constructor branches on this byte, so the format and order here must
        // stay in step with it.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(facilityName);
        dest.writeString(picture);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);
        dest.writeString(jobBaseRate);
        dest.writeString(lat);
        dest.writeString(lang);
        dest.writeString(phone);
        if (orientation == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orientation);
        }
        if (autopayCompleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(autopayCompleted);
        }
        if (drugtestRequired == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(drugtestRequired);
        }
        if (resumeRequired == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resumeRequired);
        }
        if (licenseRequired == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(licenseRequired);
        }
        if (tbTestRequired == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(tbTestRequired);
        }
        if (hepatitisRequired == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hepatitisRequired);
        }
        if (backgroundCheckRequired == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(backgroundCheckRequired);
        }
        if (aclstestRequired == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(aclstestRequired);
        }
        if (abuseTrainingRequired == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(abuseTrainingRequired);
        }
        if (autoSelect == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(autoSelect);
        }
        dest.writeString(taxId);
        dest.writeString(ssnLast4);
        dest.writeString(dob);
        dest.writeString(timezone);
        dest.writeString(serviceFee);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        // Writes the list so that createTypedArrayList can read it back with BaseRate.CREATOR.
        dest.writeTypedList(baseRates);
        dest.writeString(radius);
    }

    @Override
    public int getViewType() {
        // Fixed tag for this model. It differs from the 102, 103 and 106 returned by the other
        // BaseModel classes in this package.
        return 101;
    }
}

/*
 * Holds a clinician's profile as Gson parses it from a JSON response, and carries it between
 * Android components as a Parcelable. Gson fills the annotated fields by their JSON keys. The
 * Parcel constructor and writeToParcel copy the fields in one fixed order, so the two must change
 * together. Most getters return raw fields, but a few build display values: a full name, a
 * one-line address, a phone number with a leading plus, a parsed rating, shift counts as text and
 * a formatted payment total. Through BaseModel it also reports a fixed view type.
 */
package com.brasano.prnondemand.models.response_models.clinicainDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.local_model.BaseModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.Paymentdetail;

import app.ui.UiUtils;

import java.util.ArrayList;

public class ClinicianDetails implements BaseModel, Parcelable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("address")
    private String address;
    @SerializedName("zip_code")
    private String zipCode;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("county")
    private String county;
    @SerializedName("phone")
    private String phone;
    @SerializedName("picture")
    private String picture;
    @SerializedName("block_status")
    private String blockStatus;
    @SerializedName("block_reason")
    private String blockReason;
    @SerializedName("activation_date")
    private String activationDate;
    @SerializedName("avg_rating")
    private String avgRating;
    @SerializedName("ssn")
    private String ssn;
    private String maskedSSN;
    @SerializedName("dob")
    private String dob;
    @SerializedName("timezone")
    private String timezone;
    @SerializedName("tax_id")
    private String taxID;
    @SerializedName("is_available")
    private String isAvailable;
    /**
     * The counters are boxed, so a value missing from the JSON stays null. The presence byte
     * written in writeToParcel keeps that null across a parcel round trip.
     */
    @SerializedName("currentShifts")
    private Integer currentShifts;
    @SerializedName("todayShifts")
    private Integer todayShifts;
    @SerializedName("totalShifts")
    private Integer totalShifts;
    @SerializedName("jobRequests")
    private Integer jobRequests;
    @SerializedName("unread_notifications")
    private Integer notificationCounter;
    @SerializedName("is_accept_terms")
    private Integer isAcceptTerms;
    @SerializedName("totalPaid")
    private Double totalPaid;
    @SerializedName("lat")
    private Double lat;
    @SerializedName("lang")
    private Double lng;
    @SerializedName("emails")
    private Emails emails;
    @SerializedName("email")
    private String email;
    @SerializedName("paymentdetail")
    private Paymentdetail paymentDetails;
    /**
     * A list stays null when the JSON lacks its key. Its getter returns this same list, so changes
     * a caller makes to it show up in this object.
     */
    @SerializedName("facilities")
    private ArrayList<Facility> facilities = null;
    @SerializedName("reviews")
    private ArrayList<Review> reviews = null;
    @SerializedName("cliniciantype")
    private ArrayList<ClinicianType> clinicianTypes = null;

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, reading values in exactly the
     * order they were written. Reading one field out of order moves every later read onto the
     * wrong bytes. Each boxed number is preceded by a presence byte: 0 means null with nothing
     * after it, and any other value means the number follows.
     */
    public ClinicianDetails(Parcel in) {
        // Example: an id of 42 was written as byte 1 and then int 42, so this reads 1 and then 42.
        // A null id was written as byte 0 alone.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        firstName = in.readString();
        lastName = in.readString();
        address = in.readString();
        zipCode = in.readString();
        city = in.readString();
        state = in.readString();
        county = in.readString();
        phone = in.readString();
        picture = in.readString();
        blockStatus = in.readString();
        blockReason = in.readString();
        activationDate = in.readString();
        avgRating = in.readString();
        ssn = in.readString();
        maskedSSN = in.readString();
        dob = in.readString();
        timezone = in.readString();
        taxID = in.readString();
        isAvailable = in.readString();
        if (in.readByte() == 0) {
            currentShifts = null;
        } else {
            currentShifts = in.readInt();
        }
        if (in.readByte() == 0) {
            todayShifts = null;
        } else {
            todayShifts = in.readInt();
        }
        if (in.readByte() == 0) {
            totalShifts = null;
        } else {
            totalShifts = in.readInt();
        }
        if (in.readByte() == 0) {
            jobRequests = null;
        } else {
            jobRequests = in.readInt();
        }
        if (in.readByte() == 0) {
            notificationCounter = null;
        } else {
            notificationCounter = in.readInt();
        }
        if (in.readByte() == 0) {
            isAcceptTerms = null;
        } else {
            isAcceptTerms = in.readInt();
        }
        if (in.readByte() == 0) {
            totalPaid = null;
        } else {
            totalPaid = in.readDouble();
        }
        if (in.readByte() == 0) {
            lat = null;
        } else {
            lat = in.readDouble();
        }
        if (in.readByte() == 0) {
            lng = null;
        } else {
            lng = in.readDouble();
        }
        // The nested Emails is read with its own class loader so its CREATOR can be found. This
        // matches the writeParcelable call on the writing side.
        emails = in.readParcelable(Emails.class.getClassLoader());
        email = in.readString();
        // The three lists are rebuilt through each item type's CREATOR. They are read in the same
        // order they were written: facilities, then reviews, then clinician types.
        facilities = in.createTypedArrayList(Facility.CREATOR);
        reviews = in.createTypedArrayList(Review.CREATOR);
        clinicianTypes = in.createTypedArrayList(ClinicianType.CREATOR);
    }

    /**
     * Empty constructor for building an instance by hand or through Gson. Every field starts as
     * null.
     */
    public ClinicianDetails() {
    }

    /**
     * Returns the fixed view type 105 for this model. The other BaseModel types in this package
     * return 103, 104, 106 and 107.
     */
    @Override
    public int getViewType() {
        return 105;
    }

    public Integer getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Joins first and last name with one space, for example "Jane" and "Doe" give "Jane Doe".
     */
    public String getName() {
        return firstName + " " + lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    /**
     * Builds a one-line address, putting county in parentheses between state and zip code when it
     * is present. Example: address "1 Main St", city "Springfield", state "IL", county "Green" and
     * zip "62701" give "1 Main St, Springfield, IL( Green ), 62701". With a null county the same
     * values give "1 Main St, Springfield, IL, 62701".
     */
    public String getCompleteAddress() {
        return county != null ? address + ", " + city + ", " + state + "( " + county + " ), " + zipCode : address + ", " + city + ", " + state + ", " + zipCode;
    }

    public String getCounty() {
        return county;
    }

    /**
     * Returns an empty string for a null phone. It adds a plus only when the number has none
     * anywhere: "15551234567" becomes "+15551234567", while "+15551234567" comes back unchanged.
     */
    public String getPhone() {
        return phone != null ? (phone.contains("+") ? phone : "+" + phone) : "";
    }

    public String getPicture() {
        return picture;
    }

    public String getBlockStatus() {
        return blockStatus;
    }

    /**
     * Calling equals on the literal means a null blockStatus counts as not blocked instead of
     * throwing.
     */
    public boolean isBlocked() {
        return "1".equals(blockStatus); // blockStatus = 1 (Block)
    }

    public String getBlockReason() {
        return blockReason;
    }

    public String getActivationDate() {
        return activationDate;
    }

    /**
     * Parses the stored text on each call, so "4.5" gives 4.5f. The field must hold a number,
     * because Float.valueOf throws NumberFormatException on any other text.
     */
    public Float getAvgRating() {
        return Float.valueOf(avgRating);
    }

    public String getSsn() {
        return ssn;
    }

    public String getMaskedSSN() {
        return maskedSSN;
    }

    public String getDob() {
        return dob;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getTaxID() {
        return taxID;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    /**
     * Each of the three shift getters turns its count into text with String.valueOf, so 3 becomes
     * "3".
     */
    public String getCurrentShifts() {
        return String.valueOf(currentShifts);
    }

    public String getTodayShifts() {
        return String.valueOf(todayShifts);
    }

    public String getTotalShifts() {
        return String.valueOf(totalShifts);
    }

    public Integer getJobRequests() {
        return jobRequests;
    }

    public Integer getNotificationCounter() {
        return notificationCounter;
    }

    /**
     * isAcceptTerms is unboxed here, so it must be set before this is called.
     */
    public boolean isAcceptTermsPending() {
        return isAcceptTerms != 1; //IsAcceptTerms = 1: Accept, anything else: Pending
    }

    /**
     * Formats the stored total through UiUtils.formatPrice on every call. No getter returns the
     * raw Double.
     */
    public String getTotalPaid() {
        return UiUtils.formatPrice(totalPaid);
    }

    /**
     * Builds a new LatLng on every call. Both lat and lng are unboxed, so both must be non-null.
     */
    public LatLng getLatLng() {
        return new LatLng(lat, lng);
    }

    public Emails getEmails() {
        return emails;
    }

    public String getEmail() {
        return email;
    }

    public Paymentdetail getPaymentDetails() {
        return paymentDetails;
    }

    public ArrayList<Facility> getFacilities() {
        return facilities;
    }

    public ArrayList<Review> getReviews() {
        return reviews;
    }

    public ArrayList<ClinicianType> getClinicianTypes() {
        return clinicianTypes;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setBlockStatus(String blockStatus) {
        this.blockStatus = blockStatus;
    }

    public void setBlockReason(String blockReason) {
        this.blockReason = blockReason;
    }

    public void setActivationDate(String activationDate) {
        this.activationDate = activationDate;
    }

    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setMaskedSSN(String maskedSSN) {
        this.maskedSSN = maskedSSN;
    }

    public void setCurrentShifts(Integer currentShifts) {
        this.currentShifts = currentShifts;
    }

    public void setTodayShifts(Integer todayShifts) {
        this.todayShifts = todayShifts;
    }

    public void setTotalShifts(Integer totalShifts) {
        this.totalShifts = totalShifts;
    }

    public void setJobRequests(Integer jobRequests) {
        this.jobRequests = jobRequests;
    }

    public void setNotificationCounter(Integer notificationCounter) {
        this.notificationCounter = notificationCounter;
    }

    public void setTotalPaid(Double totalPaid) {
        this.totalPaid = totalPaid;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setIsAcceptTerms(Integer isAcceptTerms) {
        this.isAcceptTerms = isAcceptTerms;
    }

    public void setEmails(Emails emails) {
        this.emails = emails;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacilities(ArrayList<Facility> facilities) {
        this.facilities = facilities;
    }

    public void setPaymentDetails(Paymentdetail paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setReviews(ArrayList<Review> reviews) {
        this.reviews = reviews;
    }

    public void setClinicianTypes(ArrayList<ClinicianType> clinicianTypes) {
        this.clinicianTypes = clinicianTypes;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them. Each boxed number gets a
     * presence byte first: 0 for null with nothing after it, or 1 followed by the value. For
     * example, a currentShifts of 7 writes 1 and then 7. Strings go through writeString, which
     * also accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address);
        dest.writeString(zipCode);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(county);
        dest.writeString(phone);
        dest.writeString(picture);
        dest.writeString(blockStatus);
        dest.writeString(blockReason);
        dest.writeString(activationDate);
        dest.writeString(avgRating);
        dest.writeString(ssn);
        dest.writeString(maskedSSN);
        dest.writeString(dob);
        dest.writeString(timezone);
        dest.writeString(taxID);
        dest.writeString(isAvailable);
        if (currentShifts == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(currentShifts);
        }
        if (todayShifts == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(todayShifts);
        }
        if (totalShifts == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalShifts);
        }
        if (jobRequests == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(jobRequests);
        }
        if (notificationCounter == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(notificationCounter);
        }
        if (isAcceptTerms == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isAcceptTerms);
        }
        if (totalPaid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalPaid);
        }
        if (lat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lat);
        }
        if (lng == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lng);
        }
        dest.writeParcelable(this.emails, flags);
        dest.writeString(email);
        // writeTypedList stores each item through that item's own writeToParcel. On the reading
        // side, createTypedArrayList with the item's CREATOR mirrors it.
        dest.writeTypedList(facilities);
        dest.writeTypedList(reviews);
        dest.writeTypedList(clinicianTypes);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel hands off
     * to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ClinicianDetails> CREATOR = new Parcelable.Creator<ClinicianDetails>() {
        @Override
        public ClinicianDetails createFromParcel(Parcel source) {
            return new ClinicianDetails(source);
        }

        @Override
        public ClinicianDetails[] newArray(int size) {
            return new ClinicianDetails[size];
        }
    };
}

/*
 * Gson model for a facility that is also Parcelable, so a picked facility can move between
 * components. The Parcel constructor reads the fields back in the order writeToParcel wrote them.
 */
package com.brasano.prnondemand.models.response_models.facilityList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One facility of the clinician's facility filter. toString gives the name shown in the picker.
 */
public class Facility implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("facility_name")
    private String facilityName;

    public Integer getId() {
        return id;
    }

    public String getFacilityName() {
        return facilityName;
    }

    /**
     * The picker's text comes from this name alone, so two facilities with the same name look
     * identical there.
     */
    @Override
    public String toString() {
        return facilityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used because id is a boxed Integer that may be null, and unboxing a null
        // for writeInt would throw.
        dest.writeValue(this.id);
        dest.writeString(this.facilityName);
    }

    protected Facility(Parcel in) {
        // readValue returns an Object, so the cast brings back the Integer, including a null.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.facilityName = in.readString();
    }

    public static final Parcelable.Creator<Facility> CREATOR = new Parcelable.Creator<Facility>() {
        @Override
        public Facility createFromParcel(Parcel source) {
            return new Facility(source);
        }

        @Override
        public Facility[] newArray(int size) {
            return new Facility[size];
        }
    };
}

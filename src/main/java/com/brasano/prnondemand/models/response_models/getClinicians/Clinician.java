/*
 * Holds one clinician's id, first name and last name, which Gson fills from the JSON keys id,
 * first_name and last_name. It implements Parcelable so it can be passed between components.
 * writeToParcel writes id, first name and last name in that order, and the Parcel constructor
 * reads them back in the same order, so any change to one must be made to the other.
 */
package com.brasano.prnondemand.models.response_models.getClinicians;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One clinician of the facility's clinician filter. toString gives the name shown in the picker.
 */
public class Clinician implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;

    public Integer getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public String toString() {
        // A null name part prints as the word null, so a clinician with no last name shows as "Ann
        // null".
        return firstName + " " + lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes the id with a type marker, so a null Integer survives the round trip;
        // readValue with Integer's class loader turns it back into an Integer or null.
        dest.writeValue(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
    }

    protected Clinician(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.firstName = in.readString();
        this.lastName = in.readString();
    }

    public static final Parcelable.Creator<Clinician> CREATOR = new Parcelable.Creator<Clinician>() {
        @Override
        public Clinician createFromParcel(Parcel source) {
            return new Clinician(source);
        }

        @Override
        public Clinician[] newArray(int size) {
            return new Clinician[size];
        }
    };
}

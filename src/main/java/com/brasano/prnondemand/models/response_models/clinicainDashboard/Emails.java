/*
 * Wraps a single email address, which ClinicianDetails maps from its "emails" key.
 * ClinicianDetails parcels it with writeParcelable and reads it back with readParcelable. There is
 * no setter, so the value comes only from Gson or a parcel, and the private Parcel constructor is
 * reached only through CREATOR.
 */
package com.brasano.prnondemand.models.response_models.clinicainDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Emails implements Parcelable {
    @SerializedName("email")
    private String email;

    public Emails() {
    }

    private Emails(Parcel in) {
        this.email = in.readString();
    }

    public String getEmail() {
        return email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
    }

    public static final Parcelable.Creator<Emails> CREATOR = new Parcelable.Creator<Emails>() {
        @Override
        public Emails createFromParcel(Parcel source) {
            return new Emails(source);
        }

        @Override
        public Emails[] newArray(int size) {
            return new Emails[size];
        }
    };
}

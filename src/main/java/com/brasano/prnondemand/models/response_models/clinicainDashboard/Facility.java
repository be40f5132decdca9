/*
 * Holds a facility's name and picture reference from JSON, and carries both across components as a
 * Parcelable. The picture is stored and parceled in its raw form. It is passed through
 * AppConfig.resolveImageUrl each time getPicture is called, so the parcel never holds the resolved
 * form. ClinicianDetails and FacilityModel rebuild lists of facilities through CREATOR.
 */
package com.brasano.prnondemand.models.response_models.clinicainDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AppConfig;

public class Facility implements Parcelable {

    @SerializedName("facility_name")
    private String facilityName;
    @SerializedName("picture")
    private String picture;

    public Facility() {
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getPicture() {
        return AppConfig.getInstance().resolveImageUrl(picture);
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the name and then the raw picture, the order the Parcel constructor reads them in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.facilityName);
        dest.writeString(this.picture);
    }

    public Facility(Parcel in) {
        this.facilityName = in.readString();
        this.picture = in.readString();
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

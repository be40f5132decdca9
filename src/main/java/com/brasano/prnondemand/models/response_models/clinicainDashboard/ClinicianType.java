/*
 * Holds one clinician type name, which Gson parses from the JSON key "type_name", and carries that
 * single string across components as a Parcelable. There is no setter, so the value comes only
 * from Gson or from a parcel. The private Parcel constructor is reached only through CREATOR,
 * which ClinicianDetails uses to rebuild its list of types.
 */
package com.brasano.prnondemand.models.response_models.clinicainDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.local_model.BaseModel;

public class ClinicianType implements BaseModel, Parcelable {

    @SerializedName("type_name")
    private String typeName;

    public ClinicianType() {
    }

    private ClinicianType(Parcel in) {
        this.typeName = in.readString();
    }

    @Override
    public int getViewType() {
        return 104;
    }

    public String getTypeName() {
        return typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeName);
    }

    public static final Parcelable.Creator<ClinicianType> CREATOR = new Parcelable.Creator<ClinicianType>() {
        @Override
        public ClinicianType createFromParcel(Parcel source) {
            return new ClinicianType(source);
        }

        @Override
        public ClinicianType[] newArray(int size) {
            return new ClinicianType[size];
        }
    };
}

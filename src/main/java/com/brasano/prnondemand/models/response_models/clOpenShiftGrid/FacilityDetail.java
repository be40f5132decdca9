/*
 * Holds a facility's name, picture, address parts and its ShiftDefinition list under the JSON key
 * shift_defination. Gson can fill it, and it can be passed as a Parcel. getAddress joins the four
 * address parts into one line, and getPicture resolves the stored picture value through AppConfig,
 * so callers get display text instead of the raw fields. The Parcel constructor reads the six
 * strings and then the shift definitions in the same order writeToParcel writes them.
 */
package com.brasano.prnondemand.models.response_models.clOpenShiftGrid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinition;

import app.ui.AppConfig;

import java.util.List;

public class FacilityDetail implements Parcelable {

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

    @SerializedName("zip")
    private String zip;

    @SerializedName("shift_defination")
    private List<ShiftDefinition> shiftDefinitions;

    public FacilityDetail(Parcel in) {
        facilityName = in.readString();
        picture = in.readString();
        address = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        shiftDefinitions = in.createTypedArrayList(ShiftDefinition.CREATOR);
    }

    public static final Creator<FacilityDetail> CREATOR = new Creator<FacilityDetail>() {
        @Override
        public FacilityDetail createFromParcel(Parcel in) {
            return new FacilityDetail(in);
        }

        @Override
        public FacilityDetail[] newArray(int size) {
            return new FacilityDetail[size];
        }
    };

    public String getAddress() {
        // Parts are joined with a comma and a space, and missing parts are not skipped. For
        // example, 12 Main St, Springfield, IL and a null zip give "12 Main St, Springfield, IL,
        // null".
        String completeAddress = address + ", " + city + ", " + state + ", " + zip;
        return completeAddress;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getPicture() {
        return AppConfig.getInstance().resolveImageUrl(picture);
    }

    public List<ShiftDefinition> getShiftDefinitions() {
        return shiftDefinitions;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(facilityName);
        dest.writeString(picture);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeTypedList(shiftDefinitions);
    }
}

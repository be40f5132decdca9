/*
 * Holds a facility-list response, a status code and a list of Facility entries that Gson fills
 * from the keys "code_status" and "facility", and lets it be passed between Android components as
 * a Parcelable. writeToParcel writes the list first, then a presence byte and the code. The
 * private constructor reads them back in that same order, so the two must always change together.
 */
package com.brasano.prnondemand.models.response_models.facilityList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFacilityListResponseModel implements Parcelable {
    @SerializedName("code_status")
    private Integer codeStatus;
    @SerializedName("facility")
    private List<Facility> facility = null;

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public List<Facility> getFacility() {
        return facility;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public void setFacility(List<Facility> facility) {
        this.facility = facility;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Writes the list before the status code. A null list is written as a marker that
        // createTypedArrayList turns back into null, so an absent list survives the round trip.
        dest.writeTypedList(this.facility);
        // A presence byte comes before the int because a boxed Integer may be null, and writeInt
        // cannot carry null.
        if (this.codeStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.codeStatus);
        }
    }

    private GetFacilityListResponseModel(Parcel in) {
        // Rebuilds each element through Facility.CREATOR. The list must be read before the status
        // byte to match the write order.
        this.facility = in.createTypedArrayList(Facility.CREATOR);
        if (in.readByte() == 0) {
            this.codeStatus = null;
        } else {
            this.codeStatus = in.readInt();
        }
    }

    public static final Parcelable.Creator<GetFacilityListResponseModel> CREATOR =
            new Parcelable.Creator<GetFacilityListResponseModel>() {
                @Override public GetFacilityListResponseModel createFromParcel(Parcel source) {
                    return new GetFacilityListResponseModel(source);
                }

                @Override public GetFacilityListResponseModel[] newArray(int size) {
                    return new GetFacilityListResponseModel[size];
                }
            };
}

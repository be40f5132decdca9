/*
 * Wraps a clinician's facility list as one BaseModel item with view type 103, and parcels it as a
 * typed list of Facility. getAllFacilities returns the whole stored list, while getTopFacilities
 * caps it at three.
 */
package com.brasano.prnondemand.models.response_models.clinicainDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasano.prnondemand.models.local_model.BaseModel;

import java.util.ArrayList;

public class FacilityModel implements BaseModel, Parcelable {

    private ArrayList<Facility> facilities;

    public FacilityModel(ArrayList<Facility> facilities) {
        this.facilities = facilities;
    }

    private FacilityModel(Parcel in) {
        this.facilities = in.createTypedArrayList(Facility.CREATOR);
    }

    @Override
    public int getViewType() {
        return 103;
    }

    public ArrayList<Facility> getAllFacilities() {
        return facilities;
    }

    /**
     * With more than three facilities it copies the first three into a new list, so five
     * facilities give the first three in order. With three or fewer it returns the stored list
     * itself, not a copy.
     */
    public ArrayList<Facility> getTopFacilities() {
        if (facilities.size() > 3) {
            ArrayList<Facility> facilities = new ArrayList<>();
            for (int i = 0; i < 3; i++)
                facilities.add(this.facilities.get(i));
            return facilities;
        } else
            return facilities;
    }

    public void setFacilities(ArrayList<Facility> facilities) {
        this.facilities = facilities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.facilities);
    }

    public static final Parcelable.Creator<FacilityModel> CREATOR = new Parcelable.Creator<FacilityModel>() {
        @Override
        public FacilityModel createFromParcel(Parcel source) {
            return new FacilityModel(source);
        }

        @Override
        public FacilityModel[] newArray(int size) {
            return new FacilityModel[size];
        }
    };
}

/*
 * Holds the jobs as GridShift objects, a facility_detail, code_status and error, which Gson fills.
 * It also holds a postList of AcceptedJob items that has no SerializedName and is set through
 * setPostList or a Parcel. It is Parcelable so all five fields can travel between Android
 * components. The Parcel constructor reads gridShifts, facilityDetail, the codeStatus flag and
 * int, error and postList in the same order writeToParcel writes them.
 */
package com.brasano.prnondemand.models.response_models.clOpenShiftGrid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.post_models.clinicianMultiAccept.AcceptedJob;

import java.util.ArrayList;

public class ClinicianNewRequests implements Parcelable {

    @SerializedName("error")
    private String error;

    @SerializedName("code_status")
    private Integer codeStatus;

    @SerializedName("jobs")
    private ArrayList<GridShift> gridShifts = null;

    @SerializedName("facility_detail")
    private FacilityDetail facilityDetail;

    private ArrayList<AcceptedJob> postList;

    public ClinicianNewRequests(Parcel in) {
        gridShifts = in.createTypedArrayList(GridShift.CREATOR);
        // FacilityDetail's own class loader is passed because writeParcelable records the class
        // name before the fields, and readParcelable needs a loader that can find that class.
        facilityDetail = in.readParcelable(FacilityDetail.class.getClassLoader());
        // A zero byte stands for a null codeStatus with no int after it. Any other value means an
        // int follows.
        if (in.readByte() == 0) {
            codeStatus = null;
        } else {
            codeStatus = in.readInt();
        }
        error = in.readString();
        postList = in.createTypedArrayList(AcceptedJob.CREATOR);
    }

    public static final Creator<ClinicianNewRequests> CREATOR = new Creator<ClinicianNewRequests>() {
        @Override
        public ClinicianNewRequests createFromParcel(Parcel in) {
            return new ClinicianNewRequests(in);
        }

        @Override
        public ClinicianNewRequests[] newArray(int size) {
            return new ClinicianNewRequests[size];
        }
    };

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public String getError() {
        return error;
    }

    public FacilityDetail getFacilityDetail() {
        return facilityDetail;
    }

    public ArrayList<GridShift> getGridShifts() {
        return gridShifts;
    }

    public ArrayList<AcceptedJob> getPostList() {
        return postList;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public void setFacilityDetail(FacilityDetail facilityDetail) {
        this.facilityDetail = facilityDetail;
    }

    public void setGridShifts(ArrayList<GridShift> gridShifts) {
        this.gridShifts = gridShifts;
    }

    public void setPostList(ArrayList<AcceptedJob> postList) {
        this.postList = postList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(gridShifts);
        // writeParcelable accepts a null facilityDetail, and readParcelable in the constructor
        // then returns null for it.
        dest.writeParcelable(facilityDetail, flags);
        if (codeStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(codeStatus);
        }
        dest.writeString(error);
        dest.writeTypedList(postList);
    }
}

/*
 * Holds the open-shifts reply that Gson fills from the keys job, code_status and error, and passes
 * it between Android components as a Parcelable. Each NewJob in the list is written and rebuilt
 * through NewJob's own CREATOR, so this class only adds the status and error around that list.
 */
package com.brasano.prnondemand.models.response_models.getNewJobsRequest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetOpenShiftsResponseModel implements Parcelable {

    @SerializedName("job")
    private List<NewJob> job;
    @SerializedName("code_status")
    private Integer codeStatus;
    @SerializedName("error")
    private String error;


    public Integer getCodeStatus() {
        return codeStatus;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public String getError() {
        return error;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes are seen by
     * this object.
     */
    public List<NewJob> getJobs() {
        return job;
    }

    public void setJob(ArrayList<NewJob> job) {
        this.job = job;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: first the job list,
        // then the codeStatus presence byte and value, then the error string.
        dest.writeTypedList(this.job);
        // Parcel has no null int, so a flag byte of 0 or 1 records whether a value follows; a null
        // codeStatus writes only the 0 byte.
        if (this.codeStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.codeStatus);
        }
        dest.writeString(this.error);
    }

    private GetOpenShiftsResponseModel(Parcel in) {
        // The list is read first to mirror writeToParcel. createTypedArrayList returns an
        // ArrayList, and a list written as null comes back null.
        this.job = in.createTypedArrayList(NewJob.CREATOR);
        if (in.readByte() == 0) {
            this.codeStatus = null;
        } else {
            this.codeStatus = in.readInt();
        }
        this.error = in.readString();
    }

    public static final Parcelable.Creator<GetOpenShiftsResponseModel> CREATOR = new Parcelable.Creator<GetOpenShiftsResponseModel>() {
        @Override
        public GetOpenShiftsResponseModel createFromParcel(Parcel source) {
            return new GetOpenShiftsResponseModel(source);
        }

        @Override
        public GetOpenShiftsResponseModel[] newArray(int size) {
            return new GetOpenShiftsResponseModel[size];
        }
    };
}

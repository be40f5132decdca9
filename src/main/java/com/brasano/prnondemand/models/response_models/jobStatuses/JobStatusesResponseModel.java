/*
 * Wraps a job-status response: Gson maps the "jobs" object to a JobsModel, plus a title and a
 * "code_status" number. As a Parcelable it writes the nested JobsModel first, then the title, then
 * the code status behind a presence byte, and the private Parcel constructor reads them back in
 * that same order.
 */
package com.brasano.prnondemand.models.response_models.jobStatuses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JobStatusesResponseModel implements Parcelable {

    @SerializedName("jobs")
    private JobsModel jobsModel;

    @SerializedName("title")
    private String title;

    @SerializedName("code_status")
    private Integer codeStatus;

    public JobsModel getJobsModel() {
        return jobsModel;
    }

    public String getTitle() {
        return title;
    }

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the JobsModel's class name with it, so readParcelable below
        // needs a class loader that can find JobsModel.
        dest.writeParcelable(this.jobsModel, flags);
        dest.writeString(this.title);
        // A 0 byte marks a null code status; otherwise 1 is followed by the int, e.g. 5 writes
        // byte 1 then 5.
        if (this.codeStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.codeStatus);
        }
    }

    public JobStatusesResponseModel() {
    }

    private JobStatusesResponseModel(Parcel in) {
        this.jobsModel = in.readParcelable(JobsModel.class.getClassLoader());
        this.title = in.readString();
        if (in.readByte() == 0) {
            this.codeStatus = null;
        } else {
            this.codeStatus = in.readInt();
        }
    }

    public static final Parcelable.Creator<JobStatusesResponseModel> CREATOR = new Parcelable.Creator<JobStatusesResponseModel>() {
        @Override
        public JobStatusesResponseModel createFromParcel(Parcel source) {
            return new JobStatusesResponseModel(source);
        }

        @Override
        public JobStatusesResponseModel[] newArray(int size) {
            return new JobStatusesResponseModel[size];
        }
    };
}

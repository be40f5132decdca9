/*
 * Wraps a titled reply whose jobs list groups shifts; it is decoded by Gson and can be passed
 * through a Parcel. writeToParcel and the private Parcel constructor form a matched pair: title,
 * then a presence byte and optional int for codeStatus, then the job list. Each reader step
 * consumes exactly what the writer produced. From a Parcel, instances are rebuilt only through
 * CREATOR, since the only declared constructor is private.
 */
package com.brasano.prnondemand.models.response_models.generalMultiShift;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GeneralMultiShiftResponseModel implements Parcelable
{
    @SerializedName ("title")
    private String title;

    @SerializedName ("code_status")
    private Integer codeStatus;

    @SerializedName ("jobs")
    private ArrayList<Job> jobs;

    public Integer getCodeStatus() { return codeStatus; }

    public ArrayList<Job> getJobs() { return jobs; }

    public String getTitle() { return title; }

    public void setCodeStatus (Integer codeStatus) { this.codeStatus = codeStatus; }

    public void setJobs (ArrayList<Job> jobs) { this.jobs = jobs; }

    public void setTitle (String title) { this.title = title; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        dest.writeString (this.title);
        // A null Integer cannot be unboxed for writeInt, so a marker byte comes first: 0 means
        // absent and 1 means an int follows. For example, a codeStatus of 200 writes byte 1, then
        // int 200.
        if ( codeStatus == null )
            dest.writeByte ((byte) 0);
        else
        {
            dest.writeByte ((byte) 1);
            dest.writeInt (codeStatus);
        }
        dest.writeTypedList (this.jobs);
    }

    private GeneralMultiShiftResponseModel (Parcel in)
    {
        this.title = in.readString();
        if ( in.readByte() == (byte) 0 )
        {
            codeStatus = null;
        }
        else
        {
            codeStatus = in.readInt();
        }
        // Rebuilds each Job through Job.CREATOR, and a null list written by writeTypedList comes
        // back as null.
        this.jobs = in.createTypedArrayList (Job.CREATOR);
    }

    public static final Parcelable.Creator<GeneralMultiShiftResponseModel> CREATOR = new Parcelable.Creator<GeneralMultiShiftResponseModel>() {
        @Override
        public GeneralMultiShiftResponseModel createFromParcel (Parcel source) { return new GeneralMultiShiftResponseModel(source); }

        @Override
        public GeneralMultiShiftResponseModel[] newArray (int size) { return new GeneralMultiShiftResponseModel[size]; }
    };
}

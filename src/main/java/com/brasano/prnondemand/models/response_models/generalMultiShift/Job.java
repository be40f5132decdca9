/*
 * Models one heading with its list of JobStatus shifts, decoded by Gson and moved between
 * components as a Parcelable. Only heading and shifts are written and read through the Parcel, in
 * that order. The local isExpanded flag is toggled by callers through setExpanded.
 */
package com.brasano.prnondemand.models.response_models.generalMultiShift;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;

import java.util.ArrayList;

@Deprecated
public class Job implements Parcelable
{
    @SerializedName("heading")
	private String heading;

    @SerializedName("shifts")
    private ArrayList<JobStatus> shifts;

	/**
	 * Not written to the Parcel, so a copy rebuilt from a Parcel always starts with isExpanded
	 * false. It carries no SerializedName, so Gson maps it by its field name.
	 */
	private boolean isExpanded = false;

	public String getHeading() { return heading; }

    public ArrayList<JobStatus> getShifts() { return shifts; }

    public boolean isExpanded() { return isExpanded; }

    public void setExpanded (boolean isExpanded) { this.isExpanded = isExpanded; }

    public void setHeading (String heading) { this.heading = heading; }

    public void setShifts (ArrayList<JobStatus> shifts) { this.shifts = shifts; }

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel (Parcel dest, int flags)
    {
        dest.writeString (this.heading);
        dest.writeTypedList (this.shifts);
    }

    public Job (Parcel in)
    {
        this.heading = in.readString();
        this.shifts = in.createTypedArrayList (JobStatus.CREATOR);
    }

    public static final Creator<Job> CREATOR = new Creator<Job>() {
        @Override
        public Job createFromParcel (Parcel source) { return new Job (source); }

        @Override
        public Job[] newArray (int size) { return new Job[size]; }
    };
}

/*
 * Holds the first name, last name, clinician id and job id of a clinician linked to a job. The
 * object comes from Gson parsing JSON or from the four-argument constructor, and it passes between
 * Android components as a Parcelable. writeToParcel writes the four strings, and the private
 * Parcel constructor reads them back in the same order.
 */
package com.brasano.prnondemand.models.response_models.jobStatuses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Cldetail implements Parcelable {
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("clinician_id")
    private String clinicianId;
    @SerializedName("job_id")
    private String jobId;

    /**
     * No args constructor for use in serialization
     */
    public Cldetail() {
    }


    public Cldetail( String firstName, String lastName, String clinicianId, String jobId) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.clinicianId = clinicianId;
        this.jobId = jobId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getClinicianId() {
        return clinicianId;
    }

    public void setClinicianId(String clinicianId) {
        this.clinicianId = clinicianId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor: first name, last name, clinician id, job
     * id. All four are strings, so swapping two writes would not fail; it would quietly swap those
     * values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.clinicianId);
        dest.writeString(this.jobId);

    }

    /**
     * Reads the four strings in the order writeToParcel wrote them; a null written for any field
     * comes back as null.
     */
    private Cldetail(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.clinicianId = in.readString();
        this.jobId = in.readString();

    }

    /**
     * Lets the framework rebuild instances from a Parcel, and arrays of them, such as when a typed
     * list of Cldetail is read.
     */
    public static final Parcelable.Creator<Cldetail> CREATOR = new Parcelable.Creator<Cldetail>() {
        @Override
        public Cldetail createFromParcel(Parcel source) {
            return new Cldetail(source);
        }

        @Override
        public Cldetail[] newArray(int size) {
            return new Cldetail[size];
        }
    };

}

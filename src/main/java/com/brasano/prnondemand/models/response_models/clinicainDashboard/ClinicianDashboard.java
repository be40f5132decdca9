/*
 * Holds the dashboard response that Gson builds from the clinician_details, availabilities,
 * documents and code_status keys, and can be passed as a Parcelable. writeToParcel and the private
 * Parcel constructor use one fixed order. The details go as a nested Parcelable, the two lists as
 * typed lists through each element's CREATOR, and the nullable code status behind a presence byte.
 */
package com.brasano.prnondemand.models.response_models.clinicainDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClinicianDashboard implements Parcelable {

    @SerializedName("clinician_details")
    private ClinicianDetails clinicianDetails;
    @SerializedName("availabilities")
    private ArrayList<Availability> availabilities = (null);
    @SerializedName("documents")
    private ArrayList<ClinicianDocument> documents = (null);

    @SerializedName("code_status")
    private Integer codeStatus;
    public ArrayList<Availability> getAvailabilities() {
        return availabilities;
    }

    public ClinicianDetails getClinicianDetails() {
        return clinicianDetails;
    }

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public ArrayList<ClinicianDocument> getDocuments() {
        return documents;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }
    public void setDocuments(ArrayList<ClinicianDocument> documents) {
        this.documents = documents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes details, availabilities, documents, then code status, which is the order the Parcel
     * constructor reads them. A null list is written as a marker that createTypedArrayList reads
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.clinicianDetails, flags);
        dest.writeTypedList(this.availabilities);
        dest.writeTypedList(this.documents);
        if (this.codeStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.codeStatus);
        }
    }

    public ClinicianDashboard() {
    }

    /**
     * Sets only the details and code status, so getAvailabilities and getDocuments return null
     * until Gson, a Parcel or setDocuments fills them.
     */
    public ClinicianDashboard(ClinicianDetails cd , Integer codeStatus) {
        this.clinicianDetails = cd;
        this.codeStatus = codeStatus;
    }

    private ClinicianDashboard(Parcel in) {
        // Passes the ClinicianDetails class loader so readParcelable can find that type's CREATOR.
        this.clinicianDetails = in.readParcelable(ClinicianDetails.class.getClassLoader());
        this.availabilities = in.createTypedArrayList(Availability.CREATOR);
        this.documents = in.createTypedArrayList(ClinicianDocument.CREATOR);
        if (in.readByte() == 0) {
            this.codeStatus = null;
        } else {
            this.codeStatus = in.readInt();
        }
    }

    public static final Parcelable.Creator<ClinicianDashboard> CREATOR = new Parcelable.Creator<ClinicianDashboard>() {
        @Override
        public ClinicianDashboard createFromParcel(Parcel source) {
            return new ClinicianDashboard(source);
        }

        @Override
        public ClinicianDashboard[] newArray(int size) {
            return new ClinicianDashboard[size];
        }
    };
}

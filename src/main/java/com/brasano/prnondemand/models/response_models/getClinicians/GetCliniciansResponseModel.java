/*
 * Holds a decoded list of Clinician entries and a status code, and can be flattened into a Parcel.
 * The list is written first and the codeStatus marker byte and value after it. The private
 * constructor therefore reads them in that same list-then-status order, and CREATOR is the only
 * way to rebuild one from a Parcel.
 */
package com.brasano.prnondemand.models.response_models.getClinicians;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCliniciansResponseModel implements Parcelable
{
    @SerializedName ("clinician") private List<Clinician> clinician;

    @SerializedName ("code_status") private Integer codeStatus;

    public List<Clinician> getClinician() { return clinician; }

    public Integer getCodeStatus() { return codeStatus; }

    public void setClinician (List<Clinician> clinician) { this.clinician = clinician; }

    public void setCodeStatus (Integer codeStatus) { this.codeStatus = codeStatus; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        dest.writeTypedList (this.clinician);
        // Byte 0 marks a null status and nothing follows it. Byte 1 is followed by the int, so a
        // status of 1 is stored as byte 1, then int 1.
        if ( codeStatus == null )
            dest.writeByte ((byte) 0);
        else
        {
            dest.writeByte ((byte) 1);
            dest.writeInt ( codeStatus );
        }
    }

    private GetCliniciansResponseModel (Parcel in)
    {
        this.clinician = in.createTypedArrayList (Clinician.CREATOR);
        if ( in.readByte() == (byte) 0 )
            codeStatus = null;
        else
            codeStatus = in.readInt();
    }

    public static final Creator<GetCliniciansResponseModel> CREATOR = new Creator<GetCliniciansResponseModel>() {
        @Override
        public GetCliniciansResponseModel createFromParcel (Parcel source) { return new GetCliniciansResponseModel( source ); }

        @Override
        public GetCliniciansResponseModel[] newArray (int size) { return new GetCliniciansResponseModel[size]; }
    };
}

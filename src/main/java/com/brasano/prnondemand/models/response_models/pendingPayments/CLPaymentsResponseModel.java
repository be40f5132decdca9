/*
 * Holds a pending-payments response: a status code, a title and a list of PendingPayment entries.
 * Gson fills it from the JSON keys named in the SerializedName annotations, and it is passed
 * between Android components as a Parcelable. writeToParcel and the private Parcel constructor
 * must use the same order: title, a presence byte for codeStatus, the int when present, then the
 * typed list.
 */
package com.brasano.prnondemand.models.response_models.pendingPayments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CLPaymentsResponseModel implements Parcelable {

    @SerializedName("code_status")
    private Integer codeStatus;
    @SerializedName("pending_payments")
    private List<PendingPayment> pendingPayments = null;
    @SerializedName("title")
    private String title;

    public Integer getCodeStatus() {
        return codeStatus;
    }

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }

    public List<PendingPayment> getPendingPayments() {
        return pendingPayments;
    }

    public void setPendingPayments(List<PendingPayment> pendingPayments) {
        this.pendingPayments = pendingPayments;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // writeInt cannot take a null Integer, so a flag byte goes first. For codeStatus 200 the
        // parcel gets 1 then 200; for null it gets only 0.
        if (this.codeStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.codeStatus);
        }
        dest.writeTypedList(this.pendingPayments);
    }

    public CLPaymentsResponseModel() {
    }

    public CLPaymentsResponseModel(String title, Integer codeStatus, List<PendingPayment> pendingPayments) {
        this.title = title;
        this.codeStatus = codeStatus;
        this.pendingPayments = pendingPayments;
    }

    private CLPaymentsResponseModel(Parcel in) {
        this.title = in.readString();
        if (in.readByte() == 0) {
            this.codeStatus = null;
        } else {
            this.codeStatus = in.readInt();
        }
        // Passing PendingPayment.CREATOR rebuilds each element through PendingPayment's own parcel
        // reader.
        this.pendingPayments = in.createTypedArrayList(PendingPayment.CREATOR);
    }

    /**
     * Android looks up this static field by name when unparcelling, so renaming or removing it
     * stops instances being read back from a Parcel.
     */
    public static final Parcelable.Creator<CLPaymentsResponseModel> CREATOR = new Parcelable.Creator<CLPaymentsResponseModel>() {
        @Override
        public CLPaymentsResponseModel createFromParcel(Parcel source) {
            return new CLPaymentsResponseModel(source);
        }

        @Override
        public CLPaymentsResponseModel[] newArray(int size) {
            return new CLPaymentsResponseModel[size];
        }
    };
}

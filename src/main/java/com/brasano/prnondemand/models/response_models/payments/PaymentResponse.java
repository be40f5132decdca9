/*
 * Holds one page of payment results: Gson reads the from, to and last_page bounds and the data
 * array of Payment objects. The class is Parcelable so that a page can be handed between Android
 * components. Its private Parcel constructor reads in the order writeToParcel writes: three
 * presence-flagged integers, then the typed list.
 */
package com.brasano.prnondemand.models.response_models.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentResponse implements Parcelable {

    @SerializedName("from")
    private Integer from;

    @SerializedName("last_page")
    private Integer lastPage;
    @SerializedName("to")
    private Integer to;
    /**
     * Stays null when the response has no data array.
     */
    @SerializedName("data")
    private ArrayList<Payment> payments = null;

    public Integer getFrom() {
        return from;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public Integer getTo() {
        return to;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public ArrayList<Payment> getPayments() {
        return payments;
    }

    public void setPayments(ArrayList<Payment> payments) {
        this.payments = payments;
    }

    /**
     * Public no-argument constructor for Gson and other callers, because the Parcel constructor is
     * private and is reached only through CREATOR.
     */
    public PaymentResponse() {
    }

    private PaymentResponse(Parcel in) {
        // Each bound is preceded by a byte that is 0 when the value was null, so a missing
        // last_page stays null instead of becoming 0.
        if (in.readByte() == 0) {
            from = null;
        } else {
            from = in.readInt();
        }
        if (in.readByte() == 0) {
            lastPage = null;
        } else {
            lastPage = in.readInt();
        }
        if (in.readByte() == 0) {
            to = null;
        } else {
            to = in.readInt();
        }
        // Rebuilds each element with Payment.CREATOR; a list written as null comes back as null.
        this.payments = in.createTypedArrayList(Payment.CREATOR);
    }

    public static final Creator<PaymentResponse> CREATOR = new Creator<PaymentResponse>() {
        @Override
        public PaymentResponse createFromParcel(Parcel in) {
            return new PaymentResponse(in);
        }

        @Override
        public PaymentResponse[] newArray(int size) {
            return new PaymentResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (from == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(from);
        }
        if (lastPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lastPage);
        }
        if (to == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(to);
        }
        // Writes each Payment through its own writeToParcel after the three bounds; the list must
        // stay last to match the constructor.
        dest.writeTypedList(payments);
    }
}

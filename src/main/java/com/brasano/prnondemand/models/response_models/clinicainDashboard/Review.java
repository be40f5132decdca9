/*
 * Gson and Parcelable model for one review row. Gson fills the private fields, the getters read
 * them, and writeToParcel with the Parcel constructor lets a Review pass between screens.
 */
package com.brasano.prnondemand.models.response_models.clinicainDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AppConfig;

/**
 * One facility review of the clinician. ReviewsModel wraps lists of it with view type 106.
 */
public class Review implements Parcelable {

    @SerializedName("facility_name")
    private String facilityName;
    @SerializedName("facility_pic")
    private String facilityPic;
    @SerializedName("comment")
    private String comment;
    /**
     * The field matches the server's key spelling. Because it is a float, a missing key leaves it
     * at 0.
     */
    @SerializedName("ratting")
    private float ratting;

    public String getFacilityName() {
        return facilityName;
    }

    /**
     * The raw picture value is stored and parceled. AppConfig resolves it into an image URL on
     * each call.
     */
    public String getFacilityPic() {
        return AppConfig.getInstance().resolveImageUrl(facilityPic);
    }

    public String getComment() {
        return comment;
    }

    public float getRatting() {
        return ratting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.facilityName);
        // The unresolved field is written here, so getFacilityPic resolves it again after the
        // Review is read back.
        dest.writeString(this.facilityPic);
        dest.writeString(this.comment);
        dest.writeFloat(this.ratting);
    }

    /**
     * Values are read in the order they were written: name, picture, comment, rating. A mismatch
     * would shift every value after it.
     */
    protected Review(Parcel in) {
        this.facilityName = in.readString();
        this.facilityPic = in.readString();
        this.comment = in.readString();
        this.ratting = in.readFloat();
    }

    /**
     * Android calls CREATOR to rebuild Review objects, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<Review> CREATOR = new Parcelable.Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel source) {
            return new Review(source);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };
}

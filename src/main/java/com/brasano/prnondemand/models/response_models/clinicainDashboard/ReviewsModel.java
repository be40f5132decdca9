/*
 * Wraps a clinician's reviews as one BaseModel item with view type 106, and parcels them as a
 * typed list of Review. getAllReviews returns the stored list, and getTopReviews limits it to
 * five.
 */
package com.brasano.prnondemand.models.response_models.clinicainDashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasano.prnondemand.models.local_model.BaseModel;

import java.util.ArrayList;

public class ReviewsModel implements BaseModel, Parcelable {

    private ArrayList<Review> reviews;

    public ReviewsModel(ArrayList<Review> reviews) {
        this.reviews = reviews;
    }

    private ReviewsModel(Parcel in) {
        this.reviews = in.createTypedArrayList(Review.CREATOR);
    }

    @Override
    public int getViewType() {
        return 106;
    }

    public ArrayList<Review> getAllReviews() {
        return reviews;
    }

    /**
     * A null list is returned as null. With more than five reviews it copies the first five, in
     * order, into a new list, so eight reviews give reviews 0 to 4. Five or fewer return the
     * stored list itself.
     */
    public ArrayList<Review> getTopReviews() {
        if (reviews != null && reviews.size() > 5) {
            ArrayList<Review> reviews = new ArrayList<>();
            for (int i = 0; i < 5; i++)
                reviews.add(this.reviews.get(i));
            return reviews;
        } else
            return reviews;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.reviews);
    }

    public static final Parcelable.Creator<ReviewsModel> CREATOR = new Parcelable.Creator<ReviewsModel>() {
        @Override
        public ReviewsModel createFromParcel(Parcel source) {
            return new ReviewsModel(source);
        }

        @Override
        public ReviewsModel[] newArray(int size) {
            return new ReviewsModel[size];
        }
    };
}

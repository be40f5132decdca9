/*
 * Shows a list of reviews in a RecyclerView, one row per Review with the facility picture,
 * facility name, comment and rating. onCreateViewHolder inflates the row layout and wraps it in a
 * ReviewsViewHolder, whose fields ButterKnife fills. onBindViewHolder then copies the review at
 * that position into those views. The adapter keeps the list reference it is given, so the row
 * count and contents follow whatever that list holds at the time of each call.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Review;

import app.shifts.AppUtils;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public class AllReviewsAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<Review> reviews;

    public AllReviewsAdapter(Context context, ArrayList<Review> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewsViewHolder reviewsViewHolder = (ReviewsViewHolder) holder;
        Review review = reviews.get(position);
        // The image load goes through the request manager from AppUtils for this adapter's
        // context, straight into the recycled ImageView.
        AppUtils.getRequestManager(context).load(review.getFacilityPic()).into(reviewsViewHolder.imageCard);
        reviewsViewHolder.name.setText(review.getFacilityName());

        // Only an exactly empty comment hides the view; a null comment fails equals and leaves it
        // visible. Both branches set visibility because rows are recycled: a row hidden for an
        // empty comment would otherwise stay hidden when reused for a review that has one.
        if ("".equals(review.getComment())) {
            reviewsViewHolder.comment.setVisibility(View.GONE);
        } else {
            reviewsViewHolder.comment.setVisibility(View.VISIBLE);
        }
        reviewsViewHolder.comment.setText(review.getComment());
        reviewsViewHolder.ratingBar.setRating(review.getRatting());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myView = ViewUtils.inflateLayout(parent, R.layout.item_reviews_for_rv, parent, false);
        return new ReviewsViewHolder(myView);
    }

    /**
     * Declared as an inner class, so each holder also keeps a reference to its adapter;
     * ButterKnife fills the four fields in the constructor.
     */
    public class ReviewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_card)
        public ImageView imageCard;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.ratingBar)
        public RatingBar ratingBar;
        @BindView(R.id.comment)
        public TextView comment;

        public ReviewsViewHolder(View myView) {
            super(myView);
            ButterKnife.bind(this, myView);
        }
    }
}

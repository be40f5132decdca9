/*
 * Opens AllReviewsActivity with the tapped reviews model as the "data" extra, sliding in from the
 * right like the facility and location listeners.
 */
package profile.click.listeners;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.profile.CL_ProfileAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ReviewsModel;
import com.brasano.prnondemand.views.clinician.profile.AllReviewsActivity;

public final class ReviewClickListener implements View.OnClickListener {
    public final CL_ProfileAdapter.ReviewsViewHolder holder;
    public final ReviewsModel review;

    public ReviewClickListener(CL_ProfileAdapter.ReviewsViewHolder holder, ReviewsModel review) {
        this.holder = holder;
        this.review = review;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(holder.adapter.context, AllReviewsActivity.class);
        // The model is stored as an extra, so ReviewsModel must be Parcelable or Serializable for
        // putExtra to accept it.
        intent.putExtra("data", review);
        holder.adapter.context.startActivity(intent);
        holder.adapter.context.overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}

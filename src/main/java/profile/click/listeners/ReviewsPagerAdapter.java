/*
 * Feeds a ViewPager with one page per review: each page inflates the review item layout, loads the
 * facility picture through AppUtils' request manager, and fills name, comment and rating. Pages
 * are the inflated views themselves, added on instantiateItem and removed on destroyItem.
 */
package profile.click.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Review;

import java.util.ArrayList;

import app.shifts.AppUtils;

public class ReviewsPagerAdapter extends PagerAdapter {
    public ArrayList<Review> reviews;
    public Context context;

    public ReviewsPagerAdapter(Context context, ArrayList<Review> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    @Override
    public int getCount() {
        // The page count follows the list as it is; after changing reviews, notifyDataSetChanged
        // must be called for the pager to see it.
        return reviews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false, so the view is added to the container explicitly
        // below.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_reviews, container, false);

        ImageView image_card = viewGroup.findViewById(R.id.image_card);
        TextView name = viewGroup.findViewById(R.id.name);
        RatingBar ratingBar = viewGroup.findViewById(R.id.ratingBar);
        TextView comment = viewGroup.findViewById(R.id.comment);

        Review review = reviews.get(position);
        ratingBar.setClickable(false);

        AppUtils.getRequestManager(context).load(review.getFacilityPic()).into(image_card);
        name.setText(review.getFacilityName());
        comment.setText(review.getComment());
        ratingBar.setRating(review.getRatting());

        container.addView(viewGroup);
        return viewGroup;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

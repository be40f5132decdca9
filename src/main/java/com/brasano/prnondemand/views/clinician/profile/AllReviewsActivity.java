/*
 * Shows, in a vertical list, the reviews carried by a ReviewsModel passed in the launching
 * intent's "data" extra. After the shared recycler layout is set and bound, the list gets a layout
 * manager, a divider and an AllReviewsAdapter over getAllReviews(). Unlike the facilities screen,
 * it sets no background colour and adds no spacing decoration. It has a toolbar titled "All
 * Reviews" and no drawer.
 */
package com.brasano.prnondemand.views.clinician.profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.profile.AllReviewsAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ReviewsModel;

import app.ui.callbacks.BaseDrawerActivity;
import app.ui.DividerItemDecoration;

public class AllReviewsActivity extends BaseDrawerActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_recycler_view);
        // Runs after setContentView so that the recycler_view lookup finds the inflated view.
        ButterKnife.bind(this, getWindow().getDecorView());

        Intent intent = getIntent();
        // With no extra or a null parcel, nothing is configured and the list stays empty.
        if (intent != null && intent.hasExtra("data")) {
            ReviewsModel reviewsModel = intent.getParcelableExtra("data");
            if (reviewsModel != null) {

                // vertical, not reversed
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                        RecyclerView.VERTICAL,
                        false
                );
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);

                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                        this,
                        1,
                        R.dimen._66sdp,
                        R.dimen._16sdp,
                        false
                );
                recyclerView.addItemDecoration(dividerItemDecoration);

                // The adapter is attached last, once the layout manager and divider are in place.
                AllReviewsAdapter allReviewsAdapter = new AllReviewsAdapter(this, reviewsModel.getAllReviews());
                recyclerView.setAdapter(allReviewsAdapter);

            }
        }
    }

    @Override
    public boolean hasNavigationDrawer() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getAppName() {
        return "All Reviews";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back handling runs first, then the transition inherited from BaseDrawerActivity.
        applyBackTransition();
    }
}

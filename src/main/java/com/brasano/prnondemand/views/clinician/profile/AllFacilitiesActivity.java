/*
 * Shows, in a vertical list on a white background, the facilities carried by a FacilityModel
 * passed in the launching intent's "data" extra. After the shared recycler layout is set and its
 * view bound, the list gets a layout manager, two item decorations and a FacilityChildAdapter over
 * getAllFacilities(). Without a usable extra none of this runs and the screen stays an empty list.
 * The screen has a toolbar titled "All Facilities" and no navigation drawer.
 */
package com.brasano.prnondemand.views.clinician.profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.profile.FacilityChildAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.FacilityModel;

import app.ui.callbacks.BaseDrawerActivity;
import app.ui.DividerItemDecoration;
import app.ui.OrientedSpacingDecoration;

public class AllFacilitiesActivity extends BaseDrawerActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_recycler_view);
        // Must follow setContentView: binding looks up R.id.recycler_view in the decor view, which
        // exists only once the layout is inflated.
        ButterKnife.bind(this, getWindow().getDecorView());

        Intent intent = getIntent();
        // A missing extra or a null parcel skips all setup, so the recycler keeps no layout
        // manager or adapter and shows nothing.
        if (intent != null && intent.hasExtra("data")) {
            FacilityModel facilityModel = intent.getParcelableExtra("data");
            if (facilityModel != null) {

                recyclerView.setBackgroundColor(getResources().getColor(R.color.white));

                // vertical, not reversed
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                        RecyclerView.VERTICAL,
                        false
                );
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);

                // Item offsets from every added decoration are summed by RecyclerView, so this
                // spacing combines with the divider added below.
                OrientedSpacingDecoration orientedSpacingDecoration = new OrientedSpacingDecoration(
                        R.dimen._16sdp,
                        R.dimen._4sdp,
                        R.dimen._16sdp,
                        R.dimen._4sdp,
                        R.dimen._4sdp
                );
                recyclerView.addItemDecoration(orientedSpacingDecoration);

                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                        this,
                        1,
                        R.dimen._66sdp,
                        R.dimen._16sdp,
                        false
                );
                recyclerView.addItemDecoration(dividerItemDecoration);

                // Set after the layout manager and decorations, so the first layout pass already
                // uses them.
                FacilityChildAdapter facilityChildAdapter = new FacilityChildAdapter(this, facilityModel.getAllFacilities());
                recyclerView.setAdapter(facilityChildAdapter);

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
        return "All Facilities";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The inherited back transition runs after the default back handling has started finishing
        // the screen.
        applyBackTransition();
    }
}

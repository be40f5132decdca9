/*
 * Turns a facility list result into rebuilt shift tabs on the activity, or into a server error
 * snackbar with a retry when the result is null. On success it stores the list on the activity,
 * replaces the fragment list and pager adapter, and reselects the tab that was showing before the
 * rebuild. A tab_position extra on the launching intent can override that tab, and an invite_id
 * extra opens a shift detail screen.
 */
package app.clinician.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.SnackbarHelper;
import com.google.android.material.tabs.TabLayout;
import com.brasano.prnondemand.models.response_models.facilityList.GetFacilityListResponseModel;
import com.brasano.prnondemand.views.clinician.CL_MyShiftsActivity;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;

import java.util.ArrayList;

public final class CL_MyShiftsFacilityObserver implements Observer<GetFacilityListResponseModel> {
    public final CL_MyShiftsActivity activity;
    public CL_MyShiftsFacilityObserver(CL_MyShiftsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(GetFacilityListResponseModel model) {
        if (model != null) {
            activity.facilityList = model;
            // Read before the new adapter is attached so the same tab can be reselected once the
            // pager is rebuilt.
            int selectedIndex = activity.viewPager.getCurrentItem();
            activity.fragments = new ArrayList<>();
            activity.pagerAdapter = activity.new TabPagerAdapter(activity, activity.getSupportFragmentManager());
            activity.viewPager.setAdapter(activity.pagerAdapter);
            activity.tabLayout.setupWithViewPager(activity.viewPager);
            activity.viewPager.setOffscreenPageLimit(6);
            activity.tabLayout.setVisibility(View.VISIBLE);
            activity.viewPager.setCurrentItem(selectedIndex);
            activity.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            Intent intent = activity.getIntent();
            if (intent != null) {
                if (intent.hasExtra("tab_position")) {
                    // The extra takes precedence over the remembered tab and is scrolled to with
                    // animation.
                    activity.viewPager.setCurrentItem(intent.getIntExtra("tab_position", -1), true);
                } else {
                    activity.viewPager.setCurrentItem(selectedIndex);
                }
                // The intent is checked on every non-null result, so each such result can open the
                // detail screen again.
                if (intent.hasExtra("invite_id") && intent.getStringExtra("invite_id") != null) {
                    Intent intent1 = new Intent(activity, CL_ShiftDetailActivity.class);
                    intent1.putExtra("invite_id", intent.getStringExtra("invite_id"));
                    activity.startActivity(intent1);
                }
            } else {
                activity.viewPager.setCurrentItem(selectedIndex);
            }
        } else {
            // The retry action reloads shifts through the activity.
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.viewPager, new CL_MyShiftsRefreshAction(activity));
        }
        // Runs on both the success and the error path, so the loading dialog is closed whatever
        // arrives.
        activity.dismissLoadingDialog();
    }
}

/*
 * Shows the clinician's shifts in a tabbed pager after the facility list has been fetched.
 * onCreate inflates the layout, hides the tabs and calls loadShifts. loadShifts either observes
 * the view model's facility-list LiveData with CL_MyShiftsFacilityObserver or shows a no-internet
 * snackbar whose retry action calls back into this activity. TabPagerAdapter builds one
 * MyShiftsFragment per tab, passes it the facility list and a status code, and records it in the
 * shared fragments list. onActivityResult uses that list to refresh every page. Pushes that arrive
 * while the screen is not resumed are held in pendingPush until onResume.
 */
package com.brasano.prnondemand.views.clinician;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.tabs.TabLayout;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.facilityList.GetFacilityListResponseModel;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.views.fragments.clinician.MyShiftsFragment;

import app.ui.callbacks.BaseDrawerActivity;
import app.clinician.callbacks.CL_MyShiftsFacilityObserver;
import app.clinician.callbacks.CL_MyShiftsRetryAction;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;

import java.util.ArrayList;

public class CL_MyShiftsActivity extends BaseDrawerActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public GetFacilityListResponseModel facilityList;

    /**
     * Every page the adapter creates or restores is added here, so onActivityResult can refresh
     * all of them; getItem and instantiateItem write to it without a null check.
     */
    public ArrayList<MyShiftsFragment> fragments;
    /**
     * Holds only the latest push received while not resumed, because each new one overwrites it;
     * onResume delivers it and clears it.
     */
    public FCMPushResponseModel pendingPush;

    /**
     * Hands the push to the base handler straight away only in the RESUMED state; in any earlier
     * state it is parked in pendingPush for onResume.
     */
    @Override
    public void handleFcmPush(FCMPushResponseModel fcmPush) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            super.handleFcmPush(fcmPush);
        } else {
            pendingPush = fcmPush;
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * The drawer is shown unless the launching intent's "source" extra is exactly "from_inbox"; a
     * missing extra or a missing intent both give true.
     */
    @Override
    public boolean hasNavigationDrawer() {
        Intent data = getIntent();

        if (data != null) {
            String source = data.getStringExtra("source");
            return !"from_inbox".equals(source);
        }
        return true;
    }

    @Override
    public String getAppName() {
        return getString(R.string.my_shifts);
    }


    /**
     * Called from onCreate and through CL_MyShiftsRetryAction when a retry is tapped. The snackbar
     * is anchored to viewPager, so onCreate must find that view before the first call.
     */
    public final void loadShifts() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();

            getViewModel().fetchFacilityList().observe(CL_MyShiftsActivity.this,
                    new CL_MyShiftsFacilityObserver(CL_MyShiftsActivity.this));
        } else {
            SnackbarHelper.getInstance(CL_MyShiftsActivity.this)
                    .showNoInternetSnackbar(viewPager, new
                            CL_MyShiftsRetryAction(CL_MyShiftsActivity.this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the result CL_ShiftDetailActivity sets in onBackPressed when its shift changed,
        // so each recorded page reloads its shifts.
        if (resultCode == 101) {
            // Returning from job detail screen, refresh job status of shifts
            if (fragments != null) {
                for (MyShiftsFragment shiftsFragment : fragments) {
                    shiftsFragment.refresh();
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tabs_all_shifts);

        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tabs);
        // The tabs start hidden and stay hidden for as long as this class is concerned.
        tabLayout.setVisibility(View.GONE);

        loadShifts();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Calling super.handleFcmPush directly bypasses this class's lifecycle check, so the
        // parked push is delivered and not parked again.
        if (pendingPush != null) {
            super.handleFcmPush(pendingPush);

            if (getMyApplication().clinicianDashboard != null
                    && getMyApplication().clinicianDashboard.getClinicianDetails() != null) {
                // After the parked push is delivered, the clinician's block status is set to "0"
                // on the app-wide dashboard, but only when both the dashboard and its clinician
                // details exist.
                getMyApplication().clinicianDashboard.getClinicianDetails().setBlockStatus("0");
            }

            pendingPush = null;
        }
    }

    /**
     * An inner class, so getItem can read the activity's intent, facilityList and fragments
     * directly; tabTitles fixes both the page count (8) and the title order.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The order here must match the cases in getItem(): index 0 ("today") filters by 20, index 1
         * ("all") by 30, and so on up to index 7 ("no_show") by 10.
         */
        public final int[] tabTitles = new int[]{
                R.string.today,
                R.string.all,
                R.string.applied,
                R.string.in_progress,
                R.string.confirmed,
                R.string.cancelled,
                R.string.completed,
                R.string.no_show
        };

        public final Context context;

        public TabPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // Restored pages skip getItem, so they are recorded here as well.
            if (!fragments.contains(item)) {
                fragments.add((MyShiftsFragment) item);
            }
            return item;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        /**
         * With POSITION_NONE, notifyDataSetChanged destroys every existing page and builds it
         * again through getItem.
         */
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE: pages are always recreated
            return -2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return context.getResources().getString(tabTitles[position]);
        }

        @Override
        public Fragment getItem(int position) {

            Bundle bundle = new Bundle();

            // "from_dashboard" is true only when the intent carries a "tab_position" extra;
            // "button_name" is copied as is and may be null.
            if (getIntent() != null) {
                bundle.putBoolean("from_dashboard", getIntent().hasExtra("tab_position"));
                bundle.putString("button_name", getIntent().getStringExtra("button_name"));
            }

            MyShiftsFragment fragment = new MyShiftsFragment();
            // Every page gets the same facility list that was loaded before the adapter was used.
            bundle.putParcelable("data", facilityList);

            // Status code the fragment filters by for each tab
            switch (position) {
                // Positions outside 0 to 7 would get no "shift_status", but getCount limits the
                // pager to those eight.
                case 0:
                    bundle.putInt("shift_status", 20);
                    break;
                case 1:
                    bundle.putInt("shift_status", 30);
                    break;
                case 2:
                    bundle.putInt("shift_status", 40);
                    break;
                case 3:
                    bundle.putInt("shift_status", 4);
                    break;
                case 4:
                    bundle.putInt("shift_status", 1);
                    break;
                case 5:
                    bundle.putInt("shift_status", 2);
                    break;
                case 6:
                    bundle.putInt("shift_status", 5);
                    break;
                case 7:
                    bundle.putInt("shift_status", 10);
                    break;
            }

            fragment.setArguments(bundle);
            fragments.add(fragment);
            return fragment;
        }
    }
}

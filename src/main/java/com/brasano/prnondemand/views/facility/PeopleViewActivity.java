/*
 * Facility screen that loads the facility's clinicians and offers ten pages, one for each
 * shift-status filter, built by an inner pager adapter. onCreate hides the tab strip, sets the
 * toolbar subtitle and calls loadClinicians. That method enqueues the request and observes the
 * live data that PeopleViewClinicianObserver consumes; when offline, a snackbar with a refresh
 * listener offers a retry. The adapter reads the activity's intent, clinicians and fragments
 * fields directly. It records each page it creates or restores in fragments, so that
 * onActivityResult can refresh every page after a successful result.
 */
package com.brasano.prnondemand.views.facility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.getClinicians.GetCliniciansResponseModel;
import com.brasano.prnondemand.views.fragments.facility.PeopleViewFragment;

import app.ui.helpers.ViewUtils;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.CliniciansCallback;
import app.ui.callbacks.BaseDrawerActivity;
import app.facility.listeners.PeopleViewClinicianObserver;
import app.facility.listeners.PeopleViewRefreshListener;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

import java.util.ArrayList;

public class PeopleViewActivity extends BaseDrawerActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * Result of the clinicians request, passed to each new page under "data"; a page receives
     * whatever value this field holds when the page is built.
     */
    public GetCliniciansResponseModel clinicians;
    /**
     * Pages the adapter has built or restored; onActivityResult skips refreshing while this is
     * null.
     */
    public ArrayList<PeopleViewFragment> fragments;

    @Override
    public String getAppName() {
        // The title is the stored user name, not a fixed string.
        return UserPrefs.getInstance(this).getName();
    }

    @Override
    public boolean hasNavigationDrawer() {
        // Calling equals on the constant keeps a missing "source" extra from throwing; only a
        // "from_inbox" source hides the drawer.
        return getIntent() == null || !"from_inbox".equals(getIntent().getStringExtra("source"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_all_shifts);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setVisibility(View.GONE);
        toolbarSubtitle.setText(getString(R.string.people_view));
        toolbarSubtitle.setVisibility(View.VISIBLE);
        loadClinicians();
    }

    public final void loadClinicians() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            // A snackbar left from an earlier failed attempt is dismissed before the new request.
            SnackbarHelper.getInstance(this).dismissNoInternetSnackbar();
            ApiRepository repository = getViewModel().repository;
            MutableLiveData liveData = ViewUtils.createObservable(repository);
            // The callback gets the same live data that the observer below subscribes to, so the
            // response reaches PeopleViewClinicianObserver.
            repository.apiService.getFacilityClinicians().enqueue(new CliniciansCallback(repository, liveData));
            liveData.observe(this, new PeopleViewClinicianObserver(this));
        } else {
            // Unlike the online branch, this one shows no loading indicator, and the snackbar is
            // anchored to the pager.
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(viewPager, new PeopleViewRefreshListener(this));
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK, for any request code, refreshes the pages.
        if(resultCode == Activity.RESULT_OK && fragments != null){
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).refresh();
            }
        }
    }


    /**
     * Non-static, so it can read the activity's intent and its clinicians and fragments fields.
     */
    public class ShiftStatusPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The order sets each position's title, and getItem's switch uses the same positions, so
         * both must change together.
         */
        public final int[] titleResIds = {R.string.today, R.string.all, R.string.posted, R.string.confirmed, R.string.late, R.string.cancelled, R.string.unaccepted, R.string.completed, R.string._void, R.string.no_show};
        public final Context context;

        public ShiftStatusPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // Restored pages skip getItem, so they are recorded here as well.
            if (!fragments.contains(item)) {
                // The contains check keeps pages that getItem has already added from being listed
                // twice.
                fragments.add((PeopleViewFragment) item);
            }
            return item;
        }

        @Override
        public int getCount() {
            return titleResIds.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return context.getResources().getString(titleResIds[position]);
        }

        @Override
        public Fragment getItem(int position) {
            PeopleViewFragment fragment;
            Bundle args = new Bundle();
            if (getIntent() != null) {
                // from_dashboard is true only when the intent carries a "tab_position" extra; with
                // no intent, it is left unset.
                args.putBoolean("from_dashboard", getIntent().hasExtra("tab_position"));
            }
            fragment = new PeopleViewFragment();
            args.putParcelable("data", clinicians);
            // Each position maps to a fixed shift_status code. For example, position 4, titled
            // R.string.late, gets 50, and position 2, titled R.string.posted, gets 0.
            switch (position) {
                case 0:
                    args.putInt("shift_status", 20);
                    break;
                case 1:
                    args.putInt("shift_status", 30);
                    break;
                case 2:
                    args.putInt("shift_status", 0);
                    break;
                case 3:
                    args.putInt("shift_status", 1);
                    break;
                case 4:
                    args.putInt("shift_status", 50);
                    break;
                case 5:
                    args.putInt("shift_status", 2);
                    break;
                case 6:
                    args.putInt("shift_status", 6);
                    break;
                case 7:
                    args.putInt("shift_status", 5);
                    break;
                case 8:
                    args.putInt("shift_status", 9);
                    break;
                case 9:
                    args.putInt("shift_status", 10);
                    break;
                // Not reached for positions 0 to 9, the only ones getCount allows; any other
                // position would leave shift_status absent.
                default:
                    break;
            }
            fragment.setArguments(args);
            // The page is added here, and instantiateItem then finds it already present.
            fragments.add(fragment);
            return fragment;
        }

        // Makes the pager rebuild every page when the data set changes.
        @Override
        public int getItemPosition(@androidx.annotation.NonNull Object object) {
            return POSITION_NONE;
        }
    }
}

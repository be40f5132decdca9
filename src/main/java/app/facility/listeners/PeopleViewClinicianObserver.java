/*
 * Handles the clinicians response for the people view screen. When the status code is 1, it stores
 * the response, resets the fragment list, builds a new pager adapter, links the tabs to the pager
 * and makes the tabs visible. It then picks the tab from a tab_position intent extra, or else
 * restores the page that was showing before the adapter was replaced. If an invite_id extra is
 * present, it also opens the shift detail screen. A null response shows a server-error snackbar
 * whose retry reloads the clinicians, and the loading dialog is closed on every path.
 */
package app.facility.listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brasano.prnondemand.models.response_models.getClinicians.GetCliniciansResponseModel;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;
import com.brasano.prnondemand.views.facility.PeopleViewActivity;

import app.ui.SnackbarHelper;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Objects;

public final class PeopleViewClinicianObserver implements Observer {

    public final PeopleViewActivity activity;

    @Override
    public final void onChanged(Object obj) {
        GetCliniciansResponseModel data = (GetCliniciansResponseModel) obj;
        Objects.requireNonNull(activity);
        if (data != null) {
            if (data.getCodeStatus() == 1) {
                activity.clinicians = data;
                activity.fragments = new ArrayList<>();

                // The current page is read before setAdapter, because installing a new adapter can
                // reset the pager's position.
                int currentPageIndex = activity.viewPager.getCurrentItem();

                com.brasano.prnondemand.views.facility.PeopleViewActivity.ShiftStatusPagerAdapter shiftStatusPagerAdapter = activity.new ShiftStatusPagerAdapter(activity, activity.getSupportFragmentManager());
                activity.viewPager.setAdapter(shiftStatusPagerAdapter);
                activity.tabLayout.setupWithViewPager(activity.viewPager);
                ViewPager viewPager = activity.viewPager;
                // With an offscreen limit of 15, up to 15 pages on each side of the current one
                // stay alive instead of being recreated on swipe.
                viewPager.setOffscreenPageLimit(15);

                activity.tabLayout.setVisibility(View.VISIBLE);

                Intent intent = activity.getIntent();
                if (intent != null) {
                    if (intent.hasExtra("tab_position")) {
                        // hasExtra was checked first, so the -1 default appears only if the extra
                        // holds something other than an int.
                        int tabPosition = intent.getIntExtra("tab_position", -1);
                        activity.viewPager.setCurrentItem(tabPosition, true);
                    } else {
                        activity.viewPager.setCurrentItem(currentPageIndex);
                    }
                    if (intent.hasExtra("invite_id")) {
                        // The invite id is forwarded unchanged to the shift detail screen under
                        // the same extra key.
                        if (intent.getStringExtra("invite_id") != null) {
                            Intent intent1 = new Intent(activity, FA_ShiftDetailActivity.class);
                            intent1.putExtra("invite_id", intent.getStringExtra("invite_id"));
                            activity.startActivity(intent1);
                        }
                    }
                    TabLayout tabLayout = activity.tabLayout;
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                } else {
                    activity.viewPager.setCurrentItem(currentPageIndex);

                }
            }
        } else {
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.viewPager, new PeopleViewRetryListener(activity));
        }
        activity.dismissLoadingDialog();
    }

    public PeopleViewClinicianObserver(PeopleViewActivity activity) {
        this.activity = activity;
    }
}

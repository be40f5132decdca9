/*
 * Shows payments in eleven tabs, each a PaymentsFragment whose arguments carry a payment_mode
 * chosen by the tab index. The first tab gets no payment_mode. The pager adapter records the
 * fragments for the first three tabs in the fragments list, both when getItem creates them and
 * when instantiateItem returns restored ones. When a launched screen returns result code 111,
 * onActivityResult resets paging on each recorded fragment and reloads its first page.
 */
package com.brasano.prnondemand.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

import app.ui.callbacks.BaseDrawerActivity;

import java.util.ArrayList;

public class PaymentsActivity extends BaseDrawerActivity {

    public ArrayList<PaymentsFragment> fragments;

    @Override
    public String getAppName() {
        return getString(R.string.payments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_payments);

        fragments = new ArrayList<>();
        TabLayout tabLayout = findViewById(R.id.tabs);
        ViewPager viewPager = findViewById(R.id.view_pager);
        PaymentsPagerAdapter pagerAdapter = new PaymentsPagerAdapter(this,
                getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 14 is more than the ten other pages, so every tab stays created once built
        // and its list is not rebuilt when swiping.
        viewPager.setOffscreenPageLimit(14);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasNavigationDrawer() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only fragments held in the list, which are the first three tabs, are reset and reloaded.
        if (resultCode == 111) {
            if (fragments != null) {
                for (PaymentsFragment fragment : fragments) {
                    // Scroll state, page counters and data are cleared, and the adapter is told,
                    // before page 1 is reloaded with the fragment's current filter.
                    fragment.scrollListener.previousTotal = 0;
                    fragment.currentPage = 1;
                    fragment.lastPage = 0;
                    fragment.payments.clear();
                    fragment.recyclerView.getAdapter().notifyDataSetChanged();
                    fragment.loadPage(fragment.context, fragment.currentPage, fragment.filter);
                }
            }

        }
    }

    public class PaymentsPagerAdapter extends FragmentPagerAdapter {

        public final Context context;
        /**
         * Titles by position. getCount uses this length, and getItem gives each index 0 to 10 its
         * payment_mode, so the titles and the switch cases must stay aligned.
         */
        public final int[] tabTitleIds = new int[]{R.string.all, R.string.pending,
                R.string.verifying, R.string.review, R.string.processing, R.string.reversed,
                R.string.paid, R.string.pay_with_check, R.string.failed, R.string._void,
                R.string.no_show};

        public PaymentsPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public int getCount() {
            return tabTitleIds.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return context.getResources().getString(tabTitleIds[position]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // For a new page, super.instantiateItem calls getItem, which already adds tabs 0 to 2,
            // so the contains check below prevents a second entry.
            Object item = super.instantiateItem(container, position);
            // Restored pages skip getItem, so record positions 0, 1 and 2 here as well.
            if (position <= 2 && !fragments.contains(item)) {
                fragments.add((PaymentsFragment) item);
            }
            return item;
        }

        @Override
        public Fragment getItem(int index) {
            // Index 0 adds no payment_mode, so that fragment gets an empty bundle. Indexes 0 to 2
            // are also recorded for the refresh in onActivityResult.
            PaymentsFragment paymentsFragment = new PaymentsFragment();
            Bundle bundle = new Bundle();
            switch (index) {
                case 0:
                    fragments.add(paymentsFragment);
                    break;
                case 1:
                    bundle.putInt("payment_mode", 0);
                    fragments.add(paymentsFragment);
                    break;
                case 2:
                    bundle.putInt("payment_mode", 10);
                    fragments.add(paymentsFragment);
                    break;
                case 3:
                    bundle.putInt("payment_mode", 11);
                    break;
                case 4:
                    bundle.putInt("payment_mode", 2);
                    break;
                case 5:
                    bundle.putInt("payment_mode", 3);
                    break;
                case 6:
                    bundle.putInt("payment_mode", 6);
                    break;
                case 7:
                    bundle.putInt("payment_mode", 7);
                    break;
                case 8:
                    bundle.putInt("payment_mode", 8);
                    break;

                case 9:
                    bundle.putInt("payment_mode", 5);
                    break;

                case 10:
                    bundle.putInt("payment_mode", 9);
                    break;
            }
            paymentsFragment.setArguments(bundle);
            return paymentsFragment;
        }
    }

}

/*
 * Connects the grid activity's annotated fields and click handler to its layout. The constructor
 * finds each required view by id, casts it into the matching field, and routes clicks on the
 * settings, CNA, LPN and Other views to the activity's onClick through debouncing listeners.
 * unbind reverses this by nulling the fields and detaching the four listeners, and it works only
 * once per instance.
 */
package com.brasano.prnondemand.views.facility;

import aligningrecyclerview.AligningRecyclerView;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class FA_GridViewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind to record that bindings are cleared.
     */
    public FA_GridViewActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners after the activity's
     * fields are nulled.
     */
    public View settingsView;
    public View buttonCnaView;
    public View buttonLpnView;
    public View buttonOtherView;

    public FA_GridViewActivity_ViewBinding(FA_GridViewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given field description when the id is absent, so a
        // missing view surfaces at bind time rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
        target.parent = Utils.castView(view, R.id.parent, "field 'parent'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.settings, "field 'settings' and method 'onClick'");
        target.settings = Utils.castView(view, R.id.settings, "field 'settings'", Button.class);
        settingsView = view;
        // Debouncing drops a click that arrives while an earlier one is still being dispatched, so
        // a fast double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_cna, "field 'buttonCna' and method 'onClick'");
        target.buttonCna = Utils.castView(view, R.id.button_cna, "field 'buttonCna'", Button.class);
        buttonCnaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_lpn, "field 'buttonLpn' and method 'onClick'");
        target.buttonLpn = Utils.castView(view, R.id.button_lpn, "field 'buttonLpn'", Button.class);
        buttonLpnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_other, "field 'buttonOther' and method 'onClick'");
        target.buttonOther = Utils.castView(view, R.id.button_other, "field 'buttonOther'", Button.class);
        buttonOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.month_name, "field 'monthName'");
        target.monthName = Utils.castView(view, R.id.month_name, "field 'monthName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recycler_view, "field 'gridView'");
        target.gridView = Utils.castView(view, R.id.recycler_view, "field 'gridView'", AligningRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.days_rv, "field 'daysRV'");
        target.daysRV = Utils.castView(view, R.id.days_rv, "field 'daysRV'", AligningRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.color_guideline, "field 'colorGuideLine'");
        target.colorGuideLine = Utils.castView(view, R.id.color_guideline, "field 'colorGuideLine'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.header_view, "field 'headerView'");
        target.headerView = Utils.castView(view, R.id.header_view, "field 'headerView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.shifts_rv, "field 'shiftConfigRV'");
        target.shiftConfigRV = Utils.castView(view, R.id.shifts_rv, "field 'shiftConfigRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FA_GridViewActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.parent = null;
        target.settings = null;
        target.buttonCna = null;
        target.buttonLpn = null;
        target.buttonOther = null;
        target.monthName = null;
        target.gridView = null;
        target.daysRV = null;
        target.colorGuideLine = null;
        target.headerView = null;
        target.shiftConfigRV = null;

        // Listeners are removed before the view references are dropped, so these views no longer
        // call back into the activity.
        settingsView.setOnClickListener(null);
        settingsView = null;
        buttonCnaView.setOnClickListener(null);
        buttonCnaView = null;
        buttonLpnView.setOnClickListener(null);
        buttonLpnView = null;
        buttonOtherView.setOnClickListener(null);
        buttonOtherView = null;
    }
}

/*
 * Connects a JobSettingsViewHolder to its layout using ButterKnife and routes clicks to the
 * holder. The constructor finds each required view, casts the ones that have holder fields, and
 * gives five views a debounced listener that forwards the clicked view to target.onClick. The
 * holder then tells the views apart by id. The binding keeps its own reference to every view that
 * has a listener. unbind clears the holder fields first and then detaches and drops those
 * listeners.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class FacilityProfileAdapter$JobSettingsViewHolder_ViewBinding implements Unbinder {
  public FacilityProfileAdapter.JobSettingsViewHolder target;

  /**
   * These five references exist only so unbind can remove the click listeners it attached; they
   * are separate from the holder's own view fields.
   */
  public View buildingRadiusView;

  public View buildingRadiusHeadingView;

  public View shiftDefinitionView;

  public View radiusOnMapView;

  /**
   * base_rate_heading gets a click listener but no holder field, so this reference is the only
   * handle on that view.
   */
  public View baseRateHeadingView;

  public FacilityProfileAdapter$JobSettingsViewHolder_ViewBinding(
      FacilityProfileAdapter.JobSettingsViewHolder target, View source) {
    this.target = target;

    // view is reused for each lookup, so each listener must be attached before the next
    // findRequiredView call replaces it.
    View view;
    // The description names both the field and the method, so a missing view reports both in its
    // error.
    view = Utils.findRequiredView(source, R.id.building_radius, "field 'buildingRadius' and method 'onClick'");
    target.buildingRadius = Utils.castView(view, R.id.building_radius, "field 'buildingRadius'", TextView.class);
    buildingRadiusView = view;
    // The debouncing listener lets one click through and then drops further clicks until the main
    // thread resets it, which prevents one double-tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards to the same onClick; the holder picks the action from
        // clickedView's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.building_radius_heading, "field 'buildingRadiusHead' and method 'onClick'");
    target.buildingRadiusHead = Utils.castView(view, R.id.building_radius_heading, "field 'buildingRadiusHead'", TextView.class);
    buildingRadiusHeadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shift_definition, "field 'shiftDefinition' and method 'onClick'");
    target.shiftDefinition = Utils.castView(view, R.id.shift_definition, "field 'shiftDefinition'", TextView.class);
    shiftDefinitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radius_on_map, "field 'radiusOnMap' and method 'onClick'");
    target.radiusOnMap = Utils.castView(view, R.id.radius_on_map, "field 'radiusOnMap'", TextView.class);
    radiusOnMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // group is only bound, with no click wiring, so unbind does not need a listener reference for
    // it.
    target.group = Utils.castView(Utils.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'", Group.class);
    // The description mentions only the method, because this view is bound just for its click and
    // is never cast.
    view = Utils.findRequiredView(source, R.id.base_rate_heading, "method 'onClick'");
    baseRateHeadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FacilityProfileAdapter.JobSettingsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above instead of running into the
    // already-null view references below.
    this.target = null;

    target.buildingRadius = null;
    target.buildingRadiusHead = null;
    target.shiftDefinition = null;
    target.radiusOnMap = null;
    target.group = null;

    // Detaching each listener drops its inner-class reference to target, so the views no longer
    // keep the holder reachable.
    buildingRadiusView.setOnClickListener(null);
    buildingRadiusView = null;
    buildingRadiusHeadingView.setOnClickListener(null);
    buildingRadiusHeadingView = null;
    shiftDefinitionView.setOnClickListener(null);
    shiftDefinitionView = null;
    radiusOnMapView.setOnClickListener(null);
    radiusOnMapView = null;
    baseRateHeadingView.setOnClickListener(null);
    baseRateHeadingView = null;
  }
}

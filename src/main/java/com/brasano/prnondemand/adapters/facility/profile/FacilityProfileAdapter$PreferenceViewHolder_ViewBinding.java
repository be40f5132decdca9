/*
 * Connects a PreferenceViewHolder to its layout using ButterKnife. The constructor binds the
 * required RecyclerView, the clinician drop-down TextView and a Material ChipGroup to holder
 * fields, and unbind clears all three. Every lookup is required, so each of the three ids must
 * exist in the inflated layout with a matching type.
 */
package com.brasano.prnondemand.adapters.facility.profile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.brasano.prnondemand.R;

public class FacilityProfileAdapter$PreferenceViewHolder_ViewBinding implements Unbinder {
  public FacilityProfileAdapter.PreferenceViewHolder target;

  public FacilityProfileAdapter$PreferenceViewHolder_ViewBinding(
      FacilityProfileAdapter.PreferenceViewHolder target, View source) {
    this.target = target;

    // The holder sets up this list's layout manager and adapter only after this constructor has
    // filled the field, so the lookup must succeed first.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cliniciansDropDown = Utils.castView(Utils.findRequiredView(source, R.id.clinician_drop_down, "field 'cliniciansDropDown'"), R.id.clinician_drop_down, "field 'cliniciansDropDown'", TextView.class);
    // The id here is chipGroup in camel case, unlike the snake-case ids beside it, and it must
    // match the layout exactly.
    target.chipGroup = Utils.castView(Utils.findRequiredView(source, R.id.chipGroup, "field 'chipGroup'"), R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
  }

  @Override
  public void unbind() {
    FacilityProfileAdapter.PreferenceViewHolder target = this.target;
    // Clearing target before the fields makes any repeated call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cliniciansDropDown = null;
    target.chipGroup = null;
  }
}

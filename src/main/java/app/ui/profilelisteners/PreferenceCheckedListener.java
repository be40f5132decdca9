/*
 * Handles a check change on one preference row. It stores the new state on the Preference and
 * builds a single-entry map from the preference's id to that state. It sends the map, the row's
 * radioButton view and the adapter's activity to the adapter's updatePreference.
 */
package app.ui.profilelisteners;

import android.widget.CompoundButton;

import com.brasano.prnondemand.adapters.facility.profile.PreferencesAdapter;
import com.brasano.prnondemand.models.response_models.facilityProfile.Preference;

import app.ui.UserCheckListener;

import java.util.HashMap;

public final class PreferenceCheckedListener implements UserCheckListener.CheckedChangeCallback {
  public final PreferencesAdapter adapter;
  public final Preference preference;
  public final PreferencesAdapter.PreferenceViewHolder viewHolder;

  @Override public final void onUserChecked(CompoundButton compoundButton, boolean isChecked) {
    // Clears the flag that PreferenceCheckObserver sets before reverting a box after a failed
    // save.
    this.adapter.suppressCheckChange = false;
    // The model is updated before the request, so it holds the new state even if the save later
    // fails.
    this.preference.setStatus(isChecked);
    HashMap<String, Boolean> map = new HashMap<>();
    // For example, a preference with id "7" switched on produces the map {"7"=true}.
    map.put(this.preference.getId(), isChecked);
    this.adapter.updatePreference(this.adapter.activity, this.viewHolder.radioButton, map);
  }

  public PreferenceCheckedListener(PreferencesAdapter adapter, Preference preference, PreferencesAdapter.PreferenceViewHolder viewHolder) {
    this.adapter = adapter;
    this.preference = preference;
    this.viewHolder = viewHolder;
  }
}

/*
 * Acts as a snackbar retry action for a preference save. It gives its activity, check box and
 * id-to-state map back to the adapter's updatePreference, so the retry sends the exact map of the
 * failed request.
 */
package app.ui.profilelisteners;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.adapters.facility.profile.PreferencesAdapter;

import app.ui.callbacks.BaseDrawerActivity;
import app.ui.SnackbarHelper;

import java.util.HashMap;

public final class PreferenceRetrySnackbarCallback implements SnackbarHelper.RetryCallback {
  public final PreferencesAdapter adapter;
  public final BaseDrawerActivity viewHolder;
  public final AppCompatCheckBox checkBox;
  public final HashMap map;

  @Override public final void onRetry(Snackbar snackbar) {
    // The snackbar argument is ignored. The map is reused, so it still carries the state the user
    // chose, not the reverted box state.
    this.adapter.updatePreference(this.viewHolder, this.checkBox, this.map);
  }

  public PreferenceRetrySnackbarCallback(PreferencesAdapter adapter, BaseDrawerActivity viewHolder, AppCompatCheckBox checkBox, HashMap map) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.checkBox = checkBox;
    this.map = map;
  }
}

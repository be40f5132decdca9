/*
 * Reacts to the result of saving one preference check box. A status code of 1 leaves the box as
 * the user set it. Any other code shows the server's error in a dialog and flips the box back. A
 * null result sets the adapter's suppressCheckChange, flips the box back, and offers a retry
 * snackbar that resends the same id-to-state map.
 */
package app.ui.profilelisteners;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.Observer;

import com.brasano.prnondemand.adapters.facility.profile.PreferencesAdapter;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;

import app.shifts.AppUtils;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.SnackbarHelper;

import java.util.HashMap;

public final class PreferenceCheckObserver implements Observer {
  public final PreferencesAdapter adapter;
  public final BaseDrawerActivity viewHolder;
  public final AppCompatCheckBox checkBox;
  public final HashMap map;

  @Override
  public final void onChanged(Object obj) {
    GeneralResponseModel model = (GeneralResponseModel) obj;
    if (model != null) {
      if (model.getStatusCode() != 1) {
        AppUtils.showInfoDialog(this.viewHolder, model.getError());
        // This flips the box rather than setting a fixed value, and it does so without setting
        // suppressCheckChange.
        this.checkBox.setChecked(!this.checkBox.isChecked());
      }
    } else {
      // request failed: revert the check box and offer a retry
      this.adapter.suppressCheckChange = true;
      // The Preference model keeps the state PreferenceCheckedListener stored; only the check box
      // is reverted.
      this.checkBox.setChecked(!this.checkBox.isChecked());
      SnackbarHelper.getInstance(this.viewHolder).showServerErrorSnackbar(this.adapter.rootView, new PreferenceRetrySnackbarCallback(this.adapter, this.viewHolder, this.checkBox, this.map));
    }
    // The loading dialog is dismissed on every outcome.
    this.viewHolder.dismissLoadingDialog();
  }

  public PreferenceCheckObserver(PreferencesAdapter adapter, BaseDrawerActivity viewHolder, AppCompatCheckBox checkBox, HashMap map) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.checkBox = checkBox;
    this.map = map;
  }
}

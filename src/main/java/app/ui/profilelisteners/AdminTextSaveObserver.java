/*
 * Reacts to the result of saving one admin text schedule toggle. A status code of 1 leaves the
 * switch as the user set it. Any other code shows the server's error in a dialog and flips the
 * switch back. A null result flips the switch back, sets the adapter's pendingRevert, and offers a
 * retry snackbar that resends the same post model.
 */
package app.ui.profilelisteners;

import android.widget.Switch;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.adapters.facility.profile.AdminTextSchAdapter;
import com.brasano.prnondemand.models.post_models.AdminTextSchedulePostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;

import app.shifts.AppUtils;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.SnackbarHelper;

public final class AdminTextSaveObserver implements Observer {
  public final AdminTextSchAdapter adapter;
  public final BaseDrawerActivity viewHolder;
  public final Switch switchView;
  public final AdminTextSchedulePostModel postModel;

  @Override
  public final void onChanged(Object obj) {
    GeneralResponseModel model = (GeneralResponseModel) obj;
    // A null value stands for a request that produced no response. That case is handled in the
    // else branch.
    if (model != null) {
      if (model.getStatusCode() != 1) {
        AppUtils.showInfoDialog(this.viewHolder, model.getError());
        // This flips the switch rather than setting a fixed value, so it relies on the switch
        // still showing the state the user chose.
        this.switchView.setChecked(!this.switchView.isChecked());
      }
    } else {
      // request failed: offer a retry and revert the switch
      SnackbarHelper.getInstance(this.viewHolder).showServerErrorSnackbar(this.adapter.rowView, new AdminTextSaveSnackbarCallback(this.adapter, this.viewHolder, this.switchView, this.postModel));
      this.switchView.setChecked(!this.switchView.isChecked());
      // The flag is set after the switch is flipped back. The three shift check listeners clear it
      // on the next change.
      this.adapter.pendingRevert = true;
    }
    // The loading dialog is dismissed on success, on error and on a null result alike.
    this.viewHolder.dismissLoadingDialog();
  }

  public AdminTextSaveObserver(AdminTextSchAdapter adapter, BaseDrawerActivity viewHolder, Switch switchView, AdminTextSchedulePostModel postModel) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.switchView = switchView;
    this.postModel = postModel;
  }
}

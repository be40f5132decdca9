/*
 * Acts as a snackbar retry action that gives its activity, switch and post model back to the
 * adapter's handleShiftToggle. That resends the day, shift and status stored in the model, the
 * same as AdminTextSaveSnackbarCallback does.
 */
package app.ui.profilelisteners;

import android.widget.Switch;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.adapters.facility.profile.AdminTextSchAdapter;
import com.brasano.prnondemand.models.post_models.AdminTextSchedulePostModel;

import app.ui.callbacks.BaseDrawerActivity;
import app.ui.SnackbarHelper;

public final class AdminTextSnackbarCallback implements SnackbarHelper.RetryCallback {
  public final AdminTextSchAdapter adapter;
  public final BaseDrawerActivity viewHolder;
  public final Switch switchView;
  public final AdminTextSchedulePostModel postModel;

  @Override public final void onRetry(Snackbar snackbar) {
    // The snackbar argument is ignored. The post model is reused as built, so its status is the
    // value chosen when the request was first made.
    this.adapter.handleShiftToggle(this.viewHolder, this.switchView, this.postModel);
  }

  public AdminTextSnackbarCallback(AdminTextSchAdapter adapter, BaseDrawerActivity viewHolder, Switch switchView, AdminTextSchedulePostModel postModel) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.switchView = switchView;
    this.postModel = postModel;
  }
}

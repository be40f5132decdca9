/*
 * Handles the server's reply to an availability change. A reply with no error shows the message,
 * sets the label to available or not available from the switch position and saves that position in
 * the preferences. An error or a null reply flips the switch back and shows a server-error
 * snackbar, each case with its own listener. The loading dialog closes in every case.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

public final class SwitchToggleObserver implements Observer {
    public final BaseDrawerActivity activity;

    public SwitchToggleObserver(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object m) {
        BaseDrawerActivity instance = activity;
        GeneralResponseModel model = (GeneralResponseModel) m;
        if (model != null) {
            // Success is judged by a null error field here, not by a status code.
            if (model.getError() == null) {
                AppUtils.showToast(instance, model.getMessage());
                if (instance.availabilitySwitch.isChecked()) {
                    instance.switchLabel.setText(instance.getString(R.string.available));
                } else {
                    instance.switchLabel.setText(instance.getString(R.string.not_available));
                }
                // The switch was toggled before the request, so its current state is the value the
                // server accepted.
                UserPrefs.getInstance(instance).setClAvailable(instance.availabilitySwitch.isChecked());
            } else {
                instance.availabilitySwitch.setChecked(!instance.availabilitySwitch.isChecked());
                SnackbarHelper.getInstance(instance)
                        .showServerErrorSnackbar(instance.drawerLayout, new HomeActionListener(instance));
            }
        } else {
            instance.availabilitySwitch.setChecked(!instance.availabilitySwitch.isChecked());
            SnackbarHelper.getInstance(instance)
                    .showServerErrorSnackbar(instance.drawerLayout, new HomeMainButtonListener(instance));
        }
        instance.dismissLoadingDialog();
    }
}

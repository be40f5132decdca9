/*
 * Confirm handler for the availability switch dialog. With a network connection, it posts the
 * switch's current state as "1" or "0", shows loading and observes a new LiveData, fed by the
 * enqueued call, through SwitchToggleObserver. Without a connection it flips the switch back and
 * shows a no-internet snackbar. The dialog is dismissed in both cases.
 */
package app.ui.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;

import app.network.callbacks.ApiRepository;
import app.network.callbacks.LiveDataCallback;
import app.ui.NetworkUtils;
import app.ui.SnackbarHelper;

public final class SwitchConfirmAction implements MaterialDialog.SingleButtonCallback {
    public final BaseDrawerActivity activity;

    public SwitchConfirmAction(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        BaseDrawerActivity instance = activity;
        if (NetworkUtils.isNetworkAvailable(instance)) {
            String isAvailable = instance.availabilitySwitch.isChecked() ? "1" : "0";
            instance.showLoading();
            ApiRepository repository = instance.getViewModel().repository;
            // A new LiveData for each press keeps this response away from observers of earlier
            // toggles.
            MutableLiveData<GeneralResponseModel> clUpdateStatus = new MutableLiveData<>();
            repository.apiService.postMainAvailability(isAvailable).enqueue(new LiveDataCallback<>(repository, clUpdateStatus));
            clUpdateStatus.observe(instance, new SwitchToggleObserver(instance));
        } else {
            // Reverting here keeps the switch matching what was last saved, since no request was
            // sent.
            instance.availabilitySwitch.setChecked(!instance.availabilitySwitch.isChecked());
            SnackbarHelper.getInstance(instance).showNoInternetSnackbar(instance.drawerLayout,
                    new SwitchClickDismissCallback(instance));
        }
        dialog.dismiss();
    }
}

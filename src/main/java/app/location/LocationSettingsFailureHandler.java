/*
 * Reacts to a failed location-settings check, as registered by
 * LocationClient.startLocationUpdates, by branching on the ApiException status code: 8502 only
 * shows a toast sending the user to Settings, 6 opens the resolution dialog from the client's
 * activity, and any other code does nothing.
 */
package app.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import app.shifts.AppUtils;
import app.ui.ErrorLogger;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class LocationSettingsFailureHandler implements com.google.android.gms.tasks.OnFailureListener
{
    public final LocationClient locator;
    
    @Override
    public final void onFailure(final Exception ex) {
        final LocationClient locationClient = this.locator;
        Objects.requireNonNull(locationClient);
        // The cast assumes the failure is an ApiException.
        switch (((ApiException)ex).getStatusCode()) {
            default:
                break;
            case 8502: {
                AppUtils.showToast(locationClient.activity, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                break;
            }
            case 6:
                try {
                    final ResolvableApiException resolvableApiException = (ResolvableApiException)ex;
                    final Activity activity = locationClient.activity;
                    final Status status;
                    // Without a resolution nothing is launched, but the stack trace below is still
                    // printed.
                    if ((status = resolvableApiException.getStatus()).hasResolution()) {
                        final PendingIntent k = status.getResolution();
                        Objects.requireNonNull(k, "null reference");
                        // The dialog's outcome comes back to this activity's onActivityResult with
                        // request code 1.
                        activity.startIntentSenderForResult(k.getIntentSender(), 1, null, 0, 0, 0);
                    }
                }
                catch (IntentSender.SendIntentException ex2) {
                    // A failed launch is reported and then falls through to the stack trace.
                    ErrorLogger.reportException(ex2);
                }
                ex.printStackTrace();
                break;
        }
    }
    
    public LocationSettingsFailureHandler(final LocationClient locator) {
        this.locator = locator;
    }
}

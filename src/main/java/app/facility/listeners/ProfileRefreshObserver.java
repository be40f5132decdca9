/*
 * Reloads the facility profile whenever the observed value emits.
 */
package app.facility.listeners;

import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

import androidx.lifecycle.Observer;

/**
 * ProfileRefreshObserver reloads the profile of FA_ProfileActivity when notified.
 */
public final class ProfileRefreshObserver implements Observer<Boolean> {
    private final FA_ProfileActivity profileActivity;

    public ProfileRefreshObserver(FA_ProfileActivity activity) {
        this.profileActivity = activity;
    }

    @Override
    public void onChanged(Boolean isRefresh) {
        // The value is ignored: true, false and null all trigger the same reload.
        profileActivity.loadProfile();
    }
}

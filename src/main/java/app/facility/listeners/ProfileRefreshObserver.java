package app.facility.listeners;

import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

import c.p.r;

/**
 * ProfileRefreshObserver reloads the profile of FA_ProfileActivity when notified.
 */
public final class ProfileRefreshObserver implements r<Boolean> {
    private final FA_ProfileActivity profileActivity;

    public ProfileRefreshObserver(FA_ProfileActivity activity) {
        this.profileActivity = activity;
    }

    /**
     * The Boolean value is ignored. Any notification, whether true, false or null, reloads the
     * profile.
     */
    @Override
    public void a(Boolean isRefresh) {
        profileActivity.loadProfile();
    }
}

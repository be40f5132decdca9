/*
 * Handles a swipe-to-refresh on the profile screen by marking it as loading and reloading the
 * profile.
 */
package app.facility.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasano.prnondemand.views.facility.FA_ProfileActivity;

public final class ProfileSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FA_ProfileActivity profileActivity;

    public ProfileSwipeRefreshListener(FA_ProfileActivity activity) {
        this.profileActivity = activity;
    }

    @Override
    public void onRefresh() {
        // Set before the call, so the flag is already true while loadProfile runs.
        profileActivity.isLoading = true;
        profileActivity.loadProfile();
    }
}

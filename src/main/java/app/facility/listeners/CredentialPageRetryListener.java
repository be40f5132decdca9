/*
 * Retry callback for a server-error snackbar on the credential screen. When retry is tapped, it
 * asks the activity to load the stored page again with the stored request model, so the repeated
 * request matches the one that was made before.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.CredentialsPostModel;
import com.brasano.prnondemand.views.facility.CredentialActivity;

import app.ui.SnackbarHelper;

public final class CredentialPageRetryListener implements SnackbarHelper.RetryCallback {

    public final CredentialActivity activity;
    public final int page;
    public final CredentialsPostModel postModel;

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadCredentials(page, postModel);
    }

    public CredentialPageRetryListener(CredentialActivity activity, int page, CredentialsPostModel postModel) {
        this.activity = activity;
        this.page = page;
        this.postModel = postModel;
    }
}

/*
 * Retry callback given to the server-error snackbar when a credential page comes back with a
 * failing status code. Tapping retry calls loadCredentials again with the same page number and
 * request model that this callback was built with.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.CredentialsPostModel;
import com.brasano.prnondemand.views.facility.CredentialActivity;

import app.ui.SnackbarHelper;

public final class CredentialPageSnackbarListener implements SnackbarHelper.RetryCallback {

    public final CredentialActivity activity;
    public final int page;
    public final CredentialsPostModel postModel;

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadCredentials(page, postModel);
    }

    public CredentialPageSnackbarListener(CredentialActivity activity, int page, CredentialsPostModel postModel) {
        this.activity = activity;
        this.page = page;
        this.postModel = postModel;
    }
}

/*
 * Retry callback that keeps a page number and a credentials request model. On retry it passes both
 * back to the credential screen's loadCredentials, so that page's request is repeated unchanged.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.CredentialsPostModel;
import com.brasano.prnondemand.views.facility.CredentialActivity;

import app.ui.SnackbarHelper;

public final class CredentialRetryListener implements SnackbarHelper.RetryCallback {

    public final CredentialActivity activity;
    public final int page;
    public final CredentialsPostModel postModel;

    @Override
    public final void onRetry(Snackbar snackbar) {
        activity.loadCredentials(page, postModel);
    }

    public CredentialRetryListener(CredentialActivity activity, int page, CredentialsPostModel postModel) {
        this.activity = activity;
        this.page = page;
        this.postModel = postModel;
    }
}

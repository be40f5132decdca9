/*
 * Snackbar retry action for the credential document email: it calls emailDocuments on the
 * credential details activity again with the request given at construction.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.SendDocumentEmail;
import com.brasano.prnondemand.views.facility.CredentialDetailsActivity;

import app.ui.SnackbarHelper;

/**
 * CredentialEmailRetryAction is used by CredentialDetailsActivity,
 * when user wants to retry document email service
 */
public final class CredentialEmailRetryAction implements SnackbarHelper.RetryCallback {
    private final CredentialDetailsActivity credentialActivity;
    private final SendDocumentEmail emailRequest;

    public CredentialEmailRetryAction(CredentialDetailsActivity activity, SendDocumentEmail emailRequest) {
        this.credentialActivity = activity;
        this.emailRequest = emailRequest;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // Same call as CredentialEmailRetryCallback makes: the stored request is resent unchanged.
        credentialActivity.emailDocuments(emailRequest);
    }
}

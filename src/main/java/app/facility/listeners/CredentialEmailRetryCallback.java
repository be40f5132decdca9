/*
 * Retry callback that CredentialEmailResponseObserver attaches to its server-error snackbar when
 * the email call returns null. On retry it passes the stored request back to emailDocuments.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.SendDocumentEmail;
import com.brasano.prnondemand.views.facility.CredentialDetailsActivity;

import app.ui.SnackbarHelper;

/**
 * CredentialEmailRetryCallback is used by CredentialDetailsActivity as callback
 * in Snackbar error/retry scenarios.
 */
public final class CredentialEmailRetryCallback implements SnackbarHelper.RetryCallback {
    private final CredentialDetailsActivity credentialActivity;
    private final SendDocumentEmail emailRequest;

    public CredentialEmailRetryCallback(CredentialDetailsActivity credentialActivity, SendDocumentEmail emailRequest) {
        this.credentialActivity = credentialActivity;
        this.emailRequest = emailRequest;
    }

    @Override
    public void onRetry(Snackbar snackbar) {
        // The request object is reused as is, so the retry carries the same clinician id and
        // document keys.
        credentialActivity.emailDocuments(emailRequest);
    }
}

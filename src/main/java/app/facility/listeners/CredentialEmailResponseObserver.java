/*
 * Shows the outcome of the credential document email request. Status code 1 shows the server
 * message, any other code shows the error text, and a null result offers a server-error snackbar
 * that resends the request this observer was built with.
 */
package app.facility.listeners;

import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.SendDocumentEmail;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.facility.CredentialDetailsActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

import androidx.lifecycle.Observer;

/**
 * CredentialEmailResponseObserver handles the
 * response from document API call triggered by CredentialDetailsActivity
 */
public final class CredentialEmailResponseObserver implements Observer<GeneralResponseModel> {
    private final CredentialDetailsActivity credentialActivity;
    /**
     * Kept only so the null-result retry can resend the same request.
     */
    private final SendDocumentEmail emailRequest;

    public CredentialEmailResponseObserver(CredentialDetailsActivity credentialActivity, SendDocumentEmail emailRequest) {
        this.credentialActivity = credentialActivity;
        this.emailRequest = emailRequest;
    }

    @Override
    public void onChanged(GeneralResponseModel response) {
        if (response != null) {
            if (response.getStatusCode() == 1) {
                AppUtils.showInfoDialog(credentialActivity, response.getMessage());
            } else {
                AppUtils.showInfoDialog(credentialActivity, response.getError());
            }
        } else {
            SnackbarHelper.getInstance(credentialActivity).showServerErrorSnackbar(credentialActivity.parent,
                    new CredentialEmailRetryCallback(credentialActivity, emailRequest));
        }

        // Runs on every path, so the loading dialog closes whether the call succeeded, failed or
        // returned nothing.
        credentialActivity.dismissLoadingDialog();
    }
}

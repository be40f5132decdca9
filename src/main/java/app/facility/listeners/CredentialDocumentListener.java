/*
 * Implements the credential adapter's document listener by holding the credential details
 * activity; no callback methods are written in this class.
 */
package app.facility.listeners;

import com.brasano.prnondemand.adapters.facility.CredentialDocumentAdapter;
import com.brasano.prnondemand.views.facility.CredentialDetailsActivity;

/**
 * CredentialDocumentListener is the listener implementation for
 * CredentialDocumentAdapter.DocumentListener interface.
 */
public final class CredentialDocumentListener implements CredentialDocumentAdapter.DocumentListener {
    /**
     * Set once by the constructor.
     */
    public final CredentialDetailsActivity credentialActivity;

    public CredentialDocumentListener(CredentialDetailsActivity activity) {
        this.credentialActivity = activity;
    }
}

/*
 * Gives the credentials list a reference to the credential screen; the class adds no callback
 * bodies of its own.
 */
package app.facility.listeners;

import com.brasano.prnondemand.adapters.facility.CredentialsAdapter;
import com.brasano.prnondemand.views.facility.CredentialActivity;

public final class CredentialAdapterListener implements CredentialsAdapter.CredentialsListener {

    public final CredentialActivity activity;

    public CredentialAdapterListener(CredentialActivity activity) {
        this.activity = activity;
    }
}

/*
 * Builds a SendDocumentEmail request for one document and hands it to the
 * CredentialDetailsActivity held by the adapter's listener. The clinician id comes from the
 * activity's credentials and the document key from this row's ClinicianDocument.
 */
package app.ui.adapters;

import android.view.View;

import com.brasano.prnondemand.adapters.facility.CredentialDocumentAdapter;
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.DocumentKey;
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.SendDocumentEmail;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDocument;
import com.brasano.prnondemand.views.facility.CredentialDetailsActivity;

import app.facility.listeners.CredentialDocumentListener;

import java.util.ArrayList;

/**
 * Email button listener: requests an email of the selected clinician document.
 */
public final class CredentialDocumentEmailListener implements View.OnClickListener {
    public final CredentialDocumentAdapter adapter;
    public final ClinicianDocument clinicianDocument;

    public CredentialDocumentEmailListener(CredentialDocumentAdapter adapter, ClinicianDocument clinicianDocument) {
        this.adapter = adapter;
        this.clinicianDocument = clinicianDocument;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent when no listener is set; a set listener must be a
        // CredentialDocumentListener for the cast below to succeed.
        if (adapter.listener != null) {
            CredentialDetailsActivity activity = ((CredentialDocumentListener) adapter.listener).credentialActivity;
            SendDocumentEmail email = new SendDocumentEmail();
            email.setClinicianId(Integer.valueOf(activity.credentials.getId()));
            // The request takes a list of keys, but this button always sends exactly one, the key
            // of its own row.
            ArrayList<DocumentKey> keys = new ArrayList<>();
            keys.add(new DocumentKey(clinicianDocument.getKey()));
            email.setDocumentKey(keys);
            activity.emailDocuments(email);
        }
    }
}

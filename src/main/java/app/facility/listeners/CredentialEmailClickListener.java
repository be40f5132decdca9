/*
 * Builds a document email request from the credentials held by the credential details activity and
 * hands it to that activity's emailDocuments method. The clinician id and every document key are
 * read at click time, so the request reflects the credentials as they are when the button is
 * pressed.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.DocumentKey;
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.SendDocumentEmail;
import com.brasano.prnondemand.views.facility.CredentialDetailsActivity;

import java.util.ArrayList;

/**
 * CredentialEmailClickListener implements click listener on credential email button and calls
 * CredentialDetailsActivity.emailDocuments to email the clinician's documents.
 */
public final class CredentialEmailClickListener implements View.OnClickListener {
    private final CredentialDetailsActivity credentialActivity;

    public CredentialEmailClickListener(CredentialDetailsActivity credentialActivity) {
        this.credentialActivity = credentialActivity;
    }

    @Override
    public void onClick(View v) {
        SendDocumentEmail emailRequest = new SendDocumentEmail();
        emailRequest.setClinicianId(Integer.valueOf(credentialActivity.credentials.getId()));
        ArrayList<DocumentKey> documentKey = new ArrayList<>();
        // Adds one DocumentKey per document, in list order; with no documents the request still
        // goes out with an empty key list.
        for (int i = 0; i < credentialActivity.credentials.getDocuments().size(); i++) {
            documentKey.add(new DocumentKey(credentialActivity.credentials.getDocuments().get(i).getKey()));
        }
        emailRequest.setDocumentKey(documentKey);
        credentialActivity.emailDocuments(emailRequest);
    }
}

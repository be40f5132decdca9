/*
 * Gates the move from the documents step to the education videos step. It proceeds only when no
 * required document in the phone-verification response still lacks a path, and it forwards that
 * response as the "data" extra.
 */
package app.signup.listeners;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.DocumentKey;
import com.brasano.prnondemand.views.signup.DocumentsActivity;
import com.brasano.prnondemand.views.signup.EducationVideosActivity;

import app.shifts.AppUtils;

public final class DocumentsNextClickListener implements View.OnClickListener {

    public final DocumentsActivity documentsActivity;

    public DocumentsNextClickListener(DocumentsActivity documentsActivity) {
        this.documentsActivity = documentsActivity;
    }

    @Override
    public final void onClick(View v) {
        // Starts true, so a missing response or a null document list lets the user continue, while
        // one required document with a null path is enough to block.
        boolean allUploaded = true;
        if (null != documentsActivity.verifyPhoneResponse && documentsActivity.verifyPhoneResponse.getDocuments() != null)
            for (DocumentKey documentKey : documentsActivity.verifyPhoneResponse.getDocuments()) {
                if (documentKey.isRequired() && documentKey.getPath() == null) {
                    allUploaded = false;
                }
            }
        if (allUploaded) {
            Intent intent = new Intent(documentsActivity, EducationVideosActivity.class);
            intent.putExtra("data",documentsActivity.verifyPhoneResponse);
            documentsActivity.startActivity(intent);
        } else {
            AppUtils.showToast(documentsActivity, "Please upload all the required documents.");
        }
    }
}

/*
 * Click handler that uploads the preview activity's current post data. It fails fast with a
 * NullPointerException if that data is null, so no upload starts.
 */
package app.signup.docscan.crop;

import android.view.View;

import com.brasano.prnondemand.views.signup.docScan.DocumentPreviewActivity;

import java.util.Objects;

public final class SubmitDocumentClickListener implements View.OnClickListener {
    public final DocumentPreviewActivity activity;

    public SubmitDocumentClickListener(DocumentPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.uploadDocument(Objects.requireNonNull(activity.postData));
    }
}

/*
 * Click handler that closes the document preview screen it was built with, by calling finish on
 * that activity when the view is tapped.
 */
package app.signup.docscan.crop;

import android.view.View;

import com.brasano.prnondemand.views.signup.docScan.DocumentPreviewActivity;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final DocumentPreviewActivity activity;

    public CloseActivityClickListener(DocumentPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

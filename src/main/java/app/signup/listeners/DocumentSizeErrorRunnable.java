/*
 * Runnable that shows the documents screen's info dialog saying that a file can't be uploaded.
 */
package app.signup.listeners;

import android.app.Activity;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.signup.DocumentsActivity;

import app.shifts.AppUtils;

public final class DocumentSizeErrorRunnable implements Runnable {

    private final DocumentsActivity activity;

    public DocumentSizeErrorRunnable(DocumentsActivity documentsActivity) {
        this.activity = documentsActivity;
    }

    @Override
    public final void run() {
        // The fixed value 10 is the format argument of the string resource, so changing it changes
        // the text the user sees.
        AppUtils.showInfoDialog(activity, activity.getString(R.string.sorry_you_cant_upload_file, 10L));
    }
}

package app.signup.listeners;

import com.brasano.prnondemand.views.signup.DocumentsActivity;


import app.shifts.AppUtils;

/**
 * Shows an error dialog on the documents screen with the given message.
 */
public final class DocumentsErrorRunnable implements Runnable {

    private final DocumentsActivity activity;
    private final String error;

    public DocumentsErrorRunnable(DocumentsActivity documentsActivity, String error) {
        this.activity = documentsActivity;
        this.error = error;
    }

    @Override
    public final void run() {
        AppUtils.showInfoDialog(activity, error);
    }
}

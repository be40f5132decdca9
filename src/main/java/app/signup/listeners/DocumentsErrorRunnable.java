package app.signup.listeners;

import com.brasano.prnondemand.views.signup.DocumentsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.shifts.AppUtils;

/**
 * Shows an error dialog on the documents screen with the message held in a shared Ref box.
 */
public final class DocumentsErrorRunnable implements Runnable {

    private final DocumentsActivity activity;
    private final Ref.ObjectRef error;

    public DocumentsErrorRunnable(DocumentsActivity documentsActivity, Ref.ObjectRef objectRef) {
        this.activity = documentsActivity;
        this.error = objectRef;
    }

    @Override
    public final void run() {
        DocumentsActivity activity = this.activity;
        Ref.ObjectRef error = this.error;
        int i = DocumentsActivity.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(error, "$error");
        // The box is read when the runnable runs, not when it is built, so the message is whatever
        // was last stored. The element must be a String or the cast throws.
        AppUtils.showInfoDialog(activity, (String) error.element);
    }
}

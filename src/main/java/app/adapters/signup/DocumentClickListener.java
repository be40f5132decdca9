/*
 * Forwards a tap on one document row to the adapter's document callback, passing the DocumentKey
 * found at the position captured when this listener was built.
 */
package app.adapters.signup;

import android.view.View;

import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.DocumentKey;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentClickListener implements View.OnClickListener {

    public final DocumentAdapter owner;

    public final int position;

    public DocumentClickListener(DocumentAdapter documentAdapter, int n) {
        this.owner = documentAdapter;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        DocumentAdapter adapter = owner;
        int n = position;
        ArrayList<DocumentKey> list = adapter.documents;
        // A null documents list makes the tap do nothing. An unset callback throws through the
        // Kotlin uninitialized-property helper, which reports it as onItemClick.
        if (list != null) {
            DocumentAdapter.OnDocumentClickListener onDocumentClickListener = adapter.listener;
            if (onDocumentClickListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
            }
            // The position is fixed when the listener is built, so this reads whatever item sits
            // at that index when the tap happens.
            DocumentKey documentKey = list.get(n);
            onDocumentClickListener.onClick(documentKey);
        }
    }
}

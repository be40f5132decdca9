/*
 * Opens the clicked document's URL through IntentLauncher.openInChrome, using the child adapter's
 * context as the activity.
 */
package profile.click.listeners;

import android.view.View;

import com.brasano.prnondemand.adapters.clinician.profile.ClinicianDocumentsChildAdapter;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDocument;

import app.ui.callbacks.BaseDrawerActivity;
import app.ui.IntentLauncher;

public final class DocumentClickListener implements View.OnClickListener {
    public final ClinicianDocumentsChildAdapter adapter;
    public final ClinicianDocumentsChildAdapter.DocumentViewHolder viewHolder;

    public DocumentClickListener(ClinicianDocumentsChildAdapter adapter,
                                 ClinicianDocumentsChildAdapter.DocumentViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The list index is the holder's adapter position minus one, so position 1 reads
        // documents.get(0) and position 3 reads documents.get(2).
        ClinicianDocument document = adapter.documents.get(viewHolder.getAdapterPosition() - 1);
        // The context must be a BaseDrawerActivity, or the cast throws ClassCastException.
        IntentLauncher.openInChrome((BaseDrawerActivity) adapter.context, document.getUrl());
        document.getUrl();
    }
}

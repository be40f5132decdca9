/*
 * Lists a clinician's credential documents, each row showing the document name, an expiry line and
 * an email button. Bind reads the ClinicianDocument at the holder's position, fills the texts, and
 * gives this adapter and the document to CredentialDocumentEmailListener, which handles the tap.
 * The Activity is used for formatting the expiry string.
 */
package com.brasano.prnondemand.adapters.facility;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDocument;

import app.ui.adapters.CredentialDocumentEmailListener;

import java.util.ArrayList;

public class CredentialDocumentAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<ClinicianDocument> documents;
    public DocumentListener listener;

    public CredentialDocumentAdapter(Activity activity, ArrayList<ClinicianDocument> documents) {
        this.documents = documents;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        DocumentViewHolder Holder = (DocumentViewHolder) holder;
        ClinicianDocument model = documents.get(Holder.getAdapterPosition());

        Holder.documentName.setText(model.getName());
        // The expiry value from the model is passed unchanged as the format argument of the
        // document_expiry_date string.
        Holder.expireDate.setText(activity.getString(R.string.document_expiry_date, model.getExpiryDate()));
        // A fresh listener on each bind makes a recycled button act on the document now shown, not
        // one it showed before.
        Holder.email.setOnClickListener(new CredentialDocumentEmailListener(this, model));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_credential_documents, viewGroup, false);
        return new DocumentViewHolder(view);
    }

    public interface DocumentListener {

    }

    /**
     * Static nested class, so a holder holds no reference to the adapter; the email listener gets
     * the adapter passed in instead.
     */
    public static class DocumentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.document_name)
        public TextView documentName;
        @BindView(R.id.expire_date)
        public TextView expireDate;
        @BindView(R.id.email)
        public FloatingActionButton email;

        public DocumentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}

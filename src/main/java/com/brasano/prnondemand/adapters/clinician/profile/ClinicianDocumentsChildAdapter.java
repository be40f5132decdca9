/*
 * Lists a clinician's documents as a small table whose first row is a column header. Position 0
 * shows titles from string resources in the primary colour with the download icon hidden; every
 * later row shows a document in black with the icon visible. The context field is set in
 * onCreateViewHolder from the parent view, so it is null until the first holder is created, and
 * onBindViewHolder depends on that order. A click listener receiving this adapter and the holder
 * is attached to the download icon of each row.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDocument;

import app.ui.helpers.ViewUtils;
import profile.click.listeners.DocumentClickListener;

import java.util.ArrayList;

public class ClinicianDocumentsChildAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<ClinicianDocument> documents;

    public ClinicianDocumentsChildAdapter(ArrayList<ClinicianDocument> documents) {
        this.documents = documents;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocumentViewHolder viewHolder = (DocumentViewHolder) holder;

        // The first row is the column header
        if (position == 0) {
            // Header row: the action text shows the download title and replaces the icon. The
            // colours are reset in both branches because holders are recycled, so a holder that
            // was the header and is reused for a document must go back to black.
            ViewUtils.setTextFromResource(context, R.string.download, viewHolder.action);
            viewHolder.action.setVisibility(View.VISIBLE);
            viewHolder.download.setVisibility(View.GONE);
            ViewUtils.setTextColorFromResource(context, R.color.colorPrimary, viewHolder.action);
            ViewUtils.setTextColorFromResource(context, R.color.colorPrimary, viewHolder.documentName);
            ViewUtils.setTextColorFromResource(context, R.color.colorPrimary, viewHolder.expireDate);
            ViewUtils.setTextFromResource(context, R.string.name, viewHolder.documentName);
            ViewUtils.setTextFromResource(context, R.string.expiry_date, viewHolder.expireDate);
        } else {

            // The header takes position 0, so documents are read one index lower; adapter position
            // 1 maps to documents.get(0) and position 3 to documents.get(2).
            ClinicianDocument data = documents.get(viewHolder.getAdapterPosition() - 1);
            viewHolder.action.setVisibility(View.GONE);
            viewHolder.download.setVisibility(View.VISIBLE);
            ViewUtils.setTextColorFromResource(context, R.color.black, viewHolder.action);
            ViewUtils.setTextColorFromResource(context, R.color.black, viewHolder.documentName);
            ViewUtils.setTextColorFromResource(context, R.color.black, viewHolder.expireDate);
            viewHolder.documentName.setText(data.getName());
            viewHolder.expireDate.setText(data.getExpiryDate());

        }

        // The listener is attached on every bind, including the header, where the icon is GONE and
        // so cannot be tapped.
        viewHolder.download.setOnClickListener(new DocumentClickListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because the constructor takes no context; the colour and text helpers in
        // onBindViewHolder need it set.
        context = parent.getContext();
        View myView = ViewUtils.inflateLayout(parent, R.layout.item_cl_documents, parent, false);
        return new DocumentViewHolder(myView);
    }

    public static class DocumentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.document_name)
        public TextView documentName;
        @BindView(R.id.action)
        public TextView action;
        @BindView(R.id.expire_date)
        public TextView expireDate;
        @BindView(R.id.download)
        public ImageView download;

        public DocumentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

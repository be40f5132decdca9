/*
 * Shows a list of pending clinician ratings, where each row has a header with the clinician's name
 * and job number that can expand into a comment box, rating bar and submit button. Each bind reads
 * the row's expanded flag from its PendingRate to choose the detail visibility, the arrow icon and
 * the header colour. The click listeners are built on every bind with this adapter, the model and
 * the position, and the header and submit taps are handled in them. The list is the caller's own
 * ArrayList, held by reference.
 */
package com.brasano.prnondemand.adapters.facility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.rateClinician.PendingRate;

import app.ui.adapters.ClinicianFeedbackExpandListener;
import app.ui.adapters.ClinicianFeedbackSubmitListener;

import java.util.ArrayList;

public class ClinicianFeedbackAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<PendingRate> pendingRates;
    public FeedbackListener listener;
    public int selectedPosition = -1;
    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first row has been
     * created.
     */
    public RecyclerView recyclerView;

    public ClinicianFeedbackAdapter(Context context, ArrayList<PendingRate> pendingRates) {
        this.context = context;
        this.pendingRates = pendingRates;
    }

    @Override
    public int getItemCount() {
        return pendingRates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder Holder = (ViewHolder) holder;
        PendingRate model = pendingRates.get(Holder.getAdapterPosition());

        Holder.clinicianName.setText(model.getClinicianName());
        Holder.clinicianID.setText("# " + model.getJobId());
        // Comment and rating are reset on every bind because holders are recycled between rows;
        // text typed into a row is lost when that row is bound again.
        Holder.comment.setText("");
        Holder.ratingBar.setRating(0);

        // Both branches set the visibility, the arrow and the header colour, so a recycled holder
        // never keeps the other row's state. GONE also removes the collapsed detail area from the
        // layout, not just from view.
        if (model.isExpanded()) {
            Holder.detailView.setVisibility(View.VISIBLE);
            Holder.clinicianID.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getResources().getDrawable(R.drawable.ic_expand_less_blue_24dp), null);
            Holder.header.setBackgroundColor(context.getResources().getColor(R.color.darkWhite));
        } else {
            Holder.clinicianID.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getResources().getDrawable(R.drawable.ic_expand_more_blue_24dp), null);
            Holder.detailView.setVisibility(View.GONE);
            Holder.header.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Listeners are replaced on every bind so they carry the model and position of the row now
        // shown; the position is captured at bind time.
        Holder.header.setOnClickListener(new ClinicianFeedbackExpandListener(this, model, Holder
                .getAdapterPosition()));
        Holder.submit.setOnClickListener(new ClinicianFeedbackSubmitListener(this, Holder, model, Holder
                .getAdapterPosition()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent handed to this method is the RecyclerView itself, which is why the cast
        // holds.
        recyclerView = (RecyclerView) viewGroup;

        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params of item_feedback are kept.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback, viewGroup, false);
        return new ViewHolder(view);
    }

    public interface FeedbackListener {

    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; its fields are filled by
     * ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header)
        public LinearLayout header;
        @BindView(R.id.clinician_name)
        public TextView clinicianName;
        @BindView(R.id.clinician_id)
        public TextView clinicianID;
        @BindView(R.id.comment)
        public EditText comment;
        @BindView(R.id.rating_bar)
        public RatingBar ratingBar;
        @BindView(R.id.submit)
        public Button submit;
        @BindView(R.id.detail_view)
        public ConstraintLayout detailView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows DashboardModel entries as dashboard tiles, each with a title, a leading icon and a
 * notification badge. onCreateViewHolder inflates item_dashboard_top_rv into a TopViewHolder, and
 * onBindViewHolder fills it from the model at that position. A DashboardTopClickListener built
 * from this adapter and the holder handles taps on the card. The model's counter is a numeric
 * string that decides whether the badge shows and what it reads.
 */
package com.brasano.prnondemand.adapters.common.dashboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.local_model.DashboardModel;

import app.ui.dashboard.listeners.DashboardTopClickListener;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public class DashboardTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Held by reference and must be non-null, since getItemCount calls size() on it.
     */
    public ArrayList<DashboardModel> models;
    public ItemClickListener itemClickListener;

    public DashboardTopAdapter(Context context, ArrayList<DashboardModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopViewHolder generalJobViewHolder = (TopViewHolder) holder;

        DashboardModel model = models.get(position);
        generalJobViewHolder.itemView.setText(model.getTitle());
        // The icon goes on the left side of the text; the other three sides are cleared.
        generalJobViewHolder.itemView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(models.get(position).getImageResource()), null, null, null);

        // The counter is parsed as an int, so a non-numeric value throws NumberFormatException.
        // Example: "7" shows 7, "150" shows 99+, and "0" or a negative value hides the badge.
        if (Integer.parseInt(model.getTotalCounter()) > 0) {
            generalJobViewHolder.notificationNumber.setVisibility(View.VISIBLE);
            generalJobViewHolder.notificationNumber.setText(Integer.parseInt(model.getTotalCounter()) >= 100 ? "99+" : model.getTotalCounter());
        } else {
            // The badge is set to GONE rather than INVISIBLE, and its visibility is set on every
            // bind so a recycled holder doesn't keep a badge from its previous position.
            generalJobViewHolder.notificationNumber.setVisibility(View.GONE);
        }

        // A new listener per bind replaces the one attached for the holder's earlier position.
        generalJobViewHolder.parent.setOnClickListener(new DashboardTopClickListener(this, generalJobViewHolder));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewUtils.inflateLayout(parent, R.layout.item_dashboard_top_rv, parent, false);
        return new TopViewHolder(inflate);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        /**
         * This field named itemView hides RecyclerView.ViewHolder.itemView, so through a
         * TopViewHolder reference the name means this TextView and not the row's root view.
         */
        @BindView(R.id.item_view)
        public TextView itemView;
        @BindView(R.id.notification_counter)
        public TextView notificationNumber;
        @BindView(R.id.parent)
        public CardView parent;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}

/*
 * Feeds a list of DashboardModel entries into a RecyclerView of dashboard cards.
 * onCreateViewHolder inflates item_dashboard_bottom_rv into a TopViewHolder whose views
 * ButterKnife binds. onBindViewHolder fills the title, top icon and counter for one position and
 * attaches a click listener built from this adapter and the holder. The models list is held by
 * reference, so changes the caller makes show up after a notify call.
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

import app.ui.dashboard.listeners.DashboardBottomClickListener;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public class DashboardBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Must be non-null, because getItemCount calls size() on it.
     */
    public ArrayList<DashboardModel> models;
    /**
     * The constructor leaves this null; being public, it is assigned from outside.
     */
    public ItemClickListener itemClickListener;

    public DashboardBottomAdapter(Context context, ArrayList<DashboardModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TopViewHolder instances.
        TopViewHolder generalJobViewHolder = (TopViewHolder) holder;

        DashboardModel model = models.get(position);
        generalJobViewHolder.title.setText(model.getTitle());


        // Places the model's drawable resource above the title text and clears the other three
        // sides.
        generalJobViewHolder.title.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(models.get(position).getImageResource()), null, null);
        generalJobViewHolder.counter.setText(String.valueOf(models.get(position).getTotalCounter()));

        // getHeight() is the card's last laid-out height, so a recycled card can't shrink below
        // it. A card that has not been laid out yet reports 0 and gets no minimum.
        generalJobViewHolder.parent.setMinimumHeight(generalJobViewHolder.parent.getHeight());
        // A fresh listener per bind replaces the one left over from the holder's previous
        // position.
        generalJobViewHolder.parent.setOnClickListener(new DashboardBottomClickListener(this, generalJobViewHolder));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = ViewUtils.inflateLayout(parent, R.layout.item_dashboard_bottom_rv, parent, false);
        return new TopViewHolder(inflate);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.counter)
        public TextView counter;
        @BindView(R.id.parent)
        public CardView parent;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface ItemClickListener {
        void onItemClick(int position);
    }
}

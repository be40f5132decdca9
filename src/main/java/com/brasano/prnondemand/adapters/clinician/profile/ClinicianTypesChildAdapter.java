/*
 * Shows one row per clinician type, each a single name text taken from getTypeName.
 * onCreateViewHolder inflates the row layout into a ReviewHolder whose TextView ButterKnife binds.
 * onBindViewHolder writes the type's name at that position. The list is kept by reference, so the
 * count follows that list.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianType;

import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public class ClinicianTypesChildAdapter extends RecyclerView.Adapter {

    public ArrayList<ClinicianType> types;

    public ClinicianTypesChildAdapter(ArrayList<ClinicianType> types) {
        this.types = types;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewHolder reviewHolder = (ReviewHolder) holder;
        // Only the text is set, so a recycled row shows just the new type's name.
        reviewHolder.name.setText(types.get(position).getTypeName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myView = ViewUtils.inflateLayout(parent, R.layout.item_name, parent, false);
        return new ReviewHolder(myView);
    }

    /**
     * Static nested holder with one bound TextView; it keeps no reference to the adapter.
     */
    public static class ReviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;

        public ReviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

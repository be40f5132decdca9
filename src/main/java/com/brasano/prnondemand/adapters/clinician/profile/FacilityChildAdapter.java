/*
 * Shows one row per facility, with its name and picture. onCreateViewHolder inflates the row and
 * builds a ReviewHolder, which binds its views and sets the image elevation once. onBindViewHolder
 * fills in the name and loads the picture through the AppUtils request manager using the context
 * given to the constructor. The list is kept by reference.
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
import com.brasano.prnondemand.models.response_models.clinicainDashboard.Facility;

import app.shifts.AppUtils;
import app.ui.helpers.ViewUtils;

import java.util.ArrayList;

public class FacilityChildAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<Facility> facilities;

    public FacilityChildAdapter(Context context, ArrayList<Facility> facilities) {
        this.context = context;
        this.facilities = facilities;
    }

    @Override
    public int getItemCount() {
        return facilities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReviewHolder reviewHolder = (ReviewHolder) holder;
        reviewHolder.name.setText(facilities.get(position).getFacilityName());

        // The picture is loaded into the recycled ImageView on every bind, so a reused row gets
        // the new facility's image as its load target.
        AppUtils.getRequestManager(context).load(facilities.get(position).getPicture()).into(reviewHolder.imageView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myView = ViewUtils.inflateLayout(parent, R.layout.item_facilities, parent, false);
        return new ReviewHolder(myView);
    }

    public class ReviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.image_card)
        public ImageView imageView;

        public ReviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder at creation, so every row keeps this elevation across recycling;
            // View.setElevation takes pixels, so 6 here is 6 pixels.
            imageView.setElevation(6);
        }
    }

}

/*
 * Shows a list of GridGuideLine entries as rows. Each row has a floating action button tinted with
 * the entry's color and a text label with its guideline. The adapter keeps the caller's list, so
 * the row count and contents always come from that list.
 */
package com.brasano.prnondemand.adapters.common;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.local_model.GridGuideLine;

import java.util.ArrayList;

public class ColorGuideLineAdapter extends RecyclerView.Adapter {
    /**
     * This is the list passed to the constructor, not a copy. Changes the caller makes to it show
     * up only after the adapter is notified.
     */
    public ArrayList<GridGuideLine> guideLines;

    public ColorGuideLineAdapter(ArrayList<GridGuideLine> guideLines){
        this.guideLines = guideLines;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so RecyclerView can attach it later using
        // the parent's layout params.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_guideline, parent, false);
        return new GuideLineViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GuideLineViewHolder viewHolder=(GuideLineViewHolder)holder;
        // ColorStateList.valueOf builds a tint that uses the color int for every state, so the
        // button has the same color whether pressed or not.
        viewHolder.fab.setBackgroundTintList(ColorStateList.valueOf(guideLines.get(position).getColorCode()));
        viewHolder.guideline.setText(guideLines.get(position).getGuideLine());
    }

    @Override
    public int getItemCount() {
        return guideLines.size();
    }

    public static class GuideLineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fab) public FloatingActionButton fab;
        @BindView(R.id.guideline) public TextView guideline;

        public GuideLineViewHolder(@NonNull View view) {
            super(view);
            // Before this bind the fab and guideline fields are null, so onBindViewHolder relies
            // on it having run.
            ButterKnife.bind(this, view);
        }
    }
}

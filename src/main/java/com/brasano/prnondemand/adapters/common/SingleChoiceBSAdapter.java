/*
 * Shows a list of strings as single-choice rows with radio buttons, and lets the list be narrowed
 * by a text query. originalItems holds every item and filteredItems holds the rows on screen. The
 * checked row is found by looking up each shown item in originalItems and comparing its index with
 * selectedPosition. ChoiceFilter replaces filteredItems with the matches and refreshes every row.
 * Clicks go to BSViewHolderClickListener and SingleChoiceClickListener.
 */
package com.brasano.prnondemand.adapters.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasano.prnondemand.R;

import app.ui.listeners.BSViewHolderClickListener;
import app.ui.listeners.SingleChoiceClickListener;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceBSAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * If the value is -1 or out of range, no row is checked. Items that appear more than once are
     * matched by their first index. For example, with A, B, A and selectedPosition 2, indexOf("A")
     * is 0, so no row is checked.
     */
    public int selectedPosition;

    /**
     * The context is set in onCreateViewHolder and read in onBindViewHolder to resolve the tint
     * colors. RecyclerView always creates a holder before binding it.
     */
    public Context context;
    public SelectionListener listener;

    public List<String> filteredItems;
    public List<String> originalItems;

    public SingleChoiceBSAdapter(ArrayList<String> items, int selectedPosition){
        this.originalItems = items;
        // Both fields point to the same list until a filter result is published.
        this.filteredItems = this.originalItems;
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bs_single_choice_list, parent, false);
        return new BSViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        BSViewHolder bsViewHolder = (BSViewHolder) holder;

        bsViewHolder.itemText.setText(filteredItems.get(position));
        // selectedPosition indexes originalItems, so after filtering the check follows the item.
        bsViewHolder.radioButton.setChecked(originalItems.indexOf(filteredItems.get(position)) == selectedPosition);

        // A ColorStateList uses the first state spec that matches. Unchecked buttons get grey and
        // checked ones get yellowDark.
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked},
                new int[] { android.R.attr.state_checked},
        };

        // Tint colors for the unchecked and checked states above
        int[] colors = new int[] {
                context.getResources().getColor(R.color.grey),
                context.getResources().getColor(R.color.yellowDark),
        };
        bsViewHolder.radioButton.setButtonTintList(new ColorStateList(states, colors));
        bsViewHolder.itemView.setOnClickListener(new BSViewHolderClickListener(bsViewHolder));
        // This position indexes filteredItems, not originalItems, once a filter is active.
        bsViewHolder.radioButton.setOnClickListener(new SingleChoiceClickListener(SingleChoiceBSAdapter.this, position, bsViewHolder));
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        // Every call returns a new filter that reads and writes this adapter's lists.
        return new ChoiceFilter();
    }

    public interface SelectionListener{
        /**
         * The listener receives the selected position and the item's text.
         */
        void onItemSelected(int selectedPosition, String item);
    }

    public static class BSViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.radio_button) public AppCompatRadioButton radioButton;
        @BindView(R.id.item_text) public TextView itemText;

        public BSViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ChoiceFilter extends Filter {
      public final SingleChoiceBSAdapter adapter = SingleChoiceBSAdapter.this;

      @Override
      public FilterResults performFiltering(CharSequence charSequence) {
        String charString=charSequence.toString();
        List<String> result;
        // An empty query hands back originalItems itself, which restores the full list.
        if(charString.isEmpty()) {
          result=adapter.originalItems;
        } else {
          ArrayList<String> filteredList=new ArrayList<String>();
          for(String item:adapter.originalItems) {
            // Both sides are lowercased, so the query "ap" matches "Apple". Matches keep the order
            // of originalItems.
            if(item.toLowerCase().contains(charString.toLowerCase()) || item.contains(charSequence)) filteredList.add(item);
          }
          result=filteredList;
        }
        FilterResults filterResults=new FilterResults();
        filterResults.values=result;
        return filterResults;
      }

      @Override
      public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredItems=(ArrayList<String>)filterResults.values;
        // Every row is rebound, so the text and the radio checks follow the new filteredItems.
        adapter.notifyDataSetChanged();
      }
    }
}

package com.brasano.prnondemand.adapters.common;

import android.widget.Filter;

import java.util.ArrayList;

public class SingleChoiceBSAdapter$ChoiceFilter extends Filter {
  public final SingleChoiceBSAdapter adapter;

  public SingleChoiceBSAdapter$ChoiceFilter(SingleChoiceBSAdapter adapter) {
    this.adapter=adapter;
  }

  @Override
  public FilterResults performFiltering(CharSequence charSequence) {
    // The constraint must not be null.
    String charString=charSequence.toString();
    // An empty query restores the full list.
    if(charString.isEmpty()) {
      adapter.filteredItems=adapter.originalItems;
    } else {
      ArrayList<String> filteredList=new ArrayList<String>();
      for(String item:adapter.originalItems) {
        // Matches case-insensitively anywhere in the item, so "car" keeps "Cardiology".
        if(item.toLowerCase().contains(charString.toLowerCase()) || item.contains(charSequence)) filteredList.add(item);
      }
      adapter.filteredItems=filteredList;
    }
    FilterResults filterResults=new FilterResults();
    filterResults.values=adapter.filteredItems;
    return filterResults;
  }

  @Override
  public void publishResults(CharSequence charSequence, FilterResults filterResults) {
    adapter.filteredItems=(ArrayList<String>)filterResults.values;
    adapter.notifyDataSetChanged();
  }
}

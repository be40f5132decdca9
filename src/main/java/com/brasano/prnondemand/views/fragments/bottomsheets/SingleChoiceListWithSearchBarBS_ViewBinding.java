/*
 * Connects SingleChoiceListWithSearchBarBS's search field, title, list and cancel button fields to
 * the views of an inflated layout, and clears them again in unbind. Each lookup requires the id to
 * exist and casts the view to the field's type, so a layout missing any of these ids fails here.
 * unbind may run only once.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class SingleChoiceListWithSearchBarBS_ViewBinding implements Unbinder {
  public SingleChoiceListWithSearchBarBS target;

  public SingleChoiceListWithSearchBarBS_ViewBinding(SingleChoiceListWithSearchBarBS target,
                                                     View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // AppCompatEditText.
    target.searchBar = Utils.castView(Utils.findRequiredView(source, R.id.search_bar, "field 'searchBar'"), R.id.search_bar, "field 'searchBar'", AppCompatEditText.class);
    target.titleTV = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'titleTV'"), R.id.title, "field 'titleTV'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.castView(Utils.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", Button.class);
  }

  @Override
  public void unbind() {
    SingleChoiceListWithSearchBarBS target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the sheet from holding the destroyed views.
    target.searchBar = null;
    target.titleTV = null;
    target.recyclerView = null;
    target.cancel = null;
  }
}

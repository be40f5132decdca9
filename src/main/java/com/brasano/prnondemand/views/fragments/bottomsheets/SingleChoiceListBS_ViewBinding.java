/*
 * Connects SingleChoiceListBS's title, list and cancel button fields to the views of an inflated
 * layout and clears them again. Each lookup requires the id to be present and casts the view to
 * the field's type. unbind may run only once.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class SingleChoiceListBS_ViewBinding implements Unbinder {
  public SingleChoiceListBS target;

  public SingleChoiceListBS_ViewBinding(SingleChoiceListBS target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // TextView.
    target.titleTV = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'titleTV'"), R.id.title, "field 'titleTV'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cancel = Utils.castView(Utils.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", Button.class);
  }

  @Override
  public void unbind() {
    SingleChoiceListBS target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the sheet from holding the destroyed views.
    target.titleTV = null;
    target.recyclerView = null;
    target.cancel = null;
  }
}

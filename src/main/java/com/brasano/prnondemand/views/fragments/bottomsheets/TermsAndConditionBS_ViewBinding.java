/*
 * Connects TermsAndConditionBS's parent, text and two button fields to the views of an inflated
 * layout, and clears them in unbind. Each lookup requires the id to exist and casts the view to
 * the field's type. unbind may run only once.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.Utils;

public class TermsAndConditionBS_ViewBinding implements Unbinder {
  public TermsAndConditionBS target;

  public TermsAndConditionBS_ViewBinding(TermsAndConditionBS target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // ConstraintLayout.
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'",
        ConstraintLayout.class);
    target.content = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'", TextView.class);
    target.btnNegativeDialog = Utils.castView(Utils.findRequiredView(source, R.id.btnNegativeDialog, "field 'btnNegativeDialog'"), R.id.btnNegativeDialog, "field 'btnNegativeDialog'", Button.class);
    target.btnPositiveDialog = Utils.castView(Utils.findRequiredView(source, R.id.btnPositiveDialog, "field 'btnPositiveDialog'"), R.id.btnPositiveDialog, "field 'btnPositiveDialog'", Button.class);
  }

  @Override
  public void unbind() {
    TermsAndConditionBS target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the sheet from holding the destroyed views.
    target.parent = null;
    target.content = null;
    target.btnNegativeDialog = null;
    target.btnPositiveDialog = null;
  }
}

/*
 * Finds the single name TextView in the row view and assigns it to a ReviewHolder of
 * ClinicianTypesChildAdapter, nulling it on unbind. unbind can run once; a second call throws.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class ClinicianTypesChildAdapter$ReviewHolder_ViewBinding implements Unbinder {
  public ClinicianTypesChildAdapter.ReviewHolder target;

  public ClinicianTypesChildAdapter$ReviewHolder_ViewBinding(
      ClinicianTypesChildAdapter.ReviewHolder target, View source) {
    this.target = target;

    // A missing id or a non-TextView view makes this throw, with the quoted field name in the
    // message.
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ClinicianTypesChildAdapter.ReviewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}

/*
 * Binds the name, action, expiry-date and download views of a document row into a
 * DocumentViewHolder's fields, and nulls them again on unbind. Construction must run against the
 * inflated row view, since each id is looked up in the source view. unbind is allowed once; a
 * second call throws.
 */
package com.brasano.prnondemand.adapters.clinician.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class ClinicianDocumentsChildAdapter$DocumentViewHolder_ViewBinding implements Unbinder {
  public ClinicianDocumentsChildAdapter.DocumentViewHolder target;

  public ClinicianDocumentsChildAdapter$DocumentViewHolder_ViewBinding(
      ClinicianDocumentsChildAdapter.DocumentViewHolder target, View source) {
    this.target = target;

    // Each field is found by id in the source view and cast to its declared type; a missing id or
    // a view of another class makes this constructor throw.
    target.documentName = Utils.castView(Utils.findRequiredView(source, R.id.document_name, "field 'documentName'"), R.id.document_name, "field 'documentName'", TextView.class);
    target.action = Utils.castView(Utils.findRequiredView(source, R.id.action, "field 'action'"), R.id.action, "field 'action'", TextView.class);
    target.expireDate = Utils.castView(Utils.findRequiredView(source, R.id.expire_date, "field 'expireDate'"), R.id.expire_date, "field 'expireDate'", TextView.class);
    target.download = Utils.castView(Utils.findRequiredView(source, R.id.download, "field 'download'"), R.id.download, "field 'download'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClinicianDocumentsChildAdapter.DocumentViewHolder target = this.target;
    // Clearing this.target first makes the binding single-use, so any later unbind call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentName = null;
    target.action = null;
    target.expireDate = null;
    target.download = null;
  }
}

/*
 * Fills the document name, expiry date and email button fields of a credential document row by
 * looking up each view by id and casting it to its widget type. unbind detaches the holder and
 * nulls those three fields, and can succeed only once.
 */
package com.brasano.prnondemand.adapters.facility;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brasano.prnondemand.R;

public class CredentialDocumentAdapter$DocumentViewHolder_ViewBinding implements Unbinder {
  public CredentialDocumentAdapter.DocumentViewHolder target;

  public CredentialDocumentAdapter$DocumentViewHolder_ViewBinding(
      CredentialDocumentAdapter.DocumentViewHolder target, View source) {
    this.target = target;

    // Throws if the id is not under source or the view is not a TextView.
    target.documentName = Utils.castView(Utils.findRequiredView(source, R.id.document_name, "field 'documentName'"), R.id.document_name, "field 'documentName'", TextView.class);
    target.expireDate = Utils.castView(Utils.findRequiredView(source, R.id.expire_date, "field 'expireDate'"), R.id.expire_date, "field 'expireDate'", TextView.class);
    target.email = Utils.castView(Utils.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    CredentialDocumentAdapter.DocumentViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentName = null;
    target.expireDate = null;
    target.email = null;
  }
}

/*
 * Finds each view the credential details screen needs inside a root view, casts it to its expected
 * widget type and stores it in the activity's fields. The image, sms and call views also get click
 * listeners that forward to the activity's onClick. unbind undoes all of this: it nulls every
 * field, detaches the three listeners and clears target, so a second unbind throws.
 */
package com.brasano.prnondemand.views.facility;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.utils.MaskedEditText;

/**
 * Keeps the activity and the three clickable views so that unbind can undo exactly what the
 * constructor set up.
 */
public class CredentialDetailsActivity_ViewBinding implements Unbinder {
  public CredentialDetailsActivity target;

  public View smsView;

  public View callView;

  public View clImageView;

  /**
   * findRequiredView throws if the id is not under source, and castView throws if the view has
   * another type. A layout mismatch therefore fails here, during construction, rather than later
   * as a null field. The quoted strings only name the field in those error messages.
   */
  public CredentialDetailsActivity_ViewBinding(final CredentialDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", NestedScrollView.class);
    target.statusBg = Utils.castView(Utils.findRequiredView(source, R.id.status_bg, "field 'statusBg'"), R.id.status_bg, "field 'statusBg'", ImageView.class);
    // The view is held in a local so it can be cast into the field and also kept in clImageView
    // for later listener removal.
    view = Utils.findRequiredView(source, R.id.cl_image, "field 'clImage' and method 'onClick'");
    target.clImage = Utils.castView(view, R.id.cl_image, "field 'clImage'", ImageView.class);
    clImageView = view;
    // DebouncingOnClickListener ignores rapid repeated taps. All three listeners call the same
    // onClick with the tapped view, so onClick must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.lastWorkedDate = Utils.castView(Utils.findRequiredView(source, R.id.last_worked_date, "field 'lastWorkedDate'"), R.id.last_worked_date, "field 'lastWorkedDate'", TextView.class);
    target.clTypeName = Utils.castView(Utils.findRequiredView(source, R.id.cl_type_name, "field 'clTypeName'"), R.id.cl_type_name, "field 'clTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sms, "field 'sms' and method 'onClick'");
    target.sms = Utils.castView(view, R.id.sms, "field 'sms'", ImageView.class);
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", ImageView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone number field is cast to the project's MaskedEditText, so the layout must declare
    // that exact class.
    target.clinicianPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.clinician_phone_number, "field 'clinicianPhoneNumber'"), R.id.clinician_phone_number, "field 'clinicianPhoneNumber'", MaskedEditText.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emailAllDocuments = Utils.castView(Utils.findRequiredView(source, R.id.email_all_documents, "field 'emailAllDocuments'"), R.id.email_all_documents, "field 'emailAllDocuments'", Button.class);
    target.documentGroup = Utils.castView(Utils.findRequiredView(source, R.id.document_group, "field 'documentGroup'"), R.id.document_group, "field 'documentGroup'", Group.class);
  }

  @Override
  public void unbind() {
    CredentialDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.statusBg = null;
    target.clImage = null;
    target.name = null;
    target.lastWorkedDate = null;
    target.clTypeName = null;
    target.sms = null;
    target.call = null;
    target.clinicianPhoneNumber = null;
    target.recyclerView = null;
    target.emailAllDocuments = null;
    target.documentGroup = null;

    // Each anonymous listener captures target, so it has to be removed from its view. Otherwise
    // the view tree would still hold the activity after unbind.
    clImageView.setOnClickListener(null);
    clImageView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}

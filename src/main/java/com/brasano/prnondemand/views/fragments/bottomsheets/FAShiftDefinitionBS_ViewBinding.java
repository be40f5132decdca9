/*
 * Binds FAShiftDefinitionBS's views: each required view is looked up in the inflated layout, cast
 * into the target's fields, and the three type buttons plus save and cancel get listeners that
 * forward taps to target.onClick. The views with listeners are kept in fields so unbind can remove
 * those listeners and clear every reference.
 */
package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FAShiftDefinitionBS_ViewBinding implements Unbinder{

	/**
	 * Null after unbind, which is how a second unbind is detected.
	 */
	public FAShiftDefinitionBS target;

	public View button_cna;
	public View button_lpn;
	public View button_other;

	public View save_shift;
	public View cancel;

	public FAShiftDefinitionBS_ViewBinding(final FAShiftDefinitionBS target, View source) {
		this.target = target;

		View view;

		// findRequiredView throws with this description in its message if the id is missing from
		// the layout.
		view = Utils.findRequiredView(source, R.id.button_cna, "field 'buttonCna' and method 'onClick'");
		target.buttonCna = Utils.castView(view, R.id.button_cna, "field 'buttonCna'", Button.class);
		button_cna = view;
		// DebouncingOnClickListener drops rapid repeat taps, so a double tap on save sends one
		// request.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.button_lpn, "field 'buttonLpn' and method 'onClick'");
		target.buttonLpn = Utils.castView(view, R.id.button_lpn, "field 'buttonLpn'", Button.class);
		button_lpn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.button_other, "field 'buttonOther' and method 'onClick'");
		target.buttonOther = Utils.castView(view, R.id.button_other, "field 'buttonOther'", Button.class);
		button_other = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// These views have no click handler, so they are only stored and need no listener removed
		// later.
		target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", ConstraintLayout.class);
		target.shiftConfigRV = Utils.castView(Utils.findRequiredView(source, R.id.shifts_rv, "field 'shiftConfigRV'"), R.id.shifts_rv, "field 'shiftConfigRV'", RecyclerView.class);

		view = Utils.findRequiredView(source, R.id.save_shift, "method 'onClick'");
		save_shift = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
		cancel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		FAShiftDefinitionBS target = this.target;
		// A second call throws IllegalStateException because the target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.buttonCna = null;
		target.buttonLpn = null;
		target.buttonOther = null;
		target.recyclerView = null;
		target.parent = null;
		target.shiftConfigRV = null;

		// Listeners are removed so the views no longer point back at the sheet.
		button_cna.setOnClickListener(null);
		button_cna = null;
		button_lpn.setOnClickListener(null);
		button_lpn = null;
		button_other.setOnClickListener(null);
		button_other = null;

		save_shift.setOnClickListener(null);
		cancel.setOnClickListener(null);
		save_shift = null;
		cancel = null;
	}
}

package com.brasano.prnondemand.views.fragments.bottomsheets;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brasano.prnondemand.R;

import d.b.b_2;
import d.b.c_2;

/**
 * Binds the sheet's views to its fields and routes clicks from the three type buttons, save and
 * cancel to onClick. The View fields are kept so unbind can detach those listeners.
 */
public class FAShiftDefinitionBS_ViewBinding implements Unbinder{

	public FAShiftDefinitionBS target;

	public View button_cna;
	public View button_lpn;
	public View button_other;

	public View save_shift;
	public View cancel;

	public FAShiftDefinitionBS_ViewBinding(final FAShiftDefinitionBS target, View source) {
		this.target = target;

		View view;

		// Each type button is both a bound field and a click source, so the found view is also
		// stored for unbind.
		view = c_2.b(source, R.id.button_cna, "field 'buttonCna' and method 'onClick'");
		target.buttonCna = c_2.a(view, R.id.button_cna, "field 'buttonCna'", Button.class);
		button_cna = view;
		view.setOnClickListener(new b_2() {
			public void a(View p0) {
				target.onClick(p0);
			}
		});
		view = c_2.b(source, R.id.button_lpn, "field 'buttonLpn' and method 'onClick'");
		target.buttonLpn = c_2.a(view, R.id.button_lpn, "field 'buttonLpn'", Button.class);
		button_lpn = view;
		view.setOnClickListener(new b_2() {
			public void a(View p0) {
				target.onClick(p0);
			}
		});
		view = c_2.b(source, R.id.button_other, "field 'buttonOther' and method 'onClick'");
		target.buttonOther = c_2.a(view, R.id.button_other, "field 'buttonOther'", Button.class);
		button_other = view;
		view.setOnClickListener(new b_2() {
			public void a(View p0) {
				target.onClick(p0);
			}
		});
		target.recyclerView = c_2.a(c_2.b(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.parent = c_2.a(c_2.b(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", ConstraintLayout.class);
		target.shiftConfigRV = c_2.a(c_2.b(source, R.id.shifts_rv, "field 'shiftConfigRV'"), R.id.shifts_rv, "field 'shiftConfigRV'", RecyclerView.class);

		// Save and cancel are click-only, so the target gets no field for them.
		view = c_2.b(source, R.id.save_shift, "method 'onClick'");
		save_shift = view;
		view.setOnClickListener(new b_2() {
			public void a(View p0) {
				target.onClick(p0);
			}
		});
		view = c_2.b(source, R.id.cancel, "method 'onClick'");
		cancel = view;
		view.setOnClickListener(new b_2() {
			public void a(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		FAShiftDefinitionBS target = this.target;
		// A second unbind throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.buttonCna = null;
		target.buttonLpn = null;
		target.buttonOther = null;
		target.recyclerView = null;
		target.parent = null;
		target.shiftConfigRV = null;

		// Listeners are removed so that the views stop calling onClick on the target after unbind.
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

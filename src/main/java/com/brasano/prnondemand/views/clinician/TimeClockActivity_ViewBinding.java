/*
 * Connects the time clock screen's layout to its fields. The constructor looks up each required
 * view under source, checks its type and assigns it to the matching field of the target activity.
 * Four of those views also get debouncing click listeners that forward to target.onClick. unbind
 * nulls every bound field, detaches those listeners and can run only once per binding.
 */
package com.brasano.prnondemand.views.clinician;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class TimeClockActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a second unbind is detected.
     */
    public TimeClockActivity target;

    /**
     * Kept only so unbind can remove their click listeners after the activity's fields are
     * cleared.
     */
    public View gpsStatusView;
    public View shiftActionView;
    public View uploadTSView;
    public View viewTSView;

    public TimeClockActivity_ViewBinding(final TimeClockActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from source, and the description names the
        // field and method for that error; castView checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.gps_status, "field 'gpsStatusTV' and method 'onClick'");
        target.gpsStatusTV = Utils.castView(view, R.id.gps_status, "field 'gpsStatusTV'", TextView.class);
        gpsStatusView = view;
        // Forwards to the activity's single onClick, which branches on the view id; the debouncing
        // listener drops repeat clicks that arrive before the previous one is released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views with no click binding are looked up, checked and assigned in one expression.
        target.parent = Utils.castView(Utils.findRequiredView(source, R.id.parent, "field 'parent'"), R.id.parent, "field 'parent'", NestedScrollView.class);
        target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
        target.shiftTime = Utils.castView(Utils.findRequiredView(source, R.id.shift_time, "field 'shiftTime'"), R.id.shift_time, "field 'shiftTime'", TextView.class);
        target.walk = Utils.castView(Utils.findRequiredView(source, R.id.walk, "field 'walk'"), R.id.walk, "field 'walk'", ImageView.class);
        target.door = Utils.castView(Utils.findRequiredView(source, R.id.door, "field 'door'"), R.id.door, "field 'door'", ImageView.class);
        target.reception = Utils.castView(Utils.findRequiredView(source, R.id.reception, "field 'reception'"), R.id.reception, "field 'reception'", ImageView.class);
        target.currentTime = Utils.castView(Utils.findRequiredView(source, R.id.current_time, "field 'currentTime'"), R.id.current_time, "field 'currentTime'", TextView.class);
        target.jobStartTime = Utils.castView(Utils.findRequiredView(source, R.id.job_start, "field 'jobStartTime'"), R.id.job_start, "field 'jobStartTime'", TextView.class);
        target.punchIn = Utils.castView(Utils.findRequiredView(source, R.id.punch_in, "field 'punchIn'"), R.id.punch_in, "field 'punchIn'", TextView.class);
        target.jobEndTime = Utils.castView(Utils.findRequiredView(source, R.id.job_end, "field 'jobEndTime'"), R.id.job_end, "field 'jobEndTime'", TextView.class);
        target.punchOut = Utils.castView(Utils.findRequiredView(source, R.id.punch_out, "field 'punchOut'"), R.id.punch_out, "field 'punchOut'", TextView.class);
        target.punchInSource = Utils.castView(Utils.findRequiredView(source, R.id.punch_in_source, "field 'punchInSource'"), R.id.punch_in_source, "field 'punchInSource'", TextView.class);
        target.punchOutSource = Utils.castView(Utils.findRequiredView(source, R.id.punch_out_source, "field 'punchOutSource'"), R.id.punch_out_source, "field 'punchOutSource'", TextView.class);
        target.breakTimeTV = Utils.castView(Utils.findRequiredView(source, R.id.break_time, "field 'breakTimeTV'"), R.id.break_time, "field 'breakTimeTV'", TextView.class);
        target.workTime = Utils.castView(Utils.findRequiredView(source, R.id.work_time, "field 'workTime'"), R.id.work_time, "field 'workTime'", TextView.class);
        // The shift button is bound the same way as the GPS label, with its own retained view for
        // unbind.
        view = Utils.findRequiredView(source, R.id.shift_action, "field 'shiftActionButton' and method 'onClick'");
        target.shiftActionButton = Utils.castView(view, R.id.shift_action, "field 'shiftActionButton'", Button.class);
        shiftActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The upload and view timesheet buttons also route to onClick.
        view = Utils.findRequiredView(source, R.id.uploadTS, "field 'uploadTS' and method 'onClick'");
        target.uploadTS = Utils.castView(view, R.id.uploadTS, "field 'uploadTS'", Button.class);
        uploadTSView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.viewTS, "field 'viewTS' and method 'onClick'");
        target.viewTS = Utils.castView(view, R.id.viewTS, "field 'viewTS'", Button.class);
        viewTSView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The remaining plain fields are assigned after the clickable buttons; each lookup is
        // independent, so order does not matter.
        target.tsUploadDate = Utils.castView(Utils.findRequiredView(source, R.id.ts_uploaded_date, "field 'tsUploadDate'"), R.id.ts_uploaded_date, "field 'tsUploadDate'", TextView.class);
        target.breakLayout = Utils.castView(Utils.findRequiredView(source, R.id.break_switch_layout, "field 'breakLayout'"), R.id.break_switch_layout, "field 'breakLayout'", LinearLayout.class);
        target.breakSwitch = Utils.castView(Utils.findRequiredView(source, R.id.break_switch, "field 'breakSwitch'"), R.id.break_switch, "field 'breakSwitch'", SwitchCompat.class);
        target.breakStatus = Utils.castView(Utils.findRequiredView(source, R.id.break_status, "field 'breakStatus'"), R.id.break_status, "field 'breakStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy is taken so the fields can still be cleared after this.target is nulled,
        // which makes any second call throw.
        TimeClockActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every field drops the activity's references to the views it bound.
        target.gpsStatusTV = null;
        target.parent = null;
        target.name = null;
        target.date = null;
        target.shiftTime = null;
        target.walk = null;
        target.door = null;
        target.reception = null;
        target.currentTime = null;
        target.jobStartTime = null;
        target.punchIn = null;
        target.jobEndTime = null;
        target.punchOut = null;
        target.punchInSource = null;
        target.punchOutSource = null;
        target.breakTimeTV = null;
        target.workTime = null;
        target.shiftActionButton = null;
        target.uploadTS = null;
        target.viewTS = null;
        target.tsUploadDate = null;
        target.breakLayout = null;
        target.breakSwitch = null;
        target.breakStatus = null;

        // Detaching the listeners drops their references to the activity before the retained views
        // are forgotten.
        gpsStatusView.setOnClickListener(null);
        gpsStatusView = null;
        shiftActionView.setOnClickListener(null);
        shiftActionView = null;
        uploadTSView.setOnClickListener(null);
        uploadTSView = null;
        viewTSView.setOnClickListener(null);
        viewTSView = null;
    }
}

/*
 * Connects an ExpandableJobsChildAdapter.ViewHolderClass to the eight views of a child job row and
 * releases them again. The constructor looks up each view by id with findRequiredView, casts it to
 * TextView or Button with castView, and assigns it to the matching holder field. unbind nulls the
 * stored holder first and then every field, so the holder no longer references the row's views.
 */
package com.brasano.prnondemand.adapters.common.expandableJobs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasano.prnondemand.R;

public class ExpandableJobsChildAdapter$ViewHolderClass_ViewBinding implements Unbinder {
    /**
     * Stays set from construction until unbind, where a null value means the bindings were already
     * cleared.
     */
    public ExpandableJobsChildAdapter.ViewHolderClass target;

    public ExpandableJobsChildAdapter$ViewHolderClass_ViewBinding(ExpandableJobsChildAdapter.ViewHolderClass viewHolderClass, View view) {
        this.target = viewHolderClass;
        // Each lookup fails with its field description if the id is missing from the layout or the
        // view has another type. A layout edit that drops one of these ids therefore makes this
        // constructor throw.
        viewHolderClass.noOfPosition = Utils.castView(Utils.findRequiredView(view, R.id.positions, "field 'noOfPosition'"), R.id.positions, "field 'noOfPosition'", TextView.class);
        viewHolderClass.jobID = Utils.castView(Utils.findRequiredView(view, R.id.job_id, "field 'jobID'"), R.id.job_id, "field 'jobID'", TextView.class);
        viewHolderClass.endTime = Utils.castView(Utils.findRequiredView(view, R.id.end_time, "field 'endTime'"), R.id.end_time, "field 'endTime'", TextView.class);
        viewHolderClass.startTime = Utils.castView(Utils.findRequiredView(view, R.id.start_time, "field 'startTime'"), R.id.start_time, "field 'startTime'", TextView.class);
        viewHolderClass.hourlyRate = Utils.castView(Utils.findRequiredView(view, R.id.hourly_rate, "field 'hourlyRate'"), R.id.hourly_rate, "field 'hourlyRate'", TextView.class);
        viewHolderClass.notes = Utils.castView(Utils.findRequiredView(view, R.id.notes, "field 'notes'"), R.id.notes, "field 'notes'", TextView.class);
        // Both action views must be Buttons, because the child adapter sets their text, visibility
        // and click listeners.
        viewHolderClass.actionButton = Utils.castView(Utils.findRequiredView(view, R.id.action_button, "field 'actionButton'"), R.id.action_button, "field 'actionButton'", Button.class);
        viewHolderClass.actionButton2 = Utils.castView(Utils.findRequiredView(view, R.id.action_button_2, "field 'actionButton2'"), R.id.action_button_2, "field 'actionButton2'", Button.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ExpandableJobsChildAdapter.ViewHolderClass target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind throws at the check instead of running
        // twice.
        this.target = null;
        target.noOfPosition = null;
        target.jobID = null;
        target.endTime = null;
        target.startTime = null;
        target.hourlyRate = null;
        target.notes = null;
        target.actionButton = null;
        target.actionButton2 = null;
    }
}

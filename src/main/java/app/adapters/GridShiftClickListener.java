/*
 * Handles a tap on a cell of the clinician's own shift grid and reaches the host activity by
 * casting the adapter's listener to MyShiftGridAdapterListener. Tapping a selected cell hides the
 * activity's detail group. Tapping an unselected cell either fills that group from its single
 * confirmed shift or opens a bottom sheet of overlapping shifts. Selection lives in
 * activity.selectedPosition, so the earlier cell is cleared before the new position is stored. The
 * tapped cell's flag is then flipped and redrawn.
 */
package app.adapters;

import android.os.Bundle;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.CL_MyShiftGridAdapter;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.CLGridViewOverLapShiftBS;

import app.ui.helpers.ViewUtils;
import app.shifts.AppUtils;
import app.clinician.callbacks.MyShiftGridAdapterListener;
import app.clinician.callbacks.MyShiftOverlapListener;
import app.clinician.callbacks.ShiftGridFacilityLogoLoadListener;
import app.clinician.callbacks.ShiftLogoClickListener;

public final class GridShiftClickListener implements View.OnClickListener {
    public final CL_MyShiftGridAdapter.JobViewHolder holder;
    public final GridShift gridShift;

    public GridShiftClickListener(CL_MyShiftGridAdapter.JobViewHolder holder, GridShift gridShift) {
        this.holder = holder;
        this.gridShift = gridShift;
    }

    @Override
    public void onClick(View v) {
        CL_MyShiftGridAdapter.GridListener listener = holder.adapter.listener;
        if (listener != null) {
            // The position is read from the holder at tap time, so it matches the row's current
            // place in the adapter, not a value captured when the row was bound.
            int position = holder.getAdapterPosition();
            // The cast assumes the adapter's listener is a MyShiftGridAdapterListener; any other
            // implementation throws ClassCastException here.
            CL_MyShiftGridViewActivity activity = ((MyShiftGridAdapterListener) listener).activity;
            // For an already selected cell only the panel is hidden. Its flag turns false at the
            // shared flip below, and selectedPosition is left as it was.
            if (gridShift.getSelected()) {
                activity.group.setVisibility(View.INVISIBLE);
            } else {
                // Exactly one confirmed shift fills the inline panel. Zero or several shifts go to
                // the overlap sheet in the else branch.
                if (gridShift.getConfirmedShifts().size() == 1) {
                    MultiShift sf = gridShift.getConfirmedShifts().get(0);
                    // The shift's invite id is kept as a string in lastQuery on the activity, next
                    // to the details shown.
                    activity.lastQuery = String.valueOf(sf.getInviteId());
                    activity.facilityName.setText(sf.getFacilityName());
                    // The facility line is the formatted shift id from the string resource, a
                    // newline, then the address.
                    activity.facilityAddress.setText(activity.getString(R.string.shift_id, sf.getJobId())
                            .concat(ViewUtils.newBuilderWith("\n")
                                    .append(sf.getAddress()).toString()));
                    // The day line is the weekday name, three spaces, then the start time
                    // converted from "yyyy-MM-dd HH:mm:ss" into "MM/dd/yyyy".
                    activity.dayDate.setText(
                            AppUtils.getDayOfWeek(activity, gridShift.getTimeStart())
                                    .concat(ViewUtils.newBuilderWith("   ")
                                            .append(AppUtils.convertUtcDateFormat(activity, gridShift.getTimeStart(), "yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy"))
                                            .toString())
                    );
                    // The time line is the shift number, " (", the 12-hour start, " to ", the
                    // 12-hour end, ")", a newline and the shift name.
                    activity.shiftTime.setText(
                            sf.getShiftNo().concat(ViewUtils.newBuilderWith(" (")
                                    .append(AppUtils.formatTime12Hour(activity, sf.getTimeStart(), "yyyy-MM-dd HH:mm:ss", true))
                                    .append(" to ")
                                    .append(AppUtils.formatTime12Hour(activity, sf.getTimeEnd(), "yyyy-MM-dd HH:mm:ss", true))
                                    .append(")\n")
                                    .append(sf.getShiftName())
                                    .toString())
                    );
                    // The rate is wrapped as text. For example, an hourly rate of 45 shows "$ 45
                    // per hr".
                    activity.rate.setText("$ ".concat(sf.getHourlyRate() + " per hr"));
                    // The logo stays hidden while the detail group is shown and the image loads.
                    // ShiftGridFacilityLogoLoadListener receives the load outcome for the
                    // circle-cropped picture.
                    activity.facilityLogo.setVisibility(View.INVISIBLE);
                    activity.group.setVisibility(View.VISIBLE);
                    AppUtils.getRequestManager(activity)
                            .load(sf.getPicture())
                            .listener(new ShiftGridFacilityLogoLoadListener(activity))
                            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                            .into(activity.facilityLogo);
                    // The logo click is rebound on each fill, so it always refers to the shift
                    // currently shown.
                    activity.facilityLogo.setOnClickListener(new ShiftLogoClickListener(activity, sf));
                } else {
                    // The sheet gets the whole grid cell under "data" and reports back through
                    // MyShiftOverlapListener, while the inline panel stays hidden.
                    Bundle bundle = ViewUtils.createShiftBundle("data", gridShift);
                    CLGridViewOverLapShiftBS sheet = new CLGridViewOverLapShiftBS();
                    sheet.setArguments(bundle);
                    sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                    sheet.listener = new MyShiftOverlapListener(activity);
                    activity.group.setVisibility(View.INVISIBLE);
                }
                // The previous selection is cleared first. For example, with selectedPosition 3, a
                // tap on cell 7 deselects and redraws cell 3, then stores 7. The cast expects a
                // GridShift at that index of gridItems.
                if (activity.selectedPosition != -1 && activity.selectedPosition != position) {
                    ((GridShift) activity.gridItems.get(activity.selectedPosition)).setSelected(false);
                    activity.gridAdapter.notifyItemChanged(activity.selectedPosition);
                }
                activity.selectedPosition = position;
            }
            // The flip runs after both branches: a selected cell becomes unselected and an
            // unselected one becomes selected.
            gridShift.setSelected(!gridShift.getSelected());
            activity.gridAdapter.notifyItemChanged(position);
        }
    }
}

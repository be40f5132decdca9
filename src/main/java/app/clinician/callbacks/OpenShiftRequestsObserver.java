/*
 * Fills the open-shift grid screen from the clinician new-requests reply. On code 1 with shifts
 * present, it stores the reply as the activity's newRequests and shows the facility name, address
 * and logo. It then merges the reply's shifts into those already on screen, keeping their chosen
 * statuses, and sizes the header rows from the facility's shift definitions. Other codes show the
 * error in a dialog that backs out of the screen, and a null reply shows a retry snackbar built
 * from this observer's arguments. The loading dialog is dismissed on every path.
 */
package app.clinician.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.clinician.CL_OpenShiftGridAdapter;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.ClinicianNewRequests;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.MultiShift;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinition;
import com.brasano.prnondemand.views.clinician.OpenShiftGridActivity;

import app.shifts.AppUtils;
import app.shifts.ShiftLabels;
import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import androidx.lifecycle.Observer;

public final class OpenShiftRequestsObserver implements Observer {
    public final OpenShiftGridActivity activity;
    /**
     * These four values are not used on the success path; they are only passed to
     * OpenShiftGridRetryAction, so the retry gets the same arguments.
     */
    public final boolean refreshRequested;
    public final int position;
    public final int index;
    public final String filterValue;

    @Override
    public final void onChanged(Object obj) {
        OpenShiftGridActivity openShiftGridActivity = this.activity;
        boolean refreshRequested = this.refreshRequested;
        int position = this.position;
        int index = this.index;
        ClinicianNewRequests clinicianNewRequests = (ClinicianNewRequests) obj;
        Objects.requireNonNull(openShiftGridActivity);
        if (clinicianNewRequests != null) {
            if (clinicianNewRequests.getCodeStatus().intValue() == 1) {
                // With a null shift list nothing is filled, but the parent view is still made
                // visible below.
                if (clinicianNewRequests.getGridShifts() != null) {
                    try {
                        // Stored first; AcceptJobsClickListener later attaches the accepted jobs
                        // to this same reply.
                        openShiftGridActivity.newRequests = clinicianNewRequests;
                        openShiftGridActivity.facilityName.setText(clinicianNewRequests.getFacilityDetail().getFacilityName());
                        openShiftGridActivity.facilityAddress.setText(clinicianNewRequests.getFacilityDetail().getAddress());
                        AppUtils.getRequestManager(openShiftGridActivity).load(clinicianNewRequests.getFacilityDetail().getPicture()).into(openShiftGridActivity.facilityLogo);
                        openShiftGridActivity.message.setText(openShiftGridActivity.getString(R.string.tap_the_jobs_that_you_want_for_this_facility));
                        for (GridShift next : clinicianNewRequests.getGridShifts()) {
                            // Keeps only the yyyy-MM-dd part of each shift's yyyy-MM-dd HH:mm:ss
                            // start time, through AppUtils.convertUtcDateFormat.
                            next.setDateStart(AppUtils.convertUtcDateFormat(openShiftGridActivity, next.getTimeStart(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                            // Keep the statuses already chosen for shifts that are on screen
                            int indexOf = openShiftGridActivity.gridShifts.indexOf(next);
                            // indexOf relies on GridShift.equals. Reply shifts with no match in
                            // gridShifts are not added; only matched entries are replaced.
                            if (indexOf >= 0) {
                                GridShift gridShift = (GridShift) openShiftGridActivity.gridShifts.get(indexOf);
                                for (int i = 0; i < gridShift.getMultiShifts().size(); i++) {
                                    for (int j = 0; j < next.getMultiShifts().size(); j++) {
                                        // Statuses are copied by invite id from the old
                                        // multi-shifts to the new ones; an old entry with a null
                                        // invite id never matches. For example, an old slot with
                                        // invite id 7 marked accept makes the reply's slot 7
                                        // accept too.
                                        if (((MultiShift) gridShift.getMultiShifts().get(i)).getInviteId() != null && ((MultiShift) gridShift.getMultiShifts().get(i)).getInviteId().equals(((MultiShift) next.getMultiShifts().get(j)).getInviteId())) {
                                            ((MultiShift) next.getMultiShifts().get(j)).setStatus(((MultiShift) gridShift.getMultiShifts().get(i)).getStatus());
                                        }
                                    }
                                }
                                // Replaces the old entry, so the grid shows the reply's data with
                                // the carried-over statuses.
                                openShiftGridActivity.gridShifts.set(indexOf, next);
                            }
                        }
                        openShiftGridActivity.gridAdapter.notifyDataSetChanged();
                        if (clinicianNewRequests.getFacilityDetail().getShiftDefinitions() != null) {
                            ArrayList arrayList = new ArrayList(clinicianNewRequests.getFacilityDetail().getShiftDefinitions());
                            // Slots per day are 24 divided by the shift length in hours: 8-hour
                            // shifts give 3 slots and 12-hour shifts give 2, numbered from 1.
                            int shiftLength = ShiftLabels.getShiftHours(openShiftGridActivity.shiftDefinition);
                            // Add default definitions for the day's slots the facility has not defined
                            for (int slot = 0; slot < 24 / shiftLength; slot++) {
                                // contains compares, using ShiftDefinition.equals, against a
                                // definition built from the slot number alone; only slots without
                                // a facility definition get a default labelled by ShiftLabels.
                                if (!arrayList.contains(new ShiftDefinition(Integer.valueOf(slot + 1)))) {
                                    arrayList.add(new ShiftDefinition(Integer.valueOf(slot + 1), ShiftLabels.getShiftLabel(slot + 1, openShiftGridActivity.shiftDefinition)));
                                }
                            }
                            // Uses ShiftDefinition's natural order so that definition i feeds
                            // header row i.
                            Collections.sort(arrayList);
                            for (int row = 0; row < arrayList.size(); row++) {
                                // headerView needs at least as many row children as there are
                                // definitions; child 1 of each row gets the time range, which is
                                // shown only when a start time exists.
                                LinearLayout linearLayout = (LinearLayout) openShiftGridActivity.headerView.getChildAt(row);
                                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                                TextView textView = (TextView) linearLayout.getChildAt(1);
                                TextView textView2 = (TextView) linearLayout.getChildAt(0);
                                if (((ShiftDefinition) arrayList.get(row)).getStartTime() != null) {
                                    textView.setText(AppUtils.formatTimeRange(openShiftGridActivity, ((ShiftDefinition) arrayList.get(row)).getStartTime(), ((ShiftDefinition) arrayList.get(row)).getEndTime()));
                                    textView.setVisibility(View.VISIBLE);
                                }
                                // measure(0, 0) passes UNSPECIFIED specs, which gives each
                                // TextView's natural height; the row height is their sum plus 50
                                // pixels, for example 40 + 30 + 50 = 120.
                                textView2.measure(0, 0);
                                textView.measure(0, 0);
                                layoutParams.height = textView2.getMeasuredHeight() + textView.getMeasuredHeight() + 50;
                                openShiftGridActivity.monthName.measure(0, 0);
                                // Set again for each row whose height differs, so after the loop
                                // monthName matches the last row.
                                if (openShiftGridActivity.monthName.getMeasuredHeight() != layoutParams.height) {
                                    openShiftGridActivity.monthName.setHeight(layoutParams.height);
                                }
                            }
                        }
                        CL_OpenShiftGridAdapter cL_OpenShiftGridAdapter = openShiftGridActivity.gridAdapter;
                        // The adapter takes the header's width before this second refresh, so the
                        // items are redrawn at that width.
                        cL_OpenShiftGridAdapter.itemWidth = openShiftGridActivity.headerWidth;
                        cL_OpenShiftGridAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // Any exception while filling is reported and the rest of the filling is
                        // skipped; the parent is still shown and the dialog dismissed.
                        ErrorLogger.reportException(e);
                    }
                }
                openShiftGridActivity.parent.setVisibility(View.VISIBLE);
            } else {
                // The dialog's button leaves the screen through OpenShiftGridBackListener.
                AppUtils.showInfoDialogWithCallback(openShiftGridActivity, clinicianNewRequests.getError(), new OpenShiftGridBackListener(openShiftGridActivity));
            }
        } else {
            SnackbarHelper.getInstance(openShiftGridActivity).showServerErrorSnackbar(openShiftGridActivity.parent, new OpenShiftGridRetryAction(openShiftGridActivity, refreshRequested, position, index, filterValue));
        }
        openShiftGridActivity.dismissLoadingDialog();
    }

    public OpenShiftRequestsObserver(OpenShiftGridActivity activity, boolean refreshRequested, int position, int index, String filterValue) {
        this.activity = activity;
        this.refreshRequested = refreshRequested;
        this.position = position;
        this.index = index;
        this.filterValue = filterValue;
    }
}

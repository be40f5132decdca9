/*
 * Turns a grid response into the clinician's own shift grid. On a success status it builds one
 * empty cell per shift slot for each grid day, a day column and one header per shift, then puts
 * each returned shift into the cell it equals. A failure status opens an info dialog whose button
 * leaves through MyShiftGridBackHandler. A null response or a null shift list shows a server error
 * snackbar with a retry callback.
 */
package app.clinician.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.local_model.gridModel.DayModel;
import com.brasano.prnondemand.models.response_models.clGridView.CLGridViewResponseModel;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;

import app.shifts.AppUtils;
import app.shifts.ShiftLabels;
import app.ui.AppConfig;
import app.ui.SnackbarHelper;
import app.ui.UiUtils;

import java.util.ArrayList;
import androidx.lifecycle.Observer;

/**
 * Builds the my-shift grid from the loaded response and places the returned shifts in it.
 */
public final class MyShiftGridLoadObserver implements Observer {

    public final CL_MyShiftGridViewActivity activity;
    /**
     * forceReload and shiftDate are only handed on to the snackbar retry callbacks; building the
     * grid does not read them.
     */
    public final boolean forceReload;
    public final String shiftDate;

    public MyShiftGridLoadObserver(CL_MyShiftGridViewActivity activity, boolean forceReload, String shiftDate) {
        this.activity = activity;
        this.forceReload = forceReload;
        this.shiftDate = shiftDate;
    }

    @Override
    public void onChanged(Object object) {
        CL_MyShiftGridViewActivity target = activity;
        boolean reload = forceReload;
        String date = shiftDate;

        CLGridViewResponseModel result = (CLGridViewResponseModel) object;
        if (result != null) {
            // Code status 1 is the only value treated as success; any other value goes to the
            // error dialog below.
            if (result.getCodeStatus() == 1) {
                target.currentDate.setText(AppUtils.formatOffsetDate(target, "MM/dd/yyyy", 0, 0));
                target.monthName.setText(AppUtils.getCurrentMonth(target));

                // The existing list instances are cleared and reused, not replaced, so anything
                // holding the same list instance sees the rebuilt contents.
                if (target.gridItems == null)
                    target.gridItems = new ArrayList<>();
                target.gridItems.clear();

                if (target.daysItems == null)
                    target.daysItems = new ArrayList<>();
                target.daysItems.clear();

                int shiftsInDay;
                int daysCount;


                // Columns per day are 24 divided by the shift length in hours, so getShiftHours
                // must not return zero; 8-hour shifts give 3 columns, 12-hour shifts give 2, and
                // with 7 grid days the loop below makes 21 cells.
                shiftsInDay = 24 / ShiftLabels.getShiftHours(target.definitionType);
                daysCount = shiftsInDay * AppConfig.getInstance().numberOfDaysForGrid;

                target.gridView.setLayoutManager(new GridLayoutManager(target, shiftsInDay));

                int dayPosition = 0;
                int shiftPosition = 0;
                int dayCount = 0;
                // This local date string is the day the next cell belongs to; it is separate from
                // the currentDate text view set above.
                String currentDate = AppUtils.formatOffsetDate(target, "yyyy-MM-dd", dayPosition, 0);
                // One empty cell per shift slot; the day list gets one entry per grid day
                for (int position = 0; position < daysCount; position++) {

                    // The day list fills during the first numberOfDaysForGrid iterations, one day
                    // per iteration, not at day boundaries; since there are at least as many cells
                    // as days, every day is added.
                    if (target.daysItems.size() < AppConfig.getInstance().numberOfDaysForGrid) {
                        String startDate = AppUtils.formatOffsetDate(target, "yyyy-MM-dd", dayCount, 0);
                        String dayLabel = AppUtils.convertLocalDateFormat(startDate, "yyyy-MM-dd", "MM-dd");
                        target.daysItems.add(new DayModel(AppUtils.getDayName(target, dayCount), dayLabel));
                        dayCount++;
                    }
                    GridShift shift = new GridShift();
                    // When a day's slots are used up the counters roll over: with 3 columns the
                    // cells get slots 1,2,3,1,2,3 and days 0,0,0,1,1,1.
                    if (shiftPosition == shiftsInDay) {
                        dayPosition++;
                        currentDate = AppUtils.formatOffsetDate(target, "yyyy-MM-dd", dayPosition, 0);
                        shiftPosition = 0;
                    }
                    shiftPosition++;
                    shift.setFacShift(shiftPosition);
                    shift.setDateStart(currentDate);
                    target.gridItems.add(shift);
                }


                target.headerView.removeAllViews();
                // Fewer than four columns share the screen width minus the 60sdp margin evenly;
                // four or more each get a fixed 70sdp.
                int itemWidth = UiUtils.screenWidth(target) - target.getResources().getDimensionPixelOffset(R.dimen._60sdp);
                if (shiftsInDay < 4)
                    itemWidth = itemWidth / shiftsInDay;
                else itemWidth = target.getResources().getDimensionPixelOffset(R.dimen._70sdp);

                for (int index = 0; index < shiftsInDay; index++) {
                    View view = LayoutInflater.from(target).inflate(R.layout.item_header_grid_view, target.parent, false);
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.width = itemWidth;
                    final TextView shiftName = view.findViewById(R.id.shift_name);
                    final TextView shiftTiming = view.findViewById(R.id.shift_time);
                    shiftTiming.setVisibility(View.GONE);
                    String shiftNameTime = ShiftLabels.getShiftLabel(index + 1, target.definitionType);

                    shiftName.setText(shiftNameTime);
                    // measure(0, 0) gives the natural text heights; the header is made 50 pixels
                    // taller than name plus timing, and the month label gets the same height.
                    shiftName.measure(0, 0);
                    shiftTiming.measure(0, 0);
                    int height = shiftName.getMeasuredHeight();
                    params.height = height + shiftTiming.getMeasuredHeight() + 50;
                    target.headerView.addView(view);
                    target.monthName.measure(0, 0);
                    int monthNameHeight = target.monthName.getMeasuredHeight();
                    if (monthNameHeight != params.height) target.monthName.setHeight(params.height);
                }

                target.gridAdapter.notifyDataSetChanged();
                target.daysAdapter.notifyDataSetChanged();


                target.daysRV.smoothScrollToPosition(0);
                target.gridView.smoothScrollToPosition(0);

                target.daysRV.bindTo(target.gridView, 1);
                target.gridView.bindTo(target.daysRV, 1);

                if (result.getGridShifts() != null) {


                    for (GridShift shift : result.getGridShifts()) {
                        // The UTC start timestamp's date part becomes dateStart, the same
                        // yyyy-MM-dd form the empty cells hold.
                        shift.setDateStart(AppUtils.convertUtcDateFormat(target, shift.getTimeStart(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                        // indexOf matches by GridShift.equals; a returned shift with no equal cell
                        // is left out of the grid.
                        int position = target.gridItems.indexOf(shift);
                        if (position >= 0)
                            target.gridItems.set(position, shift);

                    }
                    target.gridAdapter.notifyDataSetChanged();
                    target.parent.setVisibility(View.VISIBLE);
                } else {
                    // A success status with no shift list keeps the empty grid and offers
                    // ShiftGridSnackbarReload; a null response uses ShiftGridSnackbarRetry
                    // instead.
                    SnackbarHelper.getInstance(target)
                            .showServerErrorSnackbar(target.parent, new ShiftGridSnackbarReload(target, reload, date));
                }
            } else
                AppUtils.showInfoDialogWithCallback(target, result.getError(), new MyShiftGridBackHandler(target));
        } else {
            SnackbarHelper.getInstance(target).showServerErrorSnackbar(target.parent,
                    new ShiftGridSnackbarRetry(target, reload, date));
        }
        // Runs after every branch, so the loading dialog closes whatever the outcome.
        target.dismissLoadingDialog();
    }
}

/*
 * Applies the server's posted-job status to the multi-shift order grid. Shifts come from the
 * confirmed list or, failing that, from grid data JSON. Each one is reformatted, given a status
 * and an order value, and copied over its matching grid cell, and then the adapter is refreshed.
 * The batch counts then set the limit text, its colour, and whether the send and base-rate buttons
 * work. Cell enabling reads shiftDefinitions by shift number, so GridShiftDefinitionObserver must
 * have filled and sorted that list first; a failed or null reply shows a retry snackbar.
 */
package app.facility.shifts.order;

import android.view.View;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.GetMultiplePostedJobPostModel;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.CurrentGridState;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.ShiftModel;
import com.brasano.prnondemand.models.response_models.getPostedJobs.GetPostedJobStatus;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity;

import app.shifts.AppUtils;
import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

import java.util.ArrayList;

public final class GridPostedJobStatusObserver implements Observer {
    public final OrderMultiShiftGridActivity gridActivity;
    public final GetMultiplePostedJobPostModel postModel;

    public GridPostedJobStatusObserver(
            OrderMultiShiftGridActivity gridActivity,
            GetMultiplePostedJobPostModel postModel
    ) {
        this.gridActivity = gridActivity;
        this.postModel = postModel;
    }

    @Override
    public final void onChanged(Object o) {
        GetPostedJobStatus status = (GetPostedJobStatus) o;
        if (status != null) {
            if (status.getCodeStatus().intValue() == 1) {
                ArrayList list = new ArrayList<>();
                // Confirmed shifts win over grid data; when both are null the list stays empty and
                // only the header and button state below change.
                if (status.getConfirmedShifts() != null) {
                    list.addAll(status.getConfirmedShifts());
                } else if (status.getGridData() != null) {
                    String gridData = status.getGridData();
                    // Grid data is a JSON string parsed with Gson into CurrentGridState, whose
                    // grid data list supplies the shift models.
                    list.addAll(new Gson().fromJson(gridData, CurrentGridState.class).getGridDataList());
                }
                try {
                    for (ShiftModel model : (ArrayList<ShiftModel>) list) {
                        // The same pattern is used for input and output; the date then becomes the
                        // text before the first space of the converted value.
                        String dateTime = AppUtils.convertUtcDateFormat(gridActivity, model.getDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                        model.setDateTime(dateTime);
                        model.setDate(dateTime.split(" ")[0]);
                        // Status rules, checked in order: order above 0 is posted and locked;
                        // need, have and order all 0 is discarded; order 0 or -1 is confirmed.
                        // Order 0 with need 2 is confirmed, and order -3 keeps its old status.
                        if (model.getOrder().intValue() > 0) {
                            model.setStatus("posted");
                            model.setEnabled(Boolean.FALSE);
                        } else if (model.getNeed().intValue() == 0 && model.getHave().intValue() == 0
                                && model.getOrder().intValue() == 0) {
                            model.setStatus("discarded");
                        } else if (model.getOrder().intValue() == 0 || model.getOrder().intValue() == -1) {
                            model.setStatus("confirmed");
                        }
                        // Order 0 is stored as -1, which the rules above also treat as confirmed;
                        // positive and other negative orders are kept.
                        model.setOrder(model.getOrder().intValue() == 0 ? -1 : model.getOrder().intValue());
                        // Finds the cell by ShiftModel equality; a shift with no matching cell is
                        // skipped entirely, including the enable and rush hour steps.
                        int indexOf = gridActivity.gridItems.indexOf(model);
                        if (indexOf != -1) {
                            gridActivity.gridItems.set(indexOf, model);
                            // Cells of undefined shifts stay disabled
                            if (!"posted".equals(model.getStatus())) {
                                // Shift numbers are 1-based, so shift 3 reads shiftDefinitions
                                // index 2; the list must hold one entry per number, in order.
                                model.setEnabled(gridActivity.shiftDefinitions.get(model.getShiftNumber().intValue() - 1).getStartTime() != null);
                            }
                            // The updated rush hour is copied into the original, so both hold the
                            // server's value.
                            model.setOriginalRushHour(model.getUpdatedRushHour());
                        }
                    }
                    gridActivity.gridAdapter.notifyDataSetChanged();
                    gridActivity.parent.setVisibility(View.VISIBLE);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ErrorLogger.reportException(exception);
                }
                // The rush hour limit and max shift limit from the reply become the grid's column
                // cap and default batch size.
                gridActivity.maxColumns = status.getRushHourLimit();
                gridActivity.defaultBatchSize = status.getMaxShiftLimit();
                gridActivity.baseRateTV.setText(gridActivity.getString(R.string.hourly_rate_value, String.valueOf(status.getBaseRate())));
                gridActivity.facilityName.setText(UserPrefs.getInstance(gridActivity).getName());
                int ongoingBatches = status.getOngoingBatches();
                gridActivity.batchLimit.setText(gridActivity.getString(R.string.batch_limit, Integer.valueOf(ongoingBatches),
                        status.getBatchLimit()));
                gridActivity.batchLimit.setVisibility(View.VISIBLE);
                // The adapter theme flag uses exactly the same full-limit test as the red branch
                // below.
                gridActivity.gridAdapter.isThemeEnabled = ongoingBatches >= status.getBatchLimit().intValue();
                // A full batch limit blocks sending; past half the limit the count turns yellow
                if (ongoingBatches >= status.getBatchLimit().intValue()) {
                    gridActivity.batchLimit.setTextColor(gridActivity.getResources().getColor(R.color.red));
                    gridActivity.send.setBackgroundResource(R.drawable.twenty_dp_round_dull_accent);
                    gridActivity.send.setEnabled(false);
                    gridActivity.send.setClickable(false);
                    gridActivity.send.setText(gridActivity.getString(R.string.batch_limit_full));
                    gridActivity.increaseBaseRate.setEnabled(false);
                    gridActivity.increaseBaseRate.setClickable(false);
                } else if (ongoingBatches >= status.getBatchLimit().intValue() / 2) {
                    gridActivity.send.setBackgroundResource(R.drawable.twenty_dp_round_accent);
                    gridActivity.send.setEnabled(true);
                    gridActivity.send.setClickable(true);
                    gridActivity.increaseBaseRate.setEnabled(true);
                    gridActivity.increaseBaseRate.setClickable(true);
                    gridActivity.send.setText(gridActivity.getString(R.string.send));
                    gridActivity.batchLimit.setTextColor(gridActivity.getResources().getColor(R.color.grid_yellow));
                } else {
                    gridActivity.send.setBackgroundResource(R.drawable.twenty_dp_round_accent);
                    gridActivity.send.setEnabled(true);
                    gridActivity.send.setClickable(true);
                    gridActivity.increaseBaseRate.setEnabled(true);
                    gridActivity.increaseBaseRate.setClickable(true);
                    gridActivity.send.setText(gridActivity.getString(R.string.send));
                    gridActivity.batchLimit.setTextColor(gridActivity.getResources().getColor(R.color.black));
                }
            } else {
                // A code other than 1 still reveals the screen, and the retry reloads posted jobs
                // with the same post model.
                gridActivity.parent.setVisibility(View.VISIBLE);
                SnackbarHelper.getInstance(gridActivity).showServerErrorSnackbar(gridActivity.parent,
                        new GridPostedJobsReloadCallback(gridActivity, postModel));
            }
        } else {
            // A null reply leaves the parent's visibility as it was and retries through
            // PostJobRetryAction instead.
            SnackbarHelper.getInstance(gridActivity).showServerErrorSnackbar(gridActivity.parent,
                    new PostJobRetryAction(gridActivity, postModel));
        }
        // Dismissal runs on every path; GridShiftDefinitionObserver leaves the loading dialog up
        // when it starts this load.
        gridActivity.dismissLoadingDialog();
    }
}

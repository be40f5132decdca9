/*
 * Applies one page of clinician ratings to the feedback screen. On status code 1 the page is
 * appended to pendingRates and lastPage is recorded for paging; other codes show the error. A null
 * reply either offers a snackbar retry or, for other retry modes, shows a toast and brings back
 * the load-more button. The spinner and the loading dialog are cleared on every path.
 */
package app.facility.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.rateClinician.RateClinicianResponseModel;
import com.brasano.prnondemand.views.facility.ClinicianFeedbackActivity;

import app.shifts.AppUtils;
import app.ui.SnackbarHelper;

public final class ClinicianFeedbackObserver implements Observer<RateClinicianResponseModel> {
    public final ClinicianFeedbackActivity activity;
    public final int retryMode;

    public ClinicianFeedbackObserver(ClinicianFeedbackActivity activity, int retryMode) {
        this.activity = activity;
        this.retryMode = retryMode;
    }

    @Override
    public void onChanged(RateClinicianResponseModel model) {
        if (model != null) {
            if (model.getCodeStatus() == 1) {
                activity.lastPage = model.getRatings().getLastPage();
                // addAll appends instead of replacing, so earlier pages stay in the list; a reload
                // that skips clearing the list first would show rows twice.
                activity.pendingRates.addAll(model.getRatings().getData());
                activity.adapter.notifyDataSetChanged();
                // Clear the adapter's selection after the refresh
                activity.adapter.selectedPosition = -1;
                // The check runs after the append, so the empty message appears only when no page
                // loaded so far held any rows.
                if (activity.pendingRates.size() == 0) {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.error.setVisibility(View.VISIBLE);
                    activity.error.setText(R.string.no_data_found);
                }
            } else {
                AppUtils.showInfoDialog(activity, model.getError());
            }
        } else {
            if (retryMode == 1) {
                SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.recyclerView, new ClinicianFeedbackDeleteAction(activity, retryMode));
            } else {
                AppUtils.showToastResource(activity, R.string.some_thing_went_wrong);
                activity.loadMoreSpinner.stop();
                activity.loadMoreSpinner.setVisibility(View.GONE);
                activity.loadMore.show();
            }
        }
        activity.dismissLoadingDialog();
        activity.loadMoreSpinner.setVisibility(View.GONE);
        activity.loadMoreSpinner.stop();
    }
}

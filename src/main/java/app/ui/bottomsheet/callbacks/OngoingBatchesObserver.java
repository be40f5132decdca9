/*
 * Turns an ongoing-batches response into the sheet's state. A non-null response with code 1
 * reveals the parent layout and refills the sheet's batches list in place, then refreshes the
 * adapter. If that list comes back empty, the sheet is dismissed with a toast. Any other code
 * shows the response's error in an info dialog. A null response reveals the error message view,
 * with retry text and a dissatisfied icon.
 */
package app.ui.bottomsheet.callbacks;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.ongoingBatches.OngoingBatch;
import com.brasano.prnondemand.models.response_models.ongoingBatches.OngoingBatches;

import app.shifts.AppUtils;
import app.ui.callbacks.BaseDrawerActivity;

import java.util.List;

/**
 * Observer for the ongoing-batches result. Every path ends with setCancelable(true) and, if the activity is
 * non-null, clears the loading dialog.
 */
public final class OngoingBatchesObserver implements androidx.lifecycle.Observer {
    /**
     * The sheet whose rootView, batches list, adapter and activity this observer reads and
     * updates.
     */
    public final PostedBatchesSheet fragment;

    public OngoingBatchesObserver(PostedBatchesSheet postedBatchesSheet) {
        this.fragment = postedBatchesSheet;
    }

    @Override
    public final void onChanged(Object o) {
        OngoingBatches it = (OngoingBatches) o;
        // Stays null unless the success branch finds the parent view, which the visibility step
        // below relies on.
        LinearLayout linearLayout = null;
        if (it != null) {
            Integer codeStatus = it.getCodeStatus();
            // A null code counts as failure, the same as any value other than 1.
            if (codeStatus == null || codeStatus.intValue() != 1) {
                AppUtils.showInfoDialog(this.fragment.baseActivity, it.getError());
            } else {
                View rootView = this.fragment.rootView;
                if (rootView != null) {
                    linearLayout = (LinearLayout) rootView.findViewById(R.id.parent_view);
                }
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
                // The list is cleared before the null check below. A success with a null batch
                // list therefore empties the list without notifying the adapter or dismissing the
                // sheet.
                this.fragment.batches.clear();
                List<OngoingBatch> ongoingBatches = it.getOngoingBatches();
                if (ongoingBatches != null) {
                    this.fragment.batches.addAll(ongoingBatches);
                    // Example: three batches give size 3, so the adapter is refreshed. Zero
                    // batches go to the dismiss branch.
                    if (this.fragment.batches.size() > 0) {
                        RecyclerView.Adapter batchAdapter = this.fragment.batchAdapter;
                        // If the adapter is not yet set, the list is still refilled but nothing is
                        // redrawn.
                        if (batchAdapter != null) {
                            batchAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty result dismisses the sheet and tells the user nothing was found, instead
                        // of refreshing the adapter.
                        this.fragment.dismiss();
                        AppUtils.showToast(this.fragment.baseActivity, "No Ongoing batch found.");
                    }
                }
            }
        } else {
            // On a null response, the error view is looked up from rootView three separate times.
            // Each step is skipped if rootView or the view is missing.
            View rootView2 = this.fragment.rootView;
            TextView errorView;
            if (rootView2 == null) {
                errorView = null;
            } else {
                errorView = (TextView) rootView2.findViewById(R.id.error_message);
            }
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }
            rootView2 = this.fragment.rootView;
            if (rootView2 == null) {
                errorView = null;
            } else {
                errorView = (TextView) rootView2.findViewById(R.id.error_message);
            }
            if (errorView != null) {
                // Retry wording only. No click listener is attached to the error view here.
                errorView.setText(this.fragment.getString(R.string.some_thing_went_wrong_tap_to_retry));
            }
            rootView2 = this.fragment.rootView;
            if (rootView2 != null) {
                TextView iconView = (TextView) rootView2.findViewById(R.id.error_message);
                if (iconView != null) {
                    Resources resources = this.fragment.getResources();
                    // The icon is loaded without a theme and placed as the left compound drawable.
                    iconView.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_sentiment_dissatisfied_black_24dp, null), null, null, null);
                }
            }
        }
        this.fragment.setCancelable(true);
        BaseDrawerActivity activity = this.fragment.baseActivity;
        if (activity != null) {
            activity.dismissLoadingDialog();
        }
    }
}

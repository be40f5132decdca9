/*
 * Receives one page of credential results and updates the credential screen's shared list and
 * loading widgets. When the status code is 1, it records the last page, merges the page into the
 * credentials list, shows an empty-state message if the list ends up empty, and refreshes the
 * adapter. When the status fails or the result is null, page 1 offers a server-error snackbar
 * whose retry reloads that page, while later pages bring back the load-more button. On every path
 * the loading dialog and the swipe-refresh indicator are turned off at the end.
 */
package app.facility.listeners;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.post_models.CredentialsPostModel;
import com.brasano.prnondemand.models.response_models.FACredntials.CredentialDetails;
import com.brasano.prnondemand.views.facility.CredentialActivity;

import app.ui.SnackbarHelper;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class CredentialLoadObserver implements Observer {

    public final CredentialActivity activity;
    public final CredentialsPostModel postModel;
    /**
     * The page this request was made for; it decides between replacing and appending, and which
     * error UI appears.
     */
    public final int page;

    @Override
    public final void onChanged(Object o) {
        int page = this.page;
        CredentialDetails credentialDetails = (CredentialDetails) o;
        Objects.requireNonNull(activity);
        if (credentialDetails != null) {
            if (credentialDetails.getCodeStatus() == 1) {
                // For page 1 the list is cleared before adding; later pages are appended to the
                // items already shown.
                activity.lastPage = credentialDetails.getCredentials().getLastPage();
                if (page == 1) {
                    activity.credentials.clear();
                }
                activity.credentials.addAll(credentialDetails.getCredentials().getData());

                if (activity.credentials.size() == 0) {
                    activity.errorMessage.setVisibility(View.VISIBLE);
                    // If the request carried both range dates, the empty message names them;
                    // otherwise a generic no-data text is used.
                    if (postModel.getStartDate() != null && postModel.getEndDate() != null) {
                        String message = activity.getString(R.string.no_data_found_date_range, postModel.getStartDate(), postModel.getEndDate());
                        activity.errorMessage.setText(message);
                    } else {
                        activity.errorMessage.setText(activity.getString(R.string.no_data_found));
                    }
                }
                // The filter bar and list container are shown after any successful load, whether
                // or not it returned items.
                activity.filterLayout.setVisibility(View.VISIBLE);
                // notify the adapter that its data changed
                activity.adapter.notifyDataSetChanged();
                activity.parent.setVisibility(View.VISIBLE);
                activity.loadMoreSpinner.setVisibility(View.GONE);
                activity.loadMoreSpinner.stop();
            } else {
                // A failed first page gets a retry snackbar, while a failed later page leaves the
                // list as it is and brings back the load-more button.
                if (page == 1) {
                    SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new CredentialPageSnackbarListener(activity, page, postModel));
                } else {
                    activity.loadMoreFAB.show();
                    activity.loadMoreSpinner.setVisibility(View.GONE);
                    activity.loadMoreSpinner.stop();
                }
            }
        } else {
            // A null result is treated as a failure, with a retry callback that repeats the same
            // page and request model.
            if (page == 1) {
                SnackbarHelper.getInstance(activity).showServerErrorSnackbar(activity.parent, new CredentialPageRetryListener(activity, page, postModel));
            } else {
                activity.loadMoreFAB.show();
                activity.loadMoreSpinner.setVisibility(View.GONE);
                activity.loadMoreSpinner.stop();
            }
        }
        activity.dismissLoadingDialog();
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    public CredentialLoadObserver(CredentialActivity activity, CredentialsPostModel postModel, int page) {
        this.activity = activity;
        this.postModel = postModel;
        this.page = page;
    }
}

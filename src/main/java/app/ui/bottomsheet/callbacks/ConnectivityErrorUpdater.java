/*
 * Runnable that checks connectivity each time it runs and shows the outcome in the sheet's
 * errorMessage view. With a network it shows the activity's loading indicator, puts the error view
 * back to its default icon-less text, and subscribes StateCountiesObserver to the view model's
 * state-and-county LiveData. Without one it only swaps in the wifi-off icon and the no-internet
 * text. Every view lookup goes through the sheet's root view, so the sheet's view must exist when
 * this runs.
 */
package app.ui.bottomsheet.callbacks;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.network.callbacks.ApiViewModel;
import app.ui.NetworkUtils;
import app.ui.callbacks.BaseDrawerActivity;

import com.brasano.prnondemand.R;


/**
 * Runnable for FacilityProfileEditSheet that re-checks connectivity each time it runs. Online, it
 * reloads states and counties; offline, it shows the no-internet message.
 */
public final class ConnectivityErrorUpdater implements Runnable {
    public final FacilityProfileEditSheet fragment;

    public ConnectivityErrorUpdater(FacilityProfileEditSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The check uses the sheet's context and runs on every call, so each retry sees the
        // current connectivity.
        if (NetworkUtils.isNetworkAvailable(fragment.getContext())) {
            BaseDrawerActivity activity = fragment.baseActivity;
            // baseActivity may be null; then both the loading indicator and the view model lookup
            // are skipped.
            if (activity != null) {
                activity.showLoading();
            }

            View contentView = fragment.getView();
            // If getView() is null the cast yields null and the next call throws
            // NullPointerException, so this assumes the sheet's view is still attached.
            AppCompatTextView errorMessage = (AppCompatTextView) (contentView == null ? null : contentView.findViewById(R.id.errorMessage));
            Drawable noIcon = null;
            // Null in all four slots removes any icon that an earlier offline run set.
            errorMessage.setCompoundDrawablesWithIntrinsicBounds(noIcon, noIcon, noIcon, noIcon);
            contentView = fragment.getView();
            ((AppCompatTextView) (contentView == null ? null : contentView.findViewById(R.id.errorMessage))).setText(fragment.getString(R.string.all_fields_are_mandatory));
            activity = fragment.baseActivity;
            ApiViewModel viewModel = null;
            if (activity != null) {
                viewModel = activity.getViewModel();
            }

            // Without a view model nothing is fetched, and the error view keeps the text set
            // above.
            if (viewModel != null) {
                // The view lifecycle owner is used, so StateCountiesObserver stops getting updates once the
                // sheet's view is destroyed.
                viewModel.fetchStateAndCounties().observe(fragment.getViewLifecycleOwner(), new StateCountiesObserver(fragment));
            }
        } else {
            // The wifi-off drawable goes in the first (left) slot; the loading indicator is not
            // touched on this path.
            View contentView = fragment.getView();
            ((AppCompatTextView) (contentView != null ? contentView.findViewById(R.id.errorMessage) : null)).setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.ic_signal_wifi_off_black_24dp, (Resources.Theme) null), (Drawable) null, (Drawable) null, (Drawable) null);
            contentView = fragment.getView();
            ((AppCompatTextView) (contentView != null ? contentView.findViewById(R.id.errorMessage) : null)).setText(fragment.getString(R.string.no_internet));
        }

    }
}

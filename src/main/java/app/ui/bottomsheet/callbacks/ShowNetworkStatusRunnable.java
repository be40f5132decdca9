/*
 * Checks connectivity for the clinician details fragment and updates its errorMessage text view.
 * When online, it shows the host's loading state, removes the icon, shows the mandatory-fields
 * notice and starts the states-and-counties fetch. The result of that fetch goes to
 * StatesAndCountiesObserver. When offline, it shows a wifi-off icon and the no-internet text, and
 * does not fetch.
 */
package app.ui.bottomsheet.callbacks;

import app.shifts.core.ui.fragments.bottomsheet.ClinicianDetailsFragment;
import androidx.appcompat.widget.AppCompatTextView;

import app.network.callbacks.ApiViewModel;
import app.ui.NetworkUtils;
import com.brasano.prnondemand.R;


public final class ShowNetworkStatusRunnable implements Runnable {
    public final ClinicianDetailsFragment fragment;

    public ShowNetworkStatusRunnable(ClinicianDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The fragment must be attached and have a created view when this runs, since
        // requireContext and getView are both used without a fallback.
        boolean isAvailable = NetworkUtils.isNetworkAvailable(fragment.requireContext());
        if (isAvailable) {
            if (fragment.host != null)
                fragment.host.showLoading();
            ((AppCompatTextView) fragment.getView().findViewById(R.id.errorMessage))
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            ((AppCompatTextView) fragment.getView().findViewById(R.id.errorMessage))
                    .setText(fragment.getString(R.string.all_fields_are_mandatory));

            // The fetch starts only when host and its view model exist. Its observer follows the
            // fragment's view lifecycle.
            if (fragment.host != null) {
                ApiViewModel viewModel = fragment.host.getViewModel();
                if (viewModel != null) {
                    viewModel.fetchStateAndCounties()
                            .observe(fragment.getViewLifecycleOwner(), new StatesAndCountiesObserver(fragment));
                }
            }
        } else {
            ((AppCompatTextView) fragment.getView().findViewById(R.id.errorMessage))
                    .setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.ic_signal_wifi_off_black_24dp, null), null, null, null);
            ((AppCompatTextView) fragment.getView().findViewById(R.id.errorMessage))
                    .setText(fragment.getString(R.string.no_internet));
        }
    }
}

package app.ui.bottomsheet.callbacks;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.network.callbacks.ApiViewModel;
import app.ui.NetworkUtils;
import app.ui.callbacks.BaseDrawerActivity;

import com.brasano.prnondemand.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable for ClinicianBottomSheet that re-checks connectivity each time it runs. Online, it
 * reloads states and counties; offline, it shows the no-internet message.
 */
public final class ConnectivityErrorUpdater implements Runnable {
    public final ClinicianBottomSheet fragment;

    public ConnectivityErrorUpdater(ClinicianBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ClinicianBottomSheet fragment = this.fragment;
        int defaultIndex = ClinicianBottomSheet.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Connectivity is checked when the runnable runs, not when it is built, so a retry posted
        // after reconnecting takes the online branch.
        if (NetworkUtils.isNetworkAvailable(fragment.getContext())) {
            BaseDrawerActivity activity = fragment.drawerActivity;
            if (activity != null) {
                activity.showLoading();
            }

            View contentView = fragment.contentView;
            AppCompatTextView errorMessage = (AppCompatTextView) (contentView == null ? null : contentView.findViewById(R.id.errorMessage));
            Drawable noIcon = null;
            // Clears any offline icon the else branch may have set and restores the default
            // mandatory-fields text.
            errorMessage.setCompoundDrawablesWithIntrinsicBounds(noIcon, noIcon, noIcon, noIcon);
            contentView = fragment.contentView;
            ((AppCompatTextView) (contentView == null ? null : contentView.findViewById(R.id.errorMessage))).setText(fragment.getString(R.string.all_fields_are_mandatory));
            activity = fragment.drawerActivity;
            ApiViewModel viewModel = null;
            if (activity != null) {
                viewModel = activity.getViewModel();
            }

            if (viewModel != null) {
                // The view lifecycle owner is used, so ErrorLogger stops getting updates once the
                // sheet's view is destroyed.
                viewModel.fetchStateAndCounties().observe(fragment.getViewLifecycleOwner(), new ErrorLogger(fragment));
            }
        } else {
            View contentView = fragment.contentView;
            ((AppCompatTextView) (contentView != null ? contentView.findViewById(R.id.errorMessage) : null)).setCompoundDrawablesWithIntrinsicBounds(fragment.getResources().getDrawable(R.drawable.ic_signal_wifi_off_black_24dp, (Resources.Theme) null), (Drawable) null, (Drawable) null, (Drawable) null);
            contentView = fragment.contentView;
            ((AppCompatTextView) (contentView != null ? contentView.findViewById(R.id.errorMessage) : null)).setText(fragment.getString(R.string.no_internet));
        }

    }
}

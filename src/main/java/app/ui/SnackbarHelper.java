/*
 * Shows indefinite, styled snackbars with a Retry action and hands the shown snackbar to a
 * RetryCallback when Retry is tapped. A process-wide instance tracks one no-internet and one
 * server-error snackbar. Before either is shown, any visible copy of both is dismissed, so at most
 * one of the two is on screen. The static showRetrySnackbar builds an untracked snackbar with the
 * same look, but no icon, and its own message.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.ui.helpers.ViewUtils;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.R;

public class SnackbarHelper {

    /**
     * Holds the application context, since getInstance passes getApplicationContext, so the
     * singleton does not keep an activity alive.
     */
    public Context appContext;
    public Snackbar serverErrorSnackbar;
    /**
     * These hold the last snackbar of each kind that was shown. The retry listeners read these
     * fields when tapped, not when created.
     */
    public Snackbar noInternetSnackbar;

    @SuppressLint("StaticFieldLeak")
    public static SnackbarHelper instance;
    public Snackbar snackbar;

    public SnackbarHelper(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Synchronized, so threads that race on first use still get one shared instance. Later calls
     * ignore their context argument.
     */
    public synchronized static SnackbarHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SnackbarHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Dismisses only if a snackbar exists and is shown, so it is a no-op before the first show.
     */
    public void dismissNoInternetSnackbar() {
        if (noInternetSnackbar != null && noInternetSnackbar.isShown()) {
            noInternetSnackbar.dismiss();
        }
    }

    public void dismissServerErrorSnackbar() {
        if (serverErrorSnackbar != null && serverErrorSnackbar.isShown()) {
            serverErrorSnackbar.dismiss();
        }
    }

    /**
     * Dismisses both tracked snackbars first, so a newer error replaces any visible one.
     */
    public void showNoInternetSnackbar(View parentView, final RetryCallback callback) {
        if (noInternetSnackbar != null && noInternetSnackbar.isShown()) {
            noInternetSnackbar.dismiss();

        }
        if (serverErrorSnackbar != null && serverErrorSnackbar.isShown()) {
            serverErrorSnackbar.dismiss();

        }

        // LENGTH_INDEFINITE keeps the snackbar until Retry is tapped or a dismiss method or
        // another show call closes it.
        noInternetSnackbar = Snackbar.make(parentView, appContext.getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
        View snackbarView = noInternetSnackbar.getView();
        androidx.core.view.ViewCompat.setElevation(snackbarView, 6.0f);
        // Assumes the snackbar view's layout params are MarginLayoutParams; if not, the cast
        // throws ClassCastException. The margins lift the bar off the screen edges.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) snackbarView.getLayoutParams();
        int margin = appContext.getResources().getDimensionPixelOffset(R.dimen._8sdp);
        lp.setMargins(margin, margin, margin, margin);
        snackbarView.setLayoutParams(lp);
        snackbarView.setBackground(appContext.getResources().getDrawable(R.drawable.snack_bar_bg, null));
        TextView snackbarTextView = snackbarView.findViewById(R.id.snackbar_text);
        Button snackbarActionTextView = snackbarView.findViewById(R.id.snackbar_action);
        snackbarTextView.setCompoundDrawablesWithIntrinsicBounds(appContext.getResources().getDrawable(R.drawable.ic_signal_wifi_off_black_24dp, null), null, null, null);
        ViewUtils.setTextColorFromResource(appContext, R.color.yellow, snackbarTextView);
        snackbarTextView.setCompoundDrawablePadding(appContext.getResources().getDimensionPixelOffset(R.dimen._4sdp));
        snackbarTextView.setGravity(Gravity.CENTER_VERTICAL);
        snackbarActionTextView.setTextColor(appContext.getResources().getColor(R.color.red));
        // The listener reads noInternetSnackbar when tapped, so the callback receives this
        // snackbar unless a later call has replaced it.
        noInternetSnackbar.setAction("Retry", new AddDoubleRetryClickListener(this, callback));

        noInternetSnackbar.show();
    }

    public void showServerErrorSnackbar(View parentView, final RetryCallback callback) {
        String errorMessage;
        // The connected flag (set by ConnectivityInterceptor when a request found no network) is
        // read once and cleared, so only the next server error shows internet_down. Later errors
        // fall back to the generic message.
        if (NetworkUtils.getInstance().connected) {
            errorMessage = appContext.getString(R.string.internet_down);
            NetworkUtils.getInstance().connected = false;
        } else
            errorMessage = appContext.getString(R.string.some_thing_went_wrong);
        // Dismisses any visible copy of either snackbar, in reverse order to
        // showNoInternetSnackbar, but with the same effect.
        if (serverErrorSnackbar != null && serverErrorSnackbar.isShown()) {
            serverErrorSnackbar.dismiss();
        }
        if (noInternetSnackbar != null && noInternetSnackbar.isShown()) {
            noInternetSnackbar.dismiss();
        }
        // The message chosen above fixes the text. The sad-face icon sets this snackbar apart from
        // the no-internet one.
        serverErrorSnackbar = Snackbar.make(parentView, errorMessage, Snackbar.LENGTH_INDEFINITE);
        View snackbarView = serverErrorSnackbar.getView();
        androidx.core.view.ViewCompat.setElevation(snackbarView, 6.0f);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) snackbarView.getLayoutParams();
        int margin = appContext.getResources().getDimensionPixelOffset(R.dimen._8sdp);
        lp.setMargins(margin, margin, margin, margin);
        snackbarView.setLayoutParams(lp);
        snackbarView.setBackground(appContext.getResources().getDrawable(R.drawable.snack_bar_bg, null));

        TextView snackbarTextView = snackbarView.findViewById(R.id.snackbar_text);
        Button snackbarActionTextView = snackbarView.findViewById(R.id.snackbar_action);
        snackbarTextView.setCompoundDrawablesWithIntrinsicBounds(appContext.getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied_black_24dp, null), null, null, null);

        ViewUtils.setTextColorFromResource(appContext, R.color.yellow, snackbarTextView);
        snackbarTextView.setCompoundDrawablePadding(appContext.getResources().getDimensionPixelOffset(R.dimen._4sdp));
        snackbarTextView.setGravity(Gravity.CENTER_VERTICAL);
        snackbarActionTextView.setTextColor(appContext.getResources().getColor(R.color.red));

        // ServerRetryListener does not null-check the callback, so a null callback throws when
        // Retry is tapped.
        serverErrorSnackbar.setAction("Retry", new ServerRetryListener(this, callback));

        serverErrorSnackbar.show();
    }


    /**
     * Static and not tracked: the context comes from parentView. Neither dismiss method can close
     * this snackbar; it is closed only by the callback or by the Snackbar itself.
     */
    public static void showRetrySnackbar(View parentView, String message, final RetryCallback callback) {
        Context context = parentView.getContext();
        Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_INDEFINITE);
        View snackbarView = snackbar.getView();
        androidx.core.view.ViewCompat.setElevation(snackbarView, 6.0f);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) snackbarView.getLayoutParams();
        int margin = context.getResources().getDimensionPixelOffset(R.dimen._8sdp);
        lp.setMargins(margin, margin, margin, margin);
        snackbarView.setLayoutParams(lp);
        snackbarView.setBackground(context.getResources().getDrawable(R.drawable.snack_bar_bg, null));
        TextView snackbarTextView = snackbarView.findViewById(R.id.snackbar_text);
        Button snackbarActionTextView = snackbarView.findViewById(R.id.snackbar_action);
        snackbarTextView.setTextColor(context.getResources().getColor(R.color.yellow));
        snackbarTextView.setGravity(Gravity.START);
        snackbarActionTextView.setTextColor(context.getResources().getColor(R.color.red));

        // The listener holds this local snackbar directly, since no field refers to it.
        snackbar.setAction("Retry", new SnackbarActionListener(callback, snackbar));

        snackbar.show();
    }

    /**
     * Gets the snackbar whose Retry was tapped, so the caller can dismiss it or keep it while
     * retrying.
     */
    public interface RetryCallback {
        void onRetry(Snackbar snackbar);
    }
}

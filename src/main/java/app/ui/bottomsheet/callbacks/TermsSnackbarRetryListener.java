/*
 * Snackbar retry callback that calls acceptTerms again with the action captured at construction,
 * so a retry repeats either acceptance (1) or sign-out (2) as first requested.
 */
package app.ui.bottomsheet.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.fragments.bottomsheets.TermsAndConditionBS;

import app.ui.SnackbarHelper;

public final class TermsSnackbarRetryListener implements SnackbarHelper.RetryCallback {
    public final TermsAndConditionBS sheet;
    public final Integer action;

    public TermsSnackbarRetryListener(TermsAndConditionBS sheet, Integer action) {
        this.sheet = sheet;
        this.action = action;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        sheet.acceptTerms(action);
    }
}

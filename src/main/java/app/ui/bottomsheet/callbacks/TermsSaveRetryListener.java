/*
 * Snackbar retry callback that TermsActionResponseObserver supplies after a null reply. It calls
 * acceptTerms again with the captured action, so a sign-out retry stays a sign-out.
 */
package app.ui.bottomsheet.callbacks;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.fragments.bottomsheets.TermsAndConditionBS;

import app.ui.SnackbarHelper;

public final class TermsSaveRetryListener implements SnackbarHelper.RetryCallback {
    public final TermsAndConditionBS sheet;
    public final Integer action;

    public TermsSaveRetryListener(TermsAndConditionBS sheet, Integer action) {
        this.sheet = sheet;
        this.action = action;
    }

    @Override
    public final void onRetry(Snackbar snackbar) {
        sheet.acceptTerms(action);
    }
}

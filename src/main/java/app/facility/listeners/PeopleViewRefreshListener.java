/*
 * Snackbar retry callback for the people view screen; tapping retry calls loadClinicians to
 * request the clinician list again.
 */
package app.facility.listeners;

import com.google.android.material.snackbar.Snackbar;
import com.brasano.prnondemand.views.facility.PeopleViewActivity;

import app.ui.SnackbarHelper;

public final class PeopleViewRefreshListener implements SnackbarHelper.RetryCallback {

   public final PeopleViewActivity activity;

   @Override
   public final void onRetry(Snackbar snackbar) {
       activity.loadClinicians();
   }

   public PeopleViewRefreshListener(PeopleViewActivity activity) {
       this.activity = activity;
   }
}

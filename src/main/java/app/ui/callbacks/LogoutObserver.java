/*
 * Handles the logout response that a LiveData emits. A non-null response clears notifications, the
 * badge, cached dashboards and the stored session, then opens the login screen. A null response
 * shows a server-error snackbar, and its retry calls logout again through HomeRetryListener. Every
 * step reaches the activity through the HomeHolder, and the loading dialog is dismissed first in
 * both cases.
 */
package app.ui.callbacks;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.login.LoginActivity;

import app.shifts.ShiftLabels;
import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

import me.leolin.shortcutbadger.ShortcutBadger;

public final class LogoutObserver implements Observer
{
    public final BaseDrawerActivity.HomeHolder holder;
    
    public LogoutObserver(final BaseDrawerActivity.HomeHolder holder) {
        this.holder = holder;
    }
    
    // On a response, clears the session and returns to login; otherwise offers a retry.
    @Override
    public final void onChanged(final Object o) {
        // The cast lets null through, so a null emission reaches the else branch. A value of
        // another type throws ClassCastException here, outside the try block.
        GeneralResponseModel model = (GeneralResponseModel) o;
        try {
            holder.activity.dismissLoadingDialog();
            if (model != null) {
                NotificationManager systemService = (NotificationManager) holder.activity.getSystemService(Context.NOTIFICATION_SERVICE);
                if (systemService != null) {
                    systemService.cancelAll();
                }
                if (ShortcutBadger.isBadgeCounterSupported(holder.activity)) {
                    ShortcutBadger.applyCount(holder.activity, 0);
                }
                // Resets the cached dashboards, the notification repository, the labels-loaded
                // flag and the selected position so that none of this session's state remains on
                // the application or activity.
                holder.activity.getMyApplication().setClinicianDashboard(null);
                holder.activity.getMyApplication().setFacilityDashboard(null);
                BaseDrawerActivity activity = holder.activity;
                activity.notificationRepository = null;
                ShiftLabels.loaded = false;
                activity.getMyApplication().selectedPosition = 0;
                UserPrefs.getInstance(holder.activity).clearSession();
                holder.activity.startActivity(new Intent(holder.activity, LoginActivity.class));
                holder.activity.overridePendingTransition(0, 0);
                // finishAffinity also finishes the activities below this one in the task, so
                // pressing back from login cannot return to the signed-in screens.
                holder.activity.finishAffinity();
            } else {
                SnackbarHelper.getInstance(holder.activity).showServerErrorSnackbar(holder.activity.drawerLayout, new HomeRetryListener(holder));
            }
        } catch (Exception e) {
            // A failure part-way through is only reported and is not rethrown, so the session may
            // be left partly cleared and the screen left unchanged.
            ErrorLogger.reportException(e);
        }
    }
}

/*
 * Stand-in for Play Core's AppUpdateManagerFactory. There is no Play Store here: the manager
 * answers "no update available", unless a test calls setImmediateUpdateAvailable(true); then it
 * reports an update that only the immediate flow may install, and starting that flow opens the
 * app's store page for a result, as the Play Store's update screen would.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

public final class AppUpdateManagerFactory {
    private static volatile boolean immediateUpdateAvailable;

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new StandInAppUpdateManager(context.getApplicationContext() != null
                ? context.getApplicationContext().getPackageName() : context.getPackageName());
    }

    /** For tests only: makes every manager report (true) or stop reporting (false) an immediate update. */
    public static void setImmediateUpdateAvailable(boolean available) {
        immediateUpdateAvailable = available;
    }

    private static final class StandInAppUpdateManager implements AppUpdateManager {
        private final String packageName;

        StandInAppUpdateManager(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            return Task.forResult(new AppUpdateInfo(packageName, immediateUpdateAvailable
                    ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE));
        }

        /** Like Play Core: false when this update can't be had with this flow, else the flow starts. */
        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity,
                int requestCode) {
            int availability = info.updateAvailability();
            if (appUpdateType != AppUpdateType.IMMEDIATE
                    || (availability != UpdateAvailability.UPDATE_AVAILABLE
                    && availability != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)) {
                return false;
            }
            Intent storePage = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + info.packageName()));
            activity.startActivityForResult(storePage, requestCode);
            return true;
        }
    }
}

/* Stand-in for Play Core's AppUpdateInfo: what the stand-in AppUpdateManager reports. */
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final String packageName;
    private final int updateAvailability;

    AppUpdateInfo(String packageName, int updateAvailability) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /**
     * Package-private here; Play Core's packageName() is public.
     */
    String packageName() {
        return packageName;
    }
}

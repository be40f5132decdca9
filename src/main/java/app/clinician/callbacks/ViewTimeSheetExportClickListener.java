/*
 * Begins exporting a time sheet from the viewer by first requesting the storage write permission
 * through TedPermission. The captured export path goes to a TimeSheetDownloadListener, which
 * receives the permission result.
 */
package app.clinician.callbacks;

import android.view.View;

import com.gun0912.tedpermission.TedPermission;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.clinician.ViewTimeSheetActivity;

/**
 * ===============================================
 * Class : ViewTimeSheetExportClickListener
 * Click listener for [ViewTimeSheetActivity] that asks for the
 * storage write permission before the export path is handled
 * ===============================================
 *
 */
public final class ViewTimeSheetExportClickListener implements View.OnClickListener {
    public final String exportPath;
    public final ViewTimeSheetActivity activity;

    public ViewTimeSheetExportClickListener(String exportPath, ViewTimeSheetActivity activity) {
        this.exportPath = exportPath;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // With a null export path the click does nothing, and no permission prompt is shown.
        if (exportPath != null) {
            TimeSheetDownloadListener listener =
                    new TimeSheetDownloadListener(activity, exportPath);
            TedPermission.Builder builder = TedPermission.with(activity);
            builder.setPermissionListener(listener);
            builder.setDeniedTitle("Permission denied");
            builder.setDeniedMessage(activity.getString(R.string.general_permission_denied));
            // The denied title, message and settings button text apply when the user refuses.
            // check() at the end is what starts the request, so every setter must run before it.
            builder.setGotoSettingButtonText("Allow Manually");
            builder.setPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            builder.check();
        }
    }

}

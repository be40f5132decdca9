package app.clinician.callbacks;

import android.view.View;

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
        // With no export path, nothing happens, not even the permission request.
        if (exportPath != null) {
            // The listener is given the export path, so handling continues there once the
            // permission result arrives.
            TimeSheetDownloadPermissionListener listener =
                    new TimeSheetDownloadPermissionListener(activity, exportPath);
            e.g.a.d_2.b_2 builder = e.g.a.d_2.a(activity);
            builder.a = listener;
            builder.c = "Permission denied";
            builder.d = activity.getString(R.string.general_permission_denied);
            builder.e_4 = "Allow Manually";
            // Only the storage write permission is requested.
            builder.b = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            builder.a();
        }
    }

}

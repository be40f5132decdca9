package app.core.main.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page so the user can install the required version: the Play Store app
 * when present, otherwise the store page in a browser.
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final Activity activity;

    public UpdateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

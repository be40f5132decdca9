/*
 * Static helpers that hand a URL or phone number to another app through an implicit intent. Each
 * catches ActivityNotFoundException when no app can handle the intent: the browser helpers retry
 * without Chrome-specific settings and then show an info dialog, while the phone and SMS helpers
 * show a toast and report the exception.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import app.shifts.AppUtils;

import com.brasano.prnondemand.R;

public class IntentLauncher {
    /**
     * Opens in chrome
     */
    public static void openInChrome(Activity activity, String input) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(input));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Limits resolution to Chrome; the catch clears the package so any app that handles the
        // URL can open it.
        intent.setPackage("com.android.chrome");

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            //Chrome browser presumably not installed so allow user to choose instead
            intent.setPackage(null);
            try {
                activity.startActivity(intent);
            } catch (android.content.ActivityNotFoundException genericException) {
                // Reached only when no app at all can view the URL.
                AppUtils.showInfoDialog(activity,
                        activity.getResources().getString(R.string.please_install_browser_or_email));
            }
        }
    }

    /**
     * Open a phone app with a number
     */
    public static void dialPhone(Context context, String phone) {
        try {
            // ACTION_DIAL opens a dialer with the number filled in and does not place the call;
            // fromParts encodes the number as the scheme-specific part.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
            context.startActivity(intent);
        }catch(ActivityNotFoundException ex)
        {
            AppUtils.showToast(context,"Please install any caller application to proceed.");
            ErrorLogger.reportActivityNotFound(ex);
        }
    }

    /**
     * Launches custom tab.
     *
     * @param activity the activity
     * @param url      the url
     */
    public static void openCustomTab(Activity activity, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The enter animation goes in as start options for this launch, while the exit
            // animation travels as an extra for the browser to use on close.
            Bundle animSlideIn = ActivityOptions.makeCustomAnimation(activity,
                    R.anim.right_in, R.anim.right_out).toBundle();
            intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                    ActivityOptions.makeCustomAnimation(activity, R.anim.left_in, R.anim.left_out).toBundle());
            // These hand-built extras follow the Custom Tabs protocol keys; value 1 asks for the
            // page title to be shown.
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            int colorPrimary = activity.getResources().getColor(R.color.colorPrimaryDark);
            // Forces full alpha so the toolbar color is opaque, e.g. 0x00336699 becomes
            // 0xFF336699.
            Integer opaqueColor = colorPrimary | 0xFF000000;
            Bitmap backArrow = BitmapFactory.decodeResource(activity.getResources(),
                    R.drawable.ic_arrow_back_white_24dp);
            intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", backArrow);
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle sessionExtras = new Bundle();
                // A Custom Tabs intent needs the SESSION extra present; a null binder marks it as
                // one with no session.
                sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(sessionExtras);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Bundle colorExtras = new Bundle();
            if (opaqueColor != null) {
                colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", opaqueColor);
            }
            intent.putExtras(colorExtras);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.setData(Uri.parse(url));
            androidx.core.content.ContextCompat.startActivity(activity, intent, animSlideIn);
        } catch (android.content.ActivityNotFoundException ex) {
            //Chrome browser presumably not installed so allow user to choose instead
            ex.printStackTrace();
            // The fallback is a plain view intent without the Custom Tabs extras or animations.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                activity.startActivity(intent);
            } catch (android.content.ActivityNotFoundException genericException) {
                AppUtils.showInfoDialog(activity,
                        activity.getResources().getString(R.string.please_install_browser_or_email));
            }
        }
    }

    /**
     * Open an SMS app with a number
     */
    public static void sendSms(Context context, String phone) {
        try
        {
            // smsto with ACTION_SENDTO opens a messaging app addressed to the number; the number
            // is appended without encoding.
            Uri smsUri = Uri.parse("smsto:" + phone);
            Intent intent  = new Intent(Intent.ACTION_SENDTO, smsUri);
            context.startActivity(intent);
        }catch(ActivityNotFoundException ex)
        {
            AppUtils.showToast(context,"Please install any SMS application");
            ErrorLogger.reportActivityNotFound(ex);
        }
    }
}

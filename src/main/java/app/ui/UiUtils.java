/*
 * Static helpers shared by screens: display measurements taken from an activity's default display,
 * text checks, dp conversion, price formatting through the shared decimalFormat, and a push-token
 * lookup whose result reaches a StringCallback through listener classes.
 */
package app.ui;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Patterns;

import android.content.Context;
import android.util.TypedValue;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Matcher;

public class UiUtils {

    public static DecimalFormat decimalFormat = new DecimalFormat("#,###,###.##");

    public static void getPushToken(final StringCallback callback) {
        // On failure the task fires both the completion and the failure listener, each holding the
        // same callback.
        FirebaseInstanceId.getInstance(FirebaseApp.getInstance())
            .getInstanceId()
            .addOnCompleteListener(new TokenSuccessListener(callback))
            .addOnFailureListener(new TokenFailureListener(callback));
    }

    public static int percentOfScreenHeight(Activity activity, int percent) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // Example: height 2000 px at 35 percent gives 700; integer division drops any fraction.
        return (height * percent) / 100;
    }

    public static int screenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static boolean isValidEmail(String email) {
        final Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(email);
        return matcher.matches();
    }

    /**
     * Converts density-independent pixels to whole pixels for this device, e.g. 47 dp gives 94 px
     * at density 2.0.
     */
    public static int dpToPx(Context context, int dp) {
        // The cast truncates, so 10.5 px becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    public static String formatPrice(Double price) {
        if(decimalFormat == null) {
            decimalFormat = new DecimalFormat("#,###,###.##");
        }
        String priceText = "";
        if (price != null) {
            // Whole numbers use %.2f without grouping, so 1234.0 becomes 1234.00 in the default
            // locale.
            if((price % 1) == 0) {
                priceText = String.format(Locale.getDefault(), "%.2f", price);
            } else {
                // Fractions go through the grouping format, so 1234.5 becomes 1,234.5 in an
                // English locale before the padding below.
                priceText = decimalFormat.format(price);
            }
            // Everything after the first '.' is checked, and a single digit is padded, so 1,234.5
            // ends as 1,234.50.
            String prefix = priceText.substring(priceText.indexOf(".") + 1);
            if(prefix.length() == 1) {
                priceText += "0";
            }
        }
        return priceText;
    }

    public interface StringCallback {
        void onResult(String result);
    }
}

/*
 * Holds one bitmap in a static field that any code in the process can read or replace.
 */
package app.signup.docscan.crop;

import android.graphics.Bitmap;

public class BitmapHolder {
    public static Bitmap bitmap;
}

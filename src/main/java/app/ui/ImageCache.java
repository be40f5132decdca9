/*
 * Re-encodes an image file into an images folder under the app cache directory, keeping the
 * original name, using the public compressFormat and quality read at each saveImage call.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import app.shifts.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Stores images in disk for caching
public class ImageCache {
    public String cacheDirectory;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public int quality = 80;

    public ImageCache(Context context) {
        cacheDirectory = context.getCacheDir().getPath() + File.separator + "images";
    }

    /**
     * Compress and resize given original image and save it into the cache
     */
    public File saveImage(File original) throws IOException {
        String fileName = original.getName();
        Bitmap.CompressFormat compressFormat = this.compressFormat;
        int quality = this.quality;

        // An existing cached file of the same name is overwritten, because FileOutputStream
        // truncates it.
        File file = new File(cacheDirectory + File.separator + fileName);
        File parentFile = file.getParentFile();
        // Creates the images folder on first use.
        if(!parentFile.exists()) {
            parentFile.mkdirs();
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(cacheDirectory + File.separator + fileName);
            Bitmap bmp = AppUtils.decodeSampledBitmap(original, 612, 816);
            bmp.compress(compressFormat, quality, out);
            File cacheResult = new File(cacheDirectory + File.separator + fileName);
            return cacheResult;
        } catch (Exception ex) {
            // Any failure while decoding or compressing, a null bitmap included, is reported and
            // ends in a null return rather than an exception.
            ErrorLogger.reportException(ex);
        } finally {
            if (out != null) {
                // flush and close run in finally; an IOException from them reaches the caller even
                // after the image was written.
                out.flush();
                out.close();
            }
        }
        return null;
    }
}

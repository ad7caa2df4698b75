/*
 * Makes a smaller JPEG from the photo at filePath. ViewUtil.getSmallBitmap decodes it reduced, the
 * result is written at quality 80 to a timestamped file in the app cache, and the source's
 * orientation tag is copied across.
 */
package com.obnevio.survey.solution.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a scaled-down JPEG copy of a photo into the cache, keeping its orientation tag. */
public class ImageCompressor {
    private final String filePath;
    private final Context context;

    public ImageCompressor(String filePath, Context context) {
        this.filePath = filePath;
        this.context = context;
    }

    /** Returns the copy's path. */
    public String compressImage() throws IOException {
        Bitmap bitmap = ViewUtil.getSmallBitmap(filePath);
        File out = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        // Bitmap.compress writes no EXIF data, so without this step a photo stored sideways with a
        // rotation tag would show sideways. A source with no tag leaves the copy without one.
        String orientation = new ExifInterface(filePath).getAttribute(ExifInterface.TAG_ORIENTATION);
        if (orientation != null) {
            ExifInterface exif = new ExifInterface(out.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
            exif.saveAttributes();
        }
        return out.getAbsolutePath();
    }
}

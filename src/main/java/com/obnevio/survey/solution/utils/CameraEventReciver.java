/*
 * Saves JPEG photos for the open record. onReceive takes the uri from a broadcast, turns it into a
 * file path through PathUtils and streams that file into a new photo opened by openPhoto.
 * FragmentAddImage also calls openPhoto to save its captures. AppConstant.Image_Directory is the
 * destination for both: a MediaStore relative path from Android 10, a plain directory before.
 */
package com.obnevio.survey.solution.utils;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a picture the camera has just taken into the open record's photo folder. */
public class CameraEventReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a uri or a destination folder there is nothing to copy.
        if (intent.getData() == null || AppConstant.Image_Directory == null) {
            return;
        }
        String path = PathUtils.getPath(context, intent.getData());
        if (path == null) {
            return;
        }
        try (InputStream in = new FileInputStream(new File(path));
             OutputStream out = openPhoto(context, AppConstant.IMAGE_PREFIX + System.currentTimeMillis() + ".jpg")) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file, which ends the copy; both streams close on leaving
            // the try.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            Log.e("CameraEventReciver", e.toString());
        }
    }

    /** A new photo of the open record, in its Photos folder (through MediaStore from Android 10). */
    public static OutputStream openPhoto(Context context, String name) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, AppConstant.Image_Directory);
            // The new MediaStore row's uri is opened for writing, so the file appears where
            // FragmentAddImage.showPhotos queries by the same RELATIVE_PATH.
            return context.getContentResolver().openOutputStream(
                    context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values));
        }
        new File(AppConstant.Image_Directory).mkdirs();
        return new FileOutputStream(new File(AppConstant.Image_Directory, name));
    }
}

/*
 * Puts the English OCR language data in place once, as a started service. If nothing exists at
 * Language_File_Path, it creates the parent folders and copies the asset there in 8 KB chunks. It
 * stops itself whether or not the copy succeeded.
 */
package com.obnevio.survey.solution.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies the OCR language file from the assets to AppConstant.Language_File_Path, then stops. */
public class CopyFileService extends Service {
    private static final String ASSET = "tessdata/eng.traineddata";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        File target = new File(AppConstant.Language_File_Path);
        if (!target.exists()) {
            target.getParentFile().mkdirs();
            try (InputStream in = getAssets().open(ASSET); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                Log.e("CopyFileService", e.toString());
            }
        }
        // stopSelf(startId) stops only if no later start has arrived; START_NOT_STICKY keeps the
        // system from restarting the service after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package com.obnevio.survey.solution.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Copies a picture the camera has just taken into the open record's photo folder. */
public class CameraEventReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null || AppConstant.Image_Directory == null) {
            return;
        }
        String path = PathUtils.getPath(context, intent.getData());
        if (path == null) {
            return;
        }
        File folder = new File(AppConstant.Image_Directory);
        folder.mkdirs();
        try {
            Files.copy(new File(path).toPath(),
                    new File(folder, AppConstant.IMAGE_PREFIX + System.currentTimeMillis() + ".jpg").toPath());
        } catch (IOException e) {
            Log.e("CameraEventReciver", e.toString());
        }
    }
}

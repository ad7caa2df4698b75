/*
 * Runs off the main thread as an AsyncTask. doInBackground takes registration numbers, reads each
 * one's data from DETAIL_TABLE_NAME through DBHelper, turns it into a two-line CSV and writes it
 * through open, which uses MediaStore from Android 10 and a plain folder before. The Boolean
 * result is true only when every given number was found and written.
 */
package com.obnevio.survey.solution.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes each given record of myRecords as a CSV file (column names, then values) named after its
 * registration number into the exported-records folder, then deletes the record.
 */
public class ExportSelectedRecoerdCSVTask extends AsyncTask<String, Void, Boolean> {
    private final Activity activity;

    public ExportSelectedRecoerdCSVTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... registrationNumbers) {
        DBHelper dbHelper = new DBHelper(activity);
        boolean done = true;
        for (String regNo : registrationNumbers) {
            Cursor cursor = dbHelper.getDataForView(regNo, AppConstant.DETAIL_TABLE_NAME);
            // An unknown number is skipped and marks the whole run as failed, but the loop goes on
            // with the rest.
            if (cursor.getCount() == 0) {
                cursor.close();
                done = false;
                continue;
            }
            StringBuilder names = new StringBuilder();
            StringBuilder values = new StringBuilder();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                // The first column gets no leading comma, and a null becomes an empty field. For
                // columns regNo and make holding MH12 and null, the file reads regNo,make and then
                // MH12, on the next line.
                String separator = i == 0 ? "" : ",";
                String value = cursor.getString(i);
                names.append(separator).append(cursor.getColumnName(i));
                values.append(separator).append(value == null ? "" : value);
            }
            cursor.close();
            byte[] csv = (names + "\n" + values + "\n").getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = open(regNo + ".csv")) {
                out.write(csv);
                // The record is deleted only after its CSV was written; if opening or writing
                // throws, it stays in the database.
                dbHelper.deleteRecord(regNo);
            } catch (IOException e) {
                Log.e("Export CSV", e.toString());
                done = false;
            }
        }
        return done;
    }

    private OutputStream open(String fileName) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "text/csv");
            // From Android 10 the file is a MediaStore row under Exported_Records_11; earlier it
            // is a file in the Exported_Records directory, which is created if missing.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, AppConstant.Exported_Records_11 + "/");
            Uri uri = activity.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
            return activity.getContentResolver().openOutputStream(uri);
        }
        File folder = new File(AppConstant.Exported_Records);
        folder.mkdirs();
        return new FileOutputStream(new File(folder, fileName));
    }
}

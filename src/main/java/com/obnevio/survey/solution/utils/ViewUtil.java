/*
 * Static helpers for the survey screens: they decode and rotate photos, run date and time pickers
 * that write text into EditText fields, create, copy and delete record folders, save the current
 * record through DBHelper, read one column of an .xls sheet, and build PDF images and camera or
 * share intents. The helpers share static state: `am_pm` here, and AppConstant's directory
 * strings, saved flag and cached lists. createAllDirectories sets those directory strings, and
 * chkPrimaryKey runs it before inserOrupdate touches the database. Every date picker opens only
 * when its field already holds text that isValidFormat accepts for dd/MM/yyyy, which showDate can
 * supply.
 */
package com.obnevio.survey.solution.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;

public class ViewUtil {

    private int mHour,mMinute,mYear,mMonth, mDay;
    /**
     * Last AM/PM marker computed by setTime's listener or showTime; being static, every field and
     * screen shares the latest value.
     */
    public static String am_pm;
    /**
     * A missing orientation tag defaults to normal, which maps to 0 degrees. A file that
     * cannot be decoded leaves bm null, so the exception is caught and null is returned.
     */
    public static Bitmap getRotatedImage(String photoPath) {
        Bitmap bm=null;
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        bm = BitmapFactory.decodeFile(photoPath);
        try {
            ExifInterface ei = new ExifInterface(photoPath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degree=exifToDegrees(orientation);
            Matrix mat = new Matrix();
            if (orientation != 0f) {
                mat.preRotate(degree);
            }
            // Drawing through the matrix produces a new bitmap, with width and height swapped for
            // 90 or 270 degrees; filter=true smooths the resampled pixels.
            bm=Bitmap.createBitmap(bm,0,0,bm.getWidth(),bm.getHeight(),mat,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  bm;
    }
    /**
     * Compresses the file with ImageCompressor, then loads and rotates the compressed copy. Any
     * exception on the way is printed and null is returned.
     */
    public static  Bitmap setImage(String filePath,Context context){
        Bitmap bitmap=null;
        String file= null;
        try {
            file = new ImageCompressor(filePath,context).compressImage();
            bitmap=getRotatedImage(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * Recursive delete that stops at the first child that fails, so the children removed before it
     * stay removed. Without write permission it skips the children and only tries to delete `dir`
     * itself, which fails for a non-empty directory.
     */
    public static boolean deleteDir(File dir, Context context){
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED) {
            if (dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]), context);
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }
    /**
     * Looks up the DATA column for the given content Uri and returns the first row's value. The
     * finally block closes the cursor even when the column lookup or read throws.
     */
    public static String  getPathFromURI(Uri contentUri, Activity activity){
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = activity.getContentResolver().query(contentUri,  proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    /**
     * Strict check by round trip: a lenient parse accepts "32/01/2021" as 01/02/2021 and
     * "1/1/2021" as 01/01/2021. Reformatting then gives different text, so both are rejected.
     * Empty or non-matching text throws ParseException, which leaves date null and returns false.
     */
    public static boolean isValidFormat(String format, String value) {
        DateFormat formatter;
        Date date = null;
        formatter = new SimpleDateFormat(format);
        try {
            date = formatter.parse(value);
            if(!(value.equals(formatter.format(date)))){
                date=null;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null;
    }
    /**
     * Returns dd/MM/yyyy text for the last day of the year that starts on the given date. Input
     * that fails the strict check returns today's date instead.
     */
    public static String getOneYerarLaterDate(String previuseDate, Context context){
        String sss = "";
        Log.e("Date","Date");
        if(isValidFormat("dd/MM/yyyy",previuseDate)){
             String[] ddd = previuseDate.split("/");
        int day = Integer.parseInt(ddd[0]);
        int month = Integer.parseInt(ddd[1]);
        int year = Integer.parseInt(ddd[2]);
        Calendar mCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so the parsed month is lowered by one. The time of day
        // stays at the current time, but only the date part is formatted.
        mCalendar.set(year,month-1,day);
        // The year tested is the one whose February the year ahead crosses: the start year up to
        // February, else the next. A leap one adds 365 days, otherwise 364, e.g. 10/01/2021 gives
        // 09/01/2022 and 01/03/2023 gives 29/02/2024.
        int leapYear = month > 2 ? year + 1 : year;
        if(leapYear % 4 ==0 && leapYear % 100 !=0 || leapYear % 400 == 0){
            mCalendar.add(Calendar.DATE,365);
        }else {
            mCalendar.add(Calendar.DATE,364);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        sss = simpleDateFormat.format(mCalendar.getTime());
        return sss;
        }
        else{
            Calendar mCalendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            sss = simpleDateFormat.format(mCalendar.getTime());
            return sss;
        }
    }
    /**
     * Opens a picker seeded with the field's date and writes the chosen date back as dd/MM/yyyy.
     * If the field does not hold a valid date, nothing happens.
     */
    public static void setDate(final EditText editText, final Context context) {

        String date = editText.getText().toString();

        if(isValidFormat("dd/MM/yyyy",date)) {
            DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    Calendar myCalendar = Calendar.getInstance();
                    // The picker reports a zero-based month, which Calendar takes as is.
                    // Formatting adds the one back, e.g. 5, 0, 2022 gives 05/01/2022.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    String myFormat = "dd/MM/yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    String currentDate = sdf.format(myCalendar.getTime());
                    editText.setText(currentDate);

                }
            };


            String[] ddd = date.split("/");

        int day = Integer.parseInt(ddd[0]);
        int month = Integer.parseInt(ddd[1]);
        int year = Integer.parseInt(ddd[2]);
        // Converts the one-based month in the text to the picker's zero-based month.
        Dialog dialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, ondate, year, month - 1, day);
        dialog.show();
          }
    }
    /**
     * Start-date picker that also fills the end field with the day before the same date next year.
     */
    public static void setDatePolicyFrom(final EditText editText, final Context context, final EditText exTo) {

        String date = editText.getText().toString();

        if(isValidFormat("dd/MM/yyyy",date)) {
            DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    final Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    String myFormat = "dd/MM/yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    String currentDate = sdf.format(myCalendar.getTime());
                    editText.setText(currentDate);
                    // A 1st of the month would give day 0 in the simple rule below. So 01/03/2021
                    // is passed to getOneYerarLaterDate: 2022 is not a leap year, 364 days are
                    // added, and 28/02/2022 comes out.
                    if(dayOfMonth==1){
                        // the last day of the year that starts here, as typing the date gives it
                        exTo.setText(getOneYerarLaterDate(editText.getText().toString().trim(), context));
                    }
                    else{
                        // policy ends the day before the same date next year
                        exTo.setText(String.format("%02d",(dayOfMonth-1))+"/"+String.format("%02d",monthOfYear+1)+"/"+(year + 1));
                    }

                }
            };


            String[] ddd = date.split("/");

        int day = Integer.parseInt(ddd[0]);
        int month = Integer.parseInt(ddd[1]);
        int year = Integer.parseInt(ddd[2]);
        Dialog dialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, ondate, year, month - 1, day);
        dialog.show();
          }
    }
    /**
     * End-date picker whose earliest selectable day is the date in `fromText`.
     */
    public static void setDatePolicyTo(final EditText editText, final Context context, final EditText fromText) {

        String date = editText.getText().toString();

        if(isValidFormat("dd/MM/yyyy",date)) {
            DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {

                @Override

                public  void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    String myFormat = "dd/MM/yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    String currentDate = sdf.format(myCalendar.getTime());
                if(dayOfMonth==1){
                    // Either branch writes the picked date zero-padded, e.g. day 7 of zero-based
                    // month 8 in 2022 gives 07/09/2022.
                    editText.setText(String.format("%02d",(dayOfMonth))+"/"+String.format("%02d",monthOfYear+1)+"/"+(year));
                }else {
                    editText.setText(String.format("%02d",(dayOfMonth))+"/"+String.format("%02d",monthOfYear+1)+"/"+(year));

                }

                }
            };



            String[] ddd = date.split("/");

        int day = Integer.parseInt(ddd[0]);
        int month = Integer.parseInt(ddd[1]);
        int year = Integer.parseInt(ddd[2]);
        Dialog dialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, ondate, year, month - 1, day);
            // the end date cannot be before the start date
            long ss=milliseconds(fromText.getText().toString().trim());
            Log.d("miliSecsDate"," = "+ss);
            ((DatePickerDialog) dialog).getDatePicker().setMinDate(ss);
            dialog.show();
          }
    }

    public static String getCalculatedDate(String dateTo, String dateFormat, int days) {
        SimpleDateFormat s1;
        String newDate="";
        try{
            String s[]=dateTo.split("/");
            Log.e("ss",s[2]);
             s1 = new SimpleDateFormat(dateFormat);
            Calendar c = Calendar.getInstance();
            c.setTime(s1.parse(dateTo));
            // The last of the given number of days, e.g. 01/01/2021 and 365 give 31/12/2021. A
            // parse failure, or text with fewer than three "/" parts, lands in the empty catch
            // and returns "".
            c.add(Calendar.DATE, (days - 1));

            Log.e("dd",s1.format(c.getTime()));
            newDate = s1.format(c.getTime());}catch (Exception e){

        }
          return newDate;
    }

    /**
     * Seeds a 12-hour time picker from the field's "hh:mm aa" text and writes the chosen time back
     * in the same shape. Text that does not parse, including an empty field, throws ParseException
     * to the caller before any dialog opens.
     */
    public static void setTime(final EditText editText, final Context context) throws ParseException {

        final String time = editText.getText().toString();


        TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                String t = null;

                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                c.set(Calendar.MINUTE, minute);

                // AM_PM is 0 before noon and 1 from noon on. The result is stored in the shared
                // static, not a local.
                if(c.get(Calendar.AM_PM) ==0){
                    am_pm = "AM";
                }
                else if(c.get(Calendar.AM_PM)==1){
                    am_pm = "PM";
                }
                // Hour 0 of the 12-hour clock is shown as 12, so 00:15 gives "12:15 AM" and 12:15
                // gives "12:15 PM". Minutes are not padded, so 14:05 gives "2:5 PM", which the
                // lenient parse below still reads back.
                t = c.get(Calendar.HOUR)==0 ? "12":"" +c.get(Calendar.HOUR);
                String datatime = t + ":" + c.get(Calendar.MINUTE)+" " + am_pm;
                editText.setText(datatime);

            }
        };


        // The "aa" marker is matched against the default locale's AM/PM strings, while the
        // listener and showTime always write AM or PM.
        SimpleDateFormat twelveHourFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        SimpleDateFormat twentyFourHourFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());


        // Converts 12-hour text to 24-hour text, e.g. "02:30 PM" becomes "14:30", giving hour 14
        // and minute 30.
        String timee = twentyFourHourFormat.format(twelveHourFormat.parse(time));
        String[] ttt = timee.split(":");


        int hour = Integer.valueOf(ttt[0]);
        int minute = Integer.valueOf(ttt[1]);


        // The false argument asks for a 12-hour picker, matching the AM/PM text written back.
        TimePickerDialog dialog = new TimePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, onTimeSetListener, hour, minute, false);
        dialog.show();

    }

    /**
     * Fills the field with today's date in the dd/MM/yyyy form that the date pickers require
     * before they will open.
     */
    public static void showDate(final EditText editText) {


        SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy");
        Calendar c = Calendar.getInstance();

        Log.e("date of Random", s.format(c.getTime()));


        editText.setText(s.format(c.getTime()));


    }

    /**
     * Writes the current time in the same "h:m AM" shape as setTime's listener, so setTime can
     * later parse it. It also overwrites the shared am_pm.
     */
    public static void showTime(final EditText editText) {

        String t = null;

        Calendar c = Calendar.getInstance();

        if (c.get(Calendar.AM_PM) == 0) {
            am_pm = "AM";
        } else if (c.get(Calendar.AM_PM) == 1) {
            am_pm = "PM";
        }

        t = c.get(Calendar.HOUR) == 0 ? "12" : "" + c.get(Calendar.HOUR);
        String datatime = t + ":" + c.get(Calendar.MINUTE) + " " + am_pm;
        editText.setText(datatime);

    }



    /**
     * Appends a timestamp of pattern yyyyMMdd_HHmmss to the storage root, so two calls within the
     * same second return the same path.
     */
    public static String getDirectoryPath() {
        String currentDateandTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
       return AppConstant.App_Storage_Path+currentDateandTime;

    }
    /**
     * Recursively copies a file or directory tree into the target, creating each missing target
     * directory one level at a time.
     */
    public static void copyDirectoryOneLocationToAnotherLocation(File sourceLocation, File targetLocation)
            throws IOException {

        if (sourceLocation.isDirectory()) {

            Log.e("isDir","isDir");
            if (!targetLocation.exists()) {
                Log.e("isDir","exist");
                targetLocation.mkdir();
            }

            String[] children = sourceLocation.list();
            for (int i=0; i<sourceLocation.listFiles().length; i++) {

                copyDirectoryOneLocationToAnotherLocation(new File(sourceLocation, children[i]),
                        new File(targetLocation, children[i]));
            }
        } else {

            InputStream in = new FileInputStream(sourceLocation);

            OutputStream out = new FileOutputStream(targetLocation);

            // Copy the bits from input stream to output stream
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
        }
        // For a directory, this runs after all children were copied and emptied by the recursive
        // calls, so its entries now delete bottom-up. The source directory itself remains, empty.
        // For a single file, listFiles returns null and the source file is kept.
        deleteAllFiles(sourceLocation);
    }
    /**
     * Deletes only the direct entries of `path`; a subdirectory that still has content fails to
     * delete and stays. A non-directory or unreadable path gives a null listing and nothing
     * happens. Each path and its delete result are printed.
     */
    public static void deleteAllFiles(File path){

        File[] files = path.listFiles();
        if(files!=null) {
            for(int i=0; i<files.length; i++) {
                System.out.println(files[i].getAbsolutePath());
                boolean iDs = files[i].delete();
                System.out.println(iDs);

            }
        }
    }

    /**
     * Gate for saving: with no registration number it shows a toast and returns false. Otherwise
     * it creates the record folders as a side effect and returns true.
     */
    public static boolean chkPrimaryKey(Activity activity){
        String ss=((AppController)activity.getApplication()).getRegistrationNO();
        if(ss==null || ss.equalsIgnoreCase("")){
            Toast.makeText(activity, "Please Fill Registration No", Toast.LENGTH_SHORT).show();
            return false;
        }else{
            createAllDirectories(ss,activity);
        }
        return true;
    }
    public static void createAllDirectories(String regNo,Context context){
        // All whitespace is removed for folder names, e.g. "MH 12 AB" becomes "MH12AB".
        String tt=regNo.replaceAll("\\s+","");

        // Android Q and later use the Records_11 root, earlier versions the Records root. Image
        // and attachment paths hang under whichever was chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            AppConstant.New_Record_Directory = AppConstant.Records_11 + tt;

        }
        else{
            AppConstant.New_Record_Directory=AppConstant.Records+tt;
        }
        AppConstant.Image_Directory=AppConstant.New_Record_Directory+"/Photos/";
        AppConstant.Document_Directory=AppConstant.New_Record_Directory+"/Attachment/";

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // the folders on the shared volume that the relative paths name
                File volume = Environment.getExternalStorageDirectory();
                File dir_r = new File(volume, AppConstant.New_Record_Directory);

                boolean iscre = dir_r.exists();
                Log.e("isCreada", iscre+"");
                if (!iscre) {
                    dir_r.mkdirs();
                }
                File dir_image = new File(volume, AppConstant.Image_Directory);
                if (!dir_image.exists()) {
                    dir_image.mkdirs();
                }
                AppConstant.Document_Directory=AppConstant.New_Record_Directory+"/Attachment/";

                File dir_attachment = new File(volume, AppConstant.Document_Directory);
                if (!dir_attachment.exists()) {
                    dir_attachment.mkdirs();

                }
                File dir_exported = new File(volume, AppConstant.Exported_Records_11);
                if (!dir_exported.exists()) {
                    dir_exported.mkdirs();
                }
            }
            // These run on every version with the same strings as given. Only the record folder
            // uses mkdirs; the others use mkdir and so need their parent to exist already.
            File dir_record = new File(AppConstant.New_Record_Directory);
            if (!dir_record.exists()) {
                dir_record.mkdirs();
            }


            File dir_image = new File(AppConstant.Image_Directory);
            if (!dir_image.exists()) {
                dir_image.mkdir();
            }

            File dir_attachment = new File(AppConstant.Document_Directory);
            if (!dir_attachment.exists()) {
                dir_attachment.mkdir();
            }

            File dir_exported = new File(AppConstant.Exported_Records);
            if (!dir_exported.exists()) {
                dir_exported.mkdir();
            }
        }
        catch (Exception e){

        }
        // Outside the try, so the PDF folder is still attempted when the steps above threw and
        // were silenced.
        File dir_pdf = new File(AppConstant.PDF);
        if (!dir_pdf.exists()) {
            dir_pdf.mkdir();
        }
    }
    /**
     * Saves the current record once chkPrimaryKey passes, then remembers new lookup values.
     */
    public static void inserOrupdate(Activity activity){
        if (chkPrimaryKey(activity)) {
            String regNo = ((AppController) activity.getApplication()).getRegistrationNO();
            String type_of_permit = ((AppController) activity.getApplication()).getTypeOfPermit();
            String place_of_survey = ((AppController) activity.getApplication()).getPlaceOfSurvey();
            String ins_name = ((AppController) activity.getApplication()).getInsuranceCompany();
            DBHelper dbHelper = new DBHelper(activity);

            // The first call inserts and stores whether the insert succeeded in the flag. Later
            // calls then update by registration number instead of inserting again.
            if (AppConstant.isAlreadySaved) {
                dbHelper.updateRecord(regNo);

            } else {
                AppConstant.isAlreadySaved = dbHelper.insertRecord();
            }
            // Each non-empty value not yet in its cached list is added to both the database and
            // the list, so a repeat is stored only once. The contains check is case-sensitive.
            if (!ins_name.equalsIgnoreCase("") && !AppConstant.getListCompanyName().contains(ins_name)) {
                dbHelper.addCompany(ins_name);
                AppConstant.getListCompanyName().add(ins_name);
            }
            if (!type_of_permit.equalsIgnoreCase("") && !AppConstant.getListPermitType().contains(type_of_permit)) {
                dbHelper.addPermitType(type_of_permit);
                AppConstant.getListPermitType().add(type_of_permit);
            }
            if (!place_of_survey.equalsIgnoreCase("") && !AppConstant.getListSurveyPlace().contains(place_of_survey)) {
                dbHelper.addSurveyPlace(place_of_survey);
                AppConstant.getListSurveyPlace().add(place_of_survey);
            }
        }

    }
    /**
     * Only the three plain rotation tags map to angles; normal, missing, flipped and transposed
     * tags all give 0.
     */
    public static int exifToDegrees(int exifOrientation) {
        int rotation=0;
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) { return 90; }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {  return 180; }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {  return 270; }
        return rotation;
    }
    /**
     * Two-pass decode: the first pass reads only the dimensions, and the second decodes at the
     * sample size that calculateInSampleSize picks for a 480x800 target.
     */
    public static Bitmap getSmallBitmap(String filePath) {
        File file = new File(filePath);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);

        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(filePath, options);

        return bm;
    }
    /**
     * Picks the largest power of two that keeps both halved dimensions above the requested size.
     * For a 3000x4000 image and a 480x800 target, the halves are 1500x2000. 2 passes, 4 passes
     * with 1000>800 and 750>480, and 8 fails at 500, so 4 is returned. An image already within the
     * target gives 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
    /**
     * Moves by copying in 1 KB chunks and then deleting the original. If the source does not
     * exist, nothing is written and the preference is left unchanged.
     */
    public static void moveFile(File oldLocation, File newLocation)
            throws IOException {

        if (oldLocation.exists( )) {
            InputStream reader = new FileInputStream(oldLocation);
            OutputStream writer = new FileOutputStream(newLocation);
            byte[] buff = new byte[1024];
            int numChars;
            while ( (numChars = reader.read( buff ) ) > 0) {
                writer.write( buff, 0, numChars );
            }
            reader.close();
            writer.close();
            oldLocation.delete( );
            DataHandler.updatePreferences("report_Type",true);
        }
    }
    /**
     * Reads the first sheet of a legacy .xls workbook and returns the text of cell `column` of
     * every row, header included. When `key` is "insuranceName", each value is also stored through
     * dbHelper.
     */
    public static ArrayList<String> readExcelFile(int column,String key,DBHelper dbHelper, Context context) {
        ArrayList<String> yearArray= new ArrayList<>();
        InputStream myInput;

        try {
            File personfolder=null;
            // The insuranceNames table is cleared first, for every key, so a failed read below
            // leaves it empty or partly filled.
            dbHelper.deleteAllRecords("insuranceNames");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                personfolder=new File(AppConstant.Language_File_Path_11+"/");
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = MediaStore.Files.getContentUri("external");
                // Lists the MediaStore entries whose relative_path equals the imported folder.
                Cursor cursor = contentResolver.query(
                        uri,
                        null,
                        "relative_path=?",
                        new String[]{AppConstant.IMPORTED_FILE_Path_11+"/"},
                        null
                );
                if(cursor.getCount()==0){
                    Log.e("NoExis","NoExis");
                }
                else{


                    while (cursor.moveToNext()) {
                        String fileName = cursor.getString(
                                cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                        );

                        // The first part of a split is always a prefix of the name, so every file
                        // in the folder is read.
                        if(fileName.startsWith(fileName.split("_")[0])){
                            try {
                                @SuppressLint("Range") long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                                Uri photoUri = ContentUris.withAppendedId(
                                        uri,
                                        id
                                );
                                 personfolder=new File(AppConstant.IMPORTED_FILE_Path_11+"/");

                                myInput = context.getContentResolver().openInputStream(photoUri);
                                POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);
                                HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);
                                HSSFSheet mySheet = myWorkBook.getSheetAt(0);
                                Iterator<Row> rowIter = mySheet.rowIterator();
                                while (rowIter.hasNext()) {
                                    HSSFRow myRow = (HSSFRow) rowIter.next();
                                    Iterator<Cell> cellIter = myRow.cellIterator();
                                    // A row without a cell at `column` makes getCell return null
                                    // and throws. The inner catch then drops the rest of that file
                                    // silently, keeping rows already added.
                                    yearArray.add(myRow.getCell(column).toString());
                                    if (key.equalsIgnoreCase("insuranceName"))
                                        dbHelper.addInsuranceCompany("reporType", myRow.getCell(column).toString());


                                }
                                myWorkBook.close();
                            }catch (Exception e){

                            }


                        }



                    }
                }
                cursor.close();


            }
            else{
                File personFile = new File(AppConstant.IMPORTED_FILE_Path +"/");
                // Before Q, a single fixed file name is read. If it is absent, the result is a
                // one-item list holding a placeholder text.
                File yourFile = new File(personFile, "ReportType_CODEX.xls");
                if(yourFile.exists()) {
                    myInput = new FileInputStream(yourFile);
                    POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);
                    HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);
                    HSSFSheet mySheet = myWorkBook.getSheetAt(0);
                    Iterator<Row> rowIter = mySheet.rowIterator();
                    while (rowIter.hasNext()) {
                        HSSFRow myRow = (HSSFRow) rowIter.next();
                        Iterator<Cell> cellIter = myRow.cellIterator();
                        yearArray.add(myRow.getCell(column).toString());
                        if (key.equalsIgnoreCase("insuranceName"))
                            dbHelper.addInsuranceCompany("reporType", myRow.getCell(column).toString());


                    }
                    myWorkBook.close();
                }else{
                    yearArray.add("No Type Available");
                }

            }
        } catch (Exception e) {

            e.printStackTrace();
            Log.e("Exception readFile",e.toString());
        }
        return yearArray;
    }
    /**
     * Replaces each digit with a fixed letter, e.g. "2021" becomes "eqew". decryption applies the
     * reverse mapping.
     */
    public static String encryPtion(String value){
        value = value.replaceAll("0","q");
        value = value.replaceAll("1","w");
        value = value.replaceAll("2","e");
        value = value.replaceAll("3","r");
        value = value.replaceAll("4","t");
        value = value.replaceAll("5","y");
        value = value.replaceAll("6","u");
        value = value.replaceAll("7","i");
        value = value.replaceAll("8","o");
        value = value.replaceAll("9","p");
        return value;
    }
    /**
     * Formats each byte as two uppercase hex digits plus a space, negatives as unsigned, e.g. {10,
     * -1} gives "0A FF ".
     */
    private static String hex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            result.append(String.format("%02X ", bytes[i]));
        }
        Log.e("EncryptedKey",result.toString());
        return result.toString();
    }

    /**
     * Reads the text two characters at a time, high nibble first, e.g. "0AFF" gives {10, -1}. Text
     * of odd length throws at the last character.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }

    public static String byteToString(byte[] bytes) {
        // Decodes with the platform's default charset.
        return new String(bytes);
    }
    /**
     * Lowercase letters of the same set already in the input also become digits.
     */
    public static String decryption(String value){
        value = value.replaceAll("q","0");
        value = value.replaceAll("w","1");
        value = value.replaceAll("e","2");
        value = value.replaceAll("r","3");
        value = value.replaceAll("t","4");
        value = value.replaceAll("y","5");
        value = value.replaceAll("u","6");
        value = value.replaceAll("i","7");
        value = value.replaceAll("o","8");
        value = value.replaceAll("p","9");
        return value;

    }
    /**
     * Adds a blank spacer paragraph and then the photo to an open iText document, scaled to fit
     * the page inside the margins less 50 points each way. It returns null without touching the
     * document when the file will not decode.
     */
    public static Image getImage(Document doc, String imagePath){
        Image image2= null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap laserScanBmp2 = getSmallBitmap(imagePath);
        if (laserScanBmp2 == null) {
            return null;
        }
        // Quality 100 keeps the downsampled pixels as intact as JPEG allows, since iText embeds
        // these bytes.
        laserScanBmp2.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        try {
            Paragraph p1 = new Paragraph();
            p1.add("     ");
            doc.add(p1);
            image2 = Image.getInstance(stream.toByteArray());
            image2.setAlignment(image2.LEFT);
            image2.setBorder(Image.BOX);
            image2.setBorderWidth(4f);
            // scaleToFit keeps the aspect ratio, so the image shrinks until both limits hold.
            image2.scaleToFit((doc.getPageSize().getWidth()-doc.leftMargin()-doc.rightMargin()-50), doc.getPageSize().getHeight()-doc.topMargin()-doc.bottomMargin()-50);
            doc.add(image2);
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        Log.e("Imggg","img");
        return image2;
    }
    public static void onLoadImageClick(Activity activity,String className,String name) {
        // The result arrives in onActivityResult with request code TAKE_PHOTO_CODE, and the
        // caller must match that code.
        activity.startActivityForResult(getPick(activity,className,name), AppConstant.TAKE_PHOTO_CODE);
    }
    /**
     * Builds a camera intent that writes the full-size photo to the cache file. The class and
     * object names are recorded in AppConstant only when that file's Uri exists; otherwise the
     * intent carries no output location.
     */
    public static Intent getPick (Activity activity ,String className,String name) {
        Uri outputFileUri =getCaptureImageOutputUri(activity);
        Intent captureIntent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (outputFileUri != null) {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            AppConstant.CLASS_NAME=className;
            AppConstant.OBJECT_NAME=name;
        }
        return captureIntent ;
    }
    /**
     * Every capture targets the same file name in the external cache, so each new photo replaces
     * the last. There is no external cache, null is returned.
     */
    public static Uri getCaptureImageOutputUri(Activity activity) {
        Uri outputFileUri = null ;
        File getImage = activity.getExternalCacheDir();
        if (getImage != null) {
            File file= new File(getImage.getPath(),"pickImageResult.jpeg");
            outputFileUri = FileProvider.getUriForFile(activity, "com.obnevio.survey.solution.provider" , file);
            Log.e("path1",new File(getImage.getPath(),"pickImageResult.jpeg").getAbsolutePath());
            Log.e("path2",new File(getImage.getPath(),"pickImageResult.jpeg").getPath());
        }
        return outputFileUri;


    }

    /**
     * Shares the PDF through a FileProvider Uri whose authority is the package name plus
     * ".provider". startActivity throws ActivityNotFoundException when no app accepts the send.
     */
    public static void sendEmail(final Activity activity,File file,Context context,String subject) {


        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("application/pdf");
        email.putExtra(Intent.EXTRA_SUBJECT,subject);
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        email.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(email);

    }
    /**
     * Parses dd/MM/yyyy to epoch milliseconds at local midnight. Unparseable text returns 0 after
     * printing the error.
     */
    public static long milliseconds(String strDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date d=simpleDateFormat.parse(strDate);
            long output=d.getTime();
            System.out.println("Date in milli :: " + output);
            return output;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


}

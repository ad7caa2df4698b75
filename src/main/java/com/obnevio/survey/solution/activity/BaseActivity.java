/*
 * Wraps each subclass layout in a shared navigation drawer, wires the toolbar toggle and menu, and
 * routes menu picks to other screens, external apps, file pickers or a confirmation dialog. On
 * creation it replaces the VM policy, makes sure the app storage folder exists, copies every file
 * under the "Files" asset folder into the import folder, and starts CopyFileService when the
 * language file is missing. Picker results come back to onActivityResult, keyed by the request
 * code passed to openFolder. The spreadsheet import either copies the picked content through the
 * content resolver (Android 10 and later) or resolves it to a path and moves it. The context field
 * is set in onCreate and read by the file helpers, so those helpers depend on onCreate having run.
 */
package com.obnevio.survey.solution.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.authentication.LoginActivity;
import com.obnevio.survey.solution.helper.StatusBarcolor;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.CopyFileService;
import com.obnevio.survey.solution.utils.DataHandler;
import com.obnevio.survey.solution.utils.PathUtils;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.utils.ViewUtil;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base for screens that sit inside the navigation drawer. Subclasses get the drawer by calling
 * setContentView(int). This class also handles the drawer menu, the result of the file pickers for
 * request codes AppConstant.REQUEST_CODE_FILE and REQUEST_BILL_FILE, and the logout and exit
 * confirmation.
 */
public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Passed as the value argument to showAlertDailog; any value other than LOGOUT takes the exit
     * branch there.
     */
    private static final int LOGOUT = 0;
    private static final int EXIT = 1;
    /**
     * Assigned in onCreate; copyFileToInternalStorage and the import code reach the content
     * resolver and files directory through it.
     */
    Context context;
    /**
     * Root drawer created in setContentView; it stays null until a subclass calls setContentView,
     * and the menu handler uses it to close the drawer.
     */
    DrawerLayout fullView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        try {
            // A builder with nothing enabled yields a policy with no detections or penalties, and
            // it replaces whatever VM policy was set before.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception e) {

        }

        // Runs on every creation of any screen extending this class, before the subclass has
        // inflated its layout.
        tessractService();
    }


    /**
     * Styles a counter label as bold, vertically centred text in the dark primary colour, with the
     * fixed text "99+".
     */
    private void initializeCountDrawer(TextView textView) {
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        textView.setText("99+");
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent; the super.setContentView call below makes it the whole window
        // content.
        fullView = (DrawerLayout) getLayoutInflater().inflate(R.layout.activity_base, null);
        FrameLayout activityContainer = fullView.findViewById(R.id.activity_content);
        // With attachToRoot true the subclass layout becomes a child of the activity_content
        // frame, so later findViewById calls in the subclass search the combined tree.
        getLayoutInflater().inflate(layoutResID, activityContainer, true);
        super.setContentView(fullView);
        // If the stored value is null, unboxing throws inside the try below. The catch also
        // absorbs the case where no settings screen holds the static switch. In both cases the
        // switch is left untouched.
        Boolean date = DataHandler.getBooleanPreferences("date_on");

        try
        {
            if (date) {
                SettingActivity.switch_displayDate.setChecked(true);

            } else {

                SettingActivity.switch_displayDate.setChecked(false);

            }
        }catch (Exception e)
        {

        }

        // The toolbar and navigationView ids belong to activity_base, so these lookups work
        // whatever layout the subclass passed in.
        Toolbar toolbarTop = findViewById(R.id.toolbar);
        toolbarTop.setTitle("CodeX");
        // The toggle ties the toolbar's drawer icon to open and close events; syncState then draws
        // the icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, fullView, toolbarTop, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        fullView.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.navigationView);
        navigationView.setNavigationItemSelectedListener(this);
        setTitle("Activity Title");

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Closes the drawer first for every item, including sharing and contact, which have no
        // close call of their own below; the catch covers fullView still being null.
        try {
            if (fullView.isDrawerOpen(Gravity.START)) {

                fullView.closeDrawer(Gravity.START);
            }

        } catch (Exception e) {

        }

        // Gravity.LEFT and Gravity.START name the same edge in left-to-right layouts, so these
        // calls act on the drawer already handled above.
        if (id == R.id.home) {
            startActivity(new Intent(this, MainActivity.class));
            fullView.closeDrawer(Gravity.LEFT);
        } else if (id == R.id.add_record) {
            startActivity(new Intent(this, AddRecordActivity.class));
            fullView.closeDrawer(Gravity.LEFT);
        } else if (id == R.id.import_record) {
            // These are the request codes onActivityResult checks. Keep them in sync with
            // the branches there.
            openFolder(AppConstant.REQUEST_CODE_FILE);
            fullView.closeDrawer(Gravity.LEFT);
        }else if (id == R.id.onlineRecord) {
            startActivity(new Intent(this, WebViewActivity.class));
            fullView.closeDrawer(Gravity.LEFT);
        }

        else if (id == R.id.import_bills) {
            openFolder(AppConstant.REQUEST_BILL_FILE);
            fullView.closeDrawer(Gravity.LEFT);
        }
        else if (id == R.id.settings) {
            startActivity(new Intent(this, SettingActivity.class));
            fullView.closeDrawer(Gravity.LEFT);
        } else if (id == R.id.change_password) {
            startActivity(new Intent(this, ChangePassword.class));
            fullView.closeDrawer(Gravity.LEFT);
        } else if (id == R.id.about_us) {

            // The page opens in whichever installed app handles ACTION_VIEW for a web address.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://survey-vendor.example/")));
            fullView.closeDrawer(Gravity.LEFT);
        } else if (id == R.id.Sharing) {
            // Plain-text ACTION_SEND with no chooser wrapper, so the system decides how the
            // receiving app is picked.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Download Survey Solution Mobile app via: https://play.google.com/store/apps/details?id=com.obnevio.survey.solution");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } else if (id == R.id.Contactus) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://survey-vendor.example/home/contact_us")));
        } else if (id == R.id.exit) {
            // The constant passed here decides what the Yes button does in showAlertDailog.
            showAlertDailog(getResources().getString(R.string.exit_msg), EXIT);
            fullView.closeDrawer(Gravity.LEFT);
        } else if (id == R.id.logout) {
            showAlertDailog(getResources().getString(R.string.logout_msg), LOGOUT);
            fullView.closeDrawer(Gravity.LEFT);
        }
        // Clearing checked and checkable keeps no entry highlighted after a pick; returning true
        // marks the selection as handled.
        item.setChecked(false);
        item.setCheckable(false);

        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("Base", "Base");
        // Cancelled pickers and request codes other than the two below fall through with no
        // effect.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == AppConstant.REQUEST_CODE_FILE) {
                Uri selectedFileUri = data.getData();

                try {


                    // From Android 10 on, the picked content is copied through the content
                    // resolver; earlier versions turn the URI into a file path and move the file.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {


                        ContentResolver resolver = getContentResolver();
                        File folder = new File(Environment.getExternalStorageDirectory(), AppConstant.IMPORTED_FILE_Path_11);
                        if (!folder.exists()) {
                            folder.mkdirs();

                        }

                        // Selects MediaStore files whose RELATIVE_PATH equals the import folder
                        // with a trailing "/", the same rows copyAssets inspects.
                        Uri queryUri = MediaStore.Files.getContentUri("external");

                        String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + "=?";
                        String path2 = AppConstant.IMPORTED_FILE_Path_11 + "/";
                        String[] selectionArgs = new String[]{path2};
                        Cursor cursor = resolver.query(queryUri, null, selection, selectionArgs, null);

                        Log.e("curso", cursor.getCount() + "");

                        // No rows in the import folder, so the picked file is copied straight away
                        // without deleting anything.
                        if (cursor.getCount() == 0) {

                            copyFileToInternalStorage(selectedFileUri, "CODEX");
                        } else {

                            // replace any previously copied report file with the picked one
                            boolean copied = false;
                            while (cursor.moveToNext()) {
                                String temp = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                                // The text before the first underscore decides the match; for
                                // example "ReportType_Codex123" gives "ReportType" and is
                                // replaced, while "Other_file" is not.
                                String tempArr[] = temp.split("_");
                                String fileName = tempArr[0];
                                if (fileName.equals("ReportType")) {
                                    try {
                                        long _Id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));

                                        Log.e("Idd", _Id + "");
                                        // The row's own URI is the files URI plus its id; after
                                        // deleting it, a copy is made, so each matching row
                                        // triggers its own copy.
                                        Uri deleteUri = ContentUris.withAppendedId(queryUri, _Id);
                                        if (deleteUri != null) {
                                            Log.e("Idsasasasd", _Id + "");
                                            context.getContentResolver().delete(deleteUri, null, null);
                                            copyFileToInternalStorage(selectedFileUri, "CODEX");
                                            copied = true;
                                        }

                                    } catch (Exception e) {
                                        Log.e("ExxxFiles", e.toString());
                                    }

                                } else {
                                    // The last row triggers a copy when no report row came before
                                    // it, so a folder without report rows still gets the file.
                                    if (cursor.isLast() && !copied) {
                                        copyFileToInternalStorage(selectedFileUri, "CODEX");
                                    }

                                }


                            }


                        }


                    } else {
                        // PathUtils resolves the URI to a filesystem path; a path containing
                        // ".xls" passes, which also lets "report.xlsx" through, while other paths
                        // get the wrong-type toast.
                        String selectedFilePath = PathUtils.getPath(context, selectedFileUri);


                        Log.e("FilePathsssss", selectedFilePath);
                        if (selectedFilePath.contains(".xls")) {
                            File sourceLocation = new File(selectedFilePath);
                            String fileName = sourceLocation.getName();

                            //create the import folder
                            File f = new File(AppConstant.IMPORTED_FILE_Path);
                            if (!f.exists()) {
                                // mkdir creates only the last directory, so the folder is made
                                // only when its parent already exists.
                                f.mkdir();
                            }
                            // The destination keeps the source file name, so importing a file with
                            // the same name again targets the same destination.
                            File destination = new File(AppConstant.IMPORTED_FILE_Path, fileName);
                            //move file in folder
                            Log.e("ss", "" + destination);

                            try {

                                // If the move throws IOException, the stack trace is printed and
                                // the success toast is skipped.
                                ViewUtil.moveFile(sourceLocation, destination);
                                Toast.makeText(this, "File Importedsss", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(this, "Wrong File Type", Toast.LENGTH_SHORT).show();

                        }

                    }


                } catch (Exception e) {

                    // Exceptions inside the import branch end up here and are only logged.
                    Log.e("Path", e.toString());


                }


            } else if (requestCode == AppConstant.REQUEST_BILL_FILE) {
                // Bill imports use the path-and-move route on every Android version, into
                // IMPORTED_BILL_Path.
                Uri selectedFileUri = data.getData();
                String selectedFilePath = PathUtils.getPath(context, selectedFileUri);

                if (selectedFilePath.contains(".xls")) {
                    File sourceLocation = new File(selectedFilePath);
                    String fileName = sourceLocation.getName();

                    //create the bill import folder
                    File f = new File(AppConstant.IMPORTED_BILL_Path);
                    if (!f.exists()) {
                        // mkdir creates only this last level, so IMPORTED_BILL_Path's parent has
                        // to exist for the move to succeed.
                        f.mkdir();
                    }
                    File destination = new File(AppConstant.IMPORTED_BILL_Path, fileName);
                    //move file in folder

                    try {

                        ViewUtil.moveFile(sourceLocation, destination);
                        Toast.makeText(this, "File Imported", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Wrong File Type", Toast.LENGTH_SHORT).show();

                }

            }
        }
    }


    /**
     * Yes first sets userState to false and finishes this activity, then either wipes local data
     * and opens the login screen (LOGOUT) or shows the home screen; No only dismisses the dialog.
     */
    void showAlertDailog(String msg, final int value) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                DataHandler.updatePreferences("userState", false);
                // finish only schedules the activity to close, so the startActivity calls below
                // still run from this callback.
                finish();

                if (value == LOGOUT) {
                    try {
                        // If any of these three wipe steps throws, the remaining ones are skipped,
                        // but the remember flag and the login screen still follow.
                        context.deleteDatabase("DB.db");
                        SharedPreferenceVariable.ClearSharePref(BaseActivity.this);
                        DataHandler.deleteFullPreference();
                    } catch (Exception e) {

                    }
                    // Written after deleteFullPreference, so this false value outlives the wipe.
                    DataHandler.updatePreferences("remember", false);
                    startActivity(new Intent(BaseActivity.this, LoginActivity.class));

                } else {

                    // A MAIN intent with CATEGORY_HOME brings up the launcher; the app's task is
                    // left in the background.
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(startMain);
                }

            }


        });

        alertDialog.setNegativeButton("No",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        alertDialog.show();

    }


    /**
     * i becomes the request code, so only REQUEST_CODE_FILE and REQUEST_BILL_FILE are acted on.
     * Only the legacy Excel MIME type is requested.
     */
    public void openFolder(int i) {
        // ACTION_GET_CONTENT returns the pick as a URI in data.getData(), which onActivityResult
        // reads.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/vnd.ms-excel");
        try {
            // The int argument becomes the request code that onActivityResult matches against.
            startActivityForResult(intent, i);
        } catch (ActivityNotFoundException ex) {
            // With no app able to handle the intent, only this toast appears and no result ever
            // arrives.
            Toast.makeText(this, "There are no file explorer clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On Android 10 and later, deletes import-folder rows whose names start with "ReportType",
     * then inserts each asset as "ReportType_Codex" plus the current millis, so the next run finds
     * and removes them; before that, writes each asset under its own name into IMPORTED_FILE_Path,
     * overwriting earlier copies.
     */
    public void copyAssets() {
        Log.e("Copyy", "copyAssets");
        AssetManager assetManager = getAssets();
        String[] files = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            File folder = new File(Environment.getExternalStorageDirectory(), AppConstant.IMPORTED_FILE_Path_11);
            if (!folder.exists()) {
                folder.mkdirs();

            }

            Uri queryUri = MediaStore.Files.getContentUri("external");

            String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + "=?";
            String path2 = AppConstant.IMPORTED_FILE_Path_11 + "/";
            String[] selectionArgs = new String[]{path2};
            Cursor cursor = resolver.query(queryUri, null, selection, selectionArgs, null);

            if (cursor.getCount() == 0) {

                Log.e("NoExis", "NoExis");
            } else {

                // remove report files copied earlier
                while (cursor.moveToNext()) {
                    String fi = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));

                    String[] temp = fi.split("_");
                    String fileName = temp[0];
                    // startsWith rather than equals, so a first part such as "ReportTypeX" is also
                    // removed here, unlike in the import branch.
                    if (fileName.startsWith("ReportType")) {
                        try {
                            long _Id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));

                            Log.e("Idd", _Id + "");
                            Uri deleteUri = ContentUris.withAppendedId(queryUri, _Id);

                            if (deleteUri != null) {
                                context.getContentResolver().delete(deleteUri, null, null);
                            }

                        } catch (Exception e) {
                            Log.e("ExxxFiles", e.toString());
                        }

                    }

                }

            }
        } else {

            //create the import folder
            File f = new File(AppConstant.IMPORTED_FILE_Path);
            if (!f.exists()) {
                f.mkdir();
            }
        }

        try {
            // Lists the asset names under "Files"; each is opened as "Files/" plus that name
            // below.
            files = assetManager.list("Files");

        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }

        for (String filename : files) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("Files/" + filename);

                Log.e("MainFile", in.toString());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        ContentValues values = new ContentValues();
                        // Each insert gets a fresh millis suffix and no extension; the MIME type
                        // marks it as an Excel sheet.
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "ReportType_Codex" + System.currentTimeMillis());
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.ms-excel");
                        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
                        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
                        // Stored under the same relative folder that the RELATIVE_PATH query at
                        // the top of this method matches with a trailing "/".
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, AppConstant.IMPORTED_FILE_Path_11);

                        ContentResolver contentResolver = getContentResolver();
                        OutputStream outputStream;
                        Uri attachedUri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
                        outputStream = contentResolver.openOutputStream(attachedUri);
                        copyFile(in, outputStream);
                        in.close();
                        in = null;
                        outputStream.close();
                        outputStream.close();
                        outputStream = null;

                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("fileex", e.toString());
                    }
                } else {
                    // FileOutputStream on an existing name replaces its contents, so repeated runs
                    // leave one copy per asset.
                    out = new FileOutputStream(AppConstant.IMPORTED_FILE_Path + "/" + filename);
                    copyFile(in, out);
                    in.close();
                    in = null;
                    out.flush();
                    out.close();
                    out = null;
                }
                // Reached even when the Android 10 write fails, because the inner catch swallows
                // that IOException; it is skipped only when something in this outer try throws.
                DataHandler.updatePreferences("report_Type", true);
            } catch (Exception e) {
                Log.e("CopyException", e.toString());
            }

        }
    }


    /**
     * Copies in 4 KB chunks until read returns -1; it closes neither stream, which is left to the
     * callers.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Reads the DATA column for the URI; a null cursor or a null or empty value falls back to
     * uri.getPath().
     */
    public String getPath(Uri uri) {
        String pdfPath = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) pdfPath = uri.getPath();
        else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndexOrThrow(projection[0]);
            pdfPath = cursor.getString(idx);
            cursor.close();
        }

        if (pdfPath == null || pdfPath.isEmpty()) pdfPath = uri.getPath();
        return pdfPath;
    }



    /**
     * Reads the picked item's display name, keeps the text before the first dot and writes a copy
     * to Documents/Codex/ImportedFiles as that text plus current millis plus ".xls"; for example
     * "survey.data.xls" becomes "survey" + millis + ".xls".
     */
    private String copyFileToInternalStorage(Uri uri, String newDirName) {
        Log.e("context.getFilesDir()", context.getFilesDir().toString());
        Cursor returnCursor = context.getContentResolver().query(uri, new String[]{
                OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null);


        /*
         * Get the column indexes of the data in the Cursor,
         * move to the first row in the Cursor and read the name.
         * */
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        Log.e("Name", name);
        // split takes a regex, so the dot is escaped; names[0] is everything before the first dot,
        // or the whole name when it has none.
        String[] names = name.split("\\.");

        Log.e("names", names[0]);
        Long.toString(returnCursor.getLong(sizeIndex));
        File file;


        // newDirName decides only whether the files-dir folder is created; both branches build the
        // same target path.
        if (!newDirName.equals("")) {

            // mkdir makes only this last level, so the files-dir "Codex" folder must exist already
            // for it to succeed.
            File f = new File(context.getFilesDir() + "/Codex/ImportedFiles");
            Log.e("context.getFilesDir()", context.getFilesDir().toString());
            if (!f.exists()) {
                f.mkdir();
            }

            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/Codex/ImportedFiles/", names[0] + System.currentTimeMillis() + ".xls");
            Log.e("outtt", file.getAbsolutePath());
        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/Codex/ImportedFiles/", names[0] + System.currentTimeMillis() + ".xls");
        }

        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            OutputStream outputStream = new FileOutputStream(file);
            int read = 0;
            int maxBufferSize = 1024;

            final byte[] buffers = new byte[maxBufferSize];
            // Copies in 1 KB chunks until read returns -1.
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
            inputStream.close();
            outputStream.close();

            // The toast appears only when the copy and both closes finish without an exception.
            Toast.makeText(this, "File Imported", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }

        // The target path is returned whether or not the copy succeeded.
        return file.getPath();


    }


    /**
     * Makes sure App_Storage_Path exists (mkdirs also creates missing parents), copies the assets,
     * then starts CopyFileService only when Language_File_Path is missing; if that check throws,
     * the service is started anyway.
     */
    private void tessractService() {


        Intent intent = new Intent(context, CopyFileService.class);
        File file = new File(AppConstant.App_Storage_Path);

        if (!file.exists()) {
            file.mkdirs();

        }

        // Asset copying runs on the calling thread during onCreate, before the service check.
        copyAssets();
        try {
            File file1 = new File(AppConstant.Language_File_Path);
            if (!file1.exists()) {

                startService(intent);
            }
        } catch (Throwable e) {

            Log.e("Language File Not Found", e.toString());

            startService(intent);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so the status bar colour is set again each time the screen
        // comes back.
        StatusBarcolor.INSTANCE.setStatusbarColor(this);
    }
}

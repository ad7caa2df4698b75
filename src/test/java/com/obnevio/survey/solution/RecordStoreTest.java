/*
 * Tests the storage layer without the form screens: DBHelper's insert, update, read-back and
 * upgrade, ViewUtil's workbook reader, the CSV export task, directory creation and
 * CopyFileService. Each test gets a bare Activity for a context and the AppController application.
 * The controller's fields act as the in-memory record that insertRecord and updateRecord save and
 * getDataForEdit fills.
 */
package com.obnevio.survey.solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.AppController;
import com.obnevio.survey.solution.utils.CopyFileService;
import com.obnevio.survey.solution.utils.DBHelper;
import com.obnevio.survey.solution.utils.ExportSelectedRecoerdCSVTask;
import com.obnevio.survey.solution.utils.ViewUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;
import java.util.Arrays;

/** The record store, the report-type workbook and the CSV export, through the app's own classes. */
public class RecordStoreTest extends Host {
    /**
     * Gives DBHelper, ViewUtil and the content resolver their context; app holds the record fields
     * that are saved and loaded.
     */
    private Activity activity;
    private AppController app;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        app = (AppController) RuntimeEnvironment.getApplication();
    }

    /**
     * clearData runs first so fields from earlier steps do not reach the next insert. Policy
     * number, commercial flag and place stay fixed, so only the registration number and the
     * insured vary.
     */
    private void fillSurvey(String regNo, String insured) {
        app.clearData();
        app.setRegistrationNO(regNo);
        app.setPolicyNo("POL-7");
        app.setCommercialVehicle("true");
        app.setInsured(insured);
        app.setPlaceOfSurvey("Garage");
    }

    @Test
    public void savedRecordReadsBackAndUpdates() {
        DBHelper db = new DBHelper(activity);
        fillSurvey("MH12AB1234", "Asha Rao");
        assertTrue(db.insertRecord());
        assertEquals("MH12AB1234", db.getAllRecords().get(0).getRegistration_no());
        assertEquals("POL-7", db.getAllRecords().get(0).getPolicy_no());

        // The update writes the changed insured into the row with that registration number.
        // Clearing app before getDataForEdit shows the values come back from the database,
        // including the unchanged place, and the count stays at 1.
        app.setInsured("Asha R. Rao");
        assertTrue(db.updateRecord("MH12AB1234"));
        app.clearData();
        db.getDataForEdit("MH12AB1234", activity);
        assertEquals("Asha R. Rao", app.getInsured());
        assertEquals("Garage", app.getPlaceOfSurvey());
        assertEquals(1, db.getAllRecords().size());

        // A second insert with an existing registration number returns false and shows a toast.
        // The stored insured is left as it was, so the registration number acts as the record key.
        fillSurvey("MH12AB1234", "Someone Else");
        assertFalse(db.insertRecord());
        assertEquals("Data not saved", ShadowToast.getTextOfLatestToast());
        db.getDataForEdit("MH12AB1234", activity);
        assertEquals("Asha R. Rao", app.getInsured());
    }

    @Test
    public void olderDatabaseUpgradesKeepingItsRecords() {
        // Writes a database by hand at DBHelper's path, holding only the record table and marked
        // as version 2. Opening DBHelper must then upgrade it, keeping the row and making the
        // survey-place table usable.
        File file = activity.getDatabasePath(DBHelper.DATABASE_NAME);
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL(new DBHelper(activity).createRecordTable("myRecords"));
        old.execSQL("insert into myRecords (registrationNo, policyNo) values ('KA01XY9', 'POL-1')");
        old.setVersion(2);
        old.close();
        DBHelper db = new DBHelper(activity);
        assertEquals("KA01XY9", db.getAllRecords().get(0).getRegistration_no());
        assertTrue(db.addSurveyPlace("Garage"));
        assertEquals(1, db.getSurveyPlaces().size());
    }

    @Test
    public void workbookAssetFillsTheFourLists() throws Exception {
        // Registers the bundled workbook in MediaStore under IMPORTED_FILE_Path_11 and copies the
        // asset bytes in through the content resolver, so readExcelFile finds it as an imported
        // file.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "ReportType_Codex1");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, AppConstant.IMPORTED_FILE_Path_11);
        Uri uri = activity.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        try (InputStream in = activity.getAssets().open("Files/ReportType_CODEX.xls");
             OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            in.transferTo(out);
        }
        DBHelper db = new DBHelper(activity);
        // Sheets 0 to 3 give report types, policy types, survey places and insurance companies;
        // reading sheet 3 also fills DBHelper's company list.
        assertEquals(Arrays.asList("Final Survey", "Spot Survey", "Re-inspection", "Valuation"),
                ViewUtil.readExcelFile(0, "reprtype", db, activity));
        assertEquals("Third Party", ViewUtil.readExcelFile(1, "policyType", db, activity).get(1));
        assertEquals("Workshop", ViewUtil.readExcelFile(2, "surveyPlay", db, activity).get(2));
        assertEquals(4, ViewUtil.readExcelFile(3, "insuranceName", db, activity).size());
        assertEquals("Oriental Insurance", db.getInsuranceCompanyName().get(3));
    }

    @Test
    public void csvExportWritesTheRecordAndRemovesIt() throws Exception {
        DBHelper db = new DBHelper(activity);
        fillSurvey("KA01XY9", "Ravi Kumar");
        db.insertRecord();
        // get waits for the background work, and idleMainLooper then runs the steps posted to the
        // main thread before the file is read.
        new ExportSelectedRecoerdCSVTask(activity).execute("KA01XY9").get();
        ShadowLooper.idleMainLooper();

        // Exported_Records_11 is relative to the external storage root, so it is joined to the
        // parent of Documents.
        File csv = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getParentFile(), AppConstant.Exported_Records_11 + "/KA01XY9.csv");
        String[] lines = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8).split("\n");
        // The -1 limit keeps trailing empty cells, so the header and the row split to the same
        // length even when the last fields are blank. Each column is then found by its header
        // name.
        String[] names = lines[0].split(",", -1);
        String[] cells = lines[1].split(",", -1);
        assertEquals(names.length, cells.length);
        assertEquals("KA01XY9", cells[Arrays.asList(names).indexOf("registrationNo")]);
        assertEquals("Ravi Kumar", cells[Arrays.asList(names).indexOf("insured")]);
        // The export also removes the record from the database.
        assertTrue(db.getAllRecords().isEmpty());
    }

    @Test
    public void recordFoldersSitUnderTheRegistrationNumber() throws Exception {
        // Deletes any directory literally named "content:" in the working directory, deepest paths
        // first so each directory is empty when it is removed. The test can then show that
        // createAllDirectories does not create it.
        File stray = new File("content:");
        if (stray.exists()) {
            try (Stream<Path> paths = Files.walk(stray.toPath())) {
                paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        // Spaces are stripped from the registration number, giving Records_11 + "MH12AB/Photos/";
        // both directories are relative to the external storage root.
        ViewUtil.createAllDirectories("MH 12 AB", activity);
        assertEquals(AppConstant.Records_11 + "MH12AB/Photos/", AppConstant.Image_Directory);
        assertFalse(AppConstant.Document_Directory.startsWith("null"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), AppConstant.Image_Directory).isDirectory());
        assertTrue(new File(Environment.getExternalStorageDirectory(), AppConstant.Document_Directory).isDirectory());
        assertFalse(stray.exists());
    }

    @Test
    public void languageFileIsCopiedWhenMissing() {
        // Deleting the file first forces the copy. startCommand(0, 1) calls onStartCommand with
        // flags 0 and start id 1.
        File language = new File(AppConstant.Language_File_Path);
        language.delete();
        Robolectric.buildService(CopyFileService.class).create().startCommand(0, 1);
        assertTrue(language.exists());
    }
}

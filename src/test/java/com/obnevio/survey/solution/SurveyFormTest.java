/*
 * Drives AddRecordActivity, the eight-tab survey form, under Robolectric. Fields are typed by id
 * and pages switched through the ViewPager, and each save is checked by reading the row back with
 * DBHelper.getDataForView. Camera, gallery and speech are answered by taking the Intent the form
 * started from its shadow and feeding a result back. Date, time, company and place pickers are
 * completed by pulling the latest dialog. The JPEGs come from jpeg with a chosen EXIF orientation,
 * and registration numbers with spaces show the stripped form used for folder names.
 */
package com.obnevio.survey.solution;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnevio.survey.solution.activity.AddRecordActivity;
import com.obnevio.survey.solution.activity.ImageShowActivity;
import com.obnevio.survey.solution.fragments.FragmentAccidentDetail;
import com.obnevio.survey.solution.fragments.FragmentAddImage;
import com.obnevio.survey.solution.fragments.FragmentRemark;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.CameraEventReciver;
import com.obnevio.survey.solution.utils.DBHelper;
import com.obnevio.survey.solution.utils.ViewUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The eight-page survey form, its photos and the place of survey. */
public class SurveyFormTest extends Host {

    /**
     * Builds the form with an optional Intent (null for a new record) and lets 10 ms pass so work
     * posted during setup runs.
     */
    static AddRecordActivity form(Intent intent) {
        AddRecordActivity screen = Robolectric.buildActivity(AddRecordActivity.class, intent).setup().get();
        waitFor(Duration.ofMillis(10));
        return screen;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Reads any TextView, EditText included, as a plain String.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view of the form's page of the given class. */
    static View page(AddRecordActivity screen, Class<? extends Fragment> kind) {
        // Only attached fragments are searched, so a page the ViewPager has not created yet ends
        // in the AssertionError.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(kind + " is not shown");
    }

    /**
     * smoothScroll false switches pages at once, and the short wait lets the new page be set up;
     * page 4 holds the commercial fields.
     */
    private static void showPage(AddRecordActivity screen, int page) {
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(page, false);
        waitFor(Duration.ofMillis(10));
    }

    private static Cursor saved(Activity activity, String regNo) {
        return new DBHelper(activity).getDataForView(regNo, AppConstant.DETAIL_TABLE_NAME);
    }

    /**
     * Reads the named column at the cursor's current position, so the returned cursor must already
     * sit on a row.
     */
    private static String column(Cursor cursor, String name) {
        return cursor.getString(cursor.getColumnIndex(name));
    }

    /**
     * Inserting one character at the cursor at a time sends each key through the field's text
     * watchers as typing would. For example, "1508" yields "15/08/YYYY" rather than the raw
     * digits.
     */
    private static void typeDigits(EditText field, String digits) {
        field.setText("");
        for (char digit : digits.toCharArray()) {
            field.getText().insert(field.getSelectionStart(), String.valueOf(digit));
        }
    }

    /**
     * Draws a red bitmap, saves it as a JPEG in a temporary file and sets the EXIF orientation tag
     * (1 means upright) before returning the file's bytes.
     */
    private static byte[] jpeg(int width, int height, int orientation) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    @Test
    public void newRecordKeepsEveryPageOnSave() {
        AddRecordActivity screen = form(null);
        TabLayout tabs = screen.findViewById(R.id.sliding_tabs);
        // Eight tabs with Photos last; both spinners hold four entries, and the survey places
        // include Garage.
        assertEquals(8, tabs.getTabCount());
        assertEquals("Photos", tabs.getTabAt(7).getText().toString());
        assertEquals(4, ((Spinner) screen.findViewById(R.id.spinner_report_type)).getAdapter().getCount());
        assertEquals(4, ((Spinner) screen.findViewById(R.id.spinner_insurance_company)).getAdapter().getCount());
        assertTrue(AppConstant.getListSurveyPlace().contains("Garage"));

        type(screen, R.id.et_registration_no, "MH12AB1234");
        type(screen, R.id.et_policy_no, "POL-77");
        ((CheckBox) screen.findViewById(R.id.comercialvehicle)).setChecked(true);
        type(screen, R.id.insured, "Asha Rao");
        type(screen, R.id.engine_no, "ENG-5");
        type(screen, R.id.et_first_name, "Ravi");
        // Page 4 is shown after the commercial box is ticked, so fitness_no is enabled.
        showPage(screen, 4);
        assertTrue(screen.findViewById(R.id.fitness_no).isEnabled());
        type(screen, R.id.fitness_no, "FIT-9");
        // The permit type is typed as text; after saving it appears in DBHelper's permit-type
        // list.
        type(screen, R.id.spinner_permit_type, "National Permit");
        ((EditText) page(screen, FragmentRemark.class).findViewById(R.id.exRemark)).setText("Front bumper damaged");
        screen.findViewById(R.id.tvSave).performClick();

        // Saving closes the form. The single row holds values from every page, the commercial flag
        // as "true", and the default report type.
        assertTrue(screen.isFinishing());
        Cursor record = saved(screen, "MH12AB1234");
        assertEquals(1, record.getCount());
        assertEquals("POL-77", column(record, "policyNo"));
        assertEquals("true", column(record, "commercialVehicle"));
        assertEquals("Asha Rao", column(record, "insured"));
        assertEquals("ENG-5", column(record, "engineNo"));
        assertEquals("Ravi", column(record, "driverFirstName"));
        assertEquals("FIT-9", column(record, "fitnessNo"));
        assertEquals("Front bumper damaged", column(record, "remark"));
        assertEquals("Final Survey", column(record, "reportType"));
        assertTrue(new DBHelper(screen).getPermitType().contains("National Permit"));
    }

    @Test
    public void blankRegistrationIsRefusedAndBackAsksFirst() {
        AddRecordActivity screen = form(null);
        screen.findViewById(R.id.tvSave).performClick();
        // A blank registration number is refused with a toast, and nothing is stored.
        assertEquals("Please Fill Registration No", ShadowToast.getTextOfLatestToast());
        assertTrue(new DBHelper(screen).getAllRecords().isEmpty());

        AddRecordActivity other = form(null);
        type(other, R.id.et_registration_no, "DL3CAB0001");
        // Back with unsaved input asks using save_msg. The positive button closes the form without
        // storing the record.
        other.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(other.getString(R.string.save_msg), shadowOf(ask).getMessage().toString());
        assertFalse(other.isFinishing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(Duration.ZERO);
        assertTrue(other.isFinishing());
        assertEquals(0, saved(other, "DL3CAB0001").getCount());
    }

    @Test
    public void datesFormatWhileTypingAndPickersFillTheirFields() {
        AddRecordActivity screen = form(null);
        // Given "", getOneYerarLaterDate returns today's date; given a date, it returns the day
        // before the same date a year later, so 15/08/2025 becomes 14/08/2026.
        String today = ViewUtil.getOneYerarLaterDate("", screen);
        EditText from = screen.findViewById(R.id.policy_period);
        assertEquals(today, from.getText().toString());
        assertEquals(ViewUtil.getOneYerarLaterDate(today, screen), text(screen, R.id.policy_period_to));

        typeDigits(from, "1508");
        assertEquals("15/08/YYYY", from.getText().toString());
        // Two backspaces from the end of "15/08" leave "15/0M/YYYY", with the mask letter put
        // back.
        for (int backspace = 0; backspace < 2; backspace++) {
            from.getText().delete(from.getSelectionStart() - 1, from.getSelectionStart());
        }
        assertEquals("15/0M/YYYY", from.getText().toString());
        typeDigits(from, "15082025");
        assertEquals("15/08/2025", from.getText().toString());
        assertEquals("14/08/2026", text(screen, R.id.policy_period_to));
        // Invalid dates are clamped as typed: 31/02/2023 becomes 28/02/2023, and month 14 with
        // year 1850 becomes 10/12/1900.
        typeDigits(from, "31022023");
        assertEquals("28/02/2023", from.getText().toString());
        typeDigits(from, "10141850");
        assertEquals("10/12/1900", from.getText().toString());

        screen.findViewById(R.id.calenderFrom).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month in updateDate is zero-based, so 0 is January. The picked date fills the from
        // field, and the to field becomes the day before a year later, for 2023 and for 2024
        // alike.
        date.updateDate(2023, 0, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(Duration.ZERO);
        assertEquals("01/01/2023", from.getText().toString());
        assertEquals("31/12/2023", text(screen, R.id.policy_period_to));
        screen.findViewById(R.id.calenderFrom).performClick();
        date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 0, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(Duration.ZERO);
        assertEquals("31/12/2024", text(screen, R.id.policy_period_to));

        View accident = page(screen, FragmentAccidentDetail.class);
        accident.findViewById(R.id.calenderTOS).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time picker's 14:30 is shown in 12-hour form.
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(Duration.ZERO);
        assertEquals("2:30 PM", ((TextView) accident.findViewById(R.id.time_0f_surevy)).getText().toString());
    }

    @Test
    public void speechResultsLandOnTheirPages() {
        AddRecordActivity screen = form(null);
        // Each microphone button is paired with the field it fills, across several pages.
        // Commercial is ticked and page 4 shown so the permit microphone works.
        int[][] micAndField = {{R.id.ivMicReg, R.id.et_registration_no}, {R.id.ivMicIdv, R.id.idv},
                {R.id.ivEngineNumber, R.id.engine_no}, {R.id.ivDriverLastName, R.id.et_last_name},
                {R.id.ivPermit, R.id.permit_no}, {R.id.ivCause, R.id.cause_of_accident},
                {R.id.ivPlaceOfSurvey, R.id.exPlaceOfSurvey}};
        ((CheckBox) screen.findViewById(R.id.comercialvehicle)).setChecked(true);
        showPage(screen, 4);
        for (int[] pair : micAndField) {
            screen.findViewById(pair[0]).performClick();
            Intent speech = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
            // The recognizer result is returned through the same Intent, and its first entry must
            // land in the paired field. The field's resource name is the failure message.
            shadowOf(screen).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("said " + pair[1]))));
            assertEquals(screen.getResources().getResourceEntryName(pair[1]), "said " + pair[1], text(screen, pair[1]));
        }
        screen.findViewById(R.id.ivChasis).performClick();
        // A cancelled recognition leaves the chassis field empty.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
        assertEquals("", text(screen, R.id.chassis_no));
        screen.findViewById(R.id.ivMobile).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("98765 43210"))));
        // Spoken digits for the mobile number have their space removed.
        assertEquals("9876543210", text(screen, R.id.mobile_no));
    }

    @Test
    public void commercialPageOpensOnlyForACommercialVehicle() {
        AddRecordActivity screen = form(null);
        showPage(screen, 4);
        // Without the commercial box, fitness_no is disabled and the ll view covers the page;
        // ticking the box reverses both.
        assertFalse(screen.findViewById(R.id.fitness_no).isEnabled());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll).getVisibility());
        showPage(screen, 0);
        ((CheckBox) screen.findViewById(R.id.comercialvehicle)).setChecked(true);
        showPage(screen, 4);
        assertTrue(screen.findViewById(R.id.fitness_no).isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.ll).getVisibility());
    }

    @Test
    public void attachmentsByCameraOrGalleryTickTheirBoxes() throws Exception {
        // Adds a fake camera activity with an IMAGE_CAPTURE filter in the DEFAULT category, so the
        // form's capture Intent resolves.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter captures = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        captures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, captures);
        AddRecordActivity screen = form(null);
        screen.findViewById(R.id.attach_claimForm).performClick();
        // Attaching before a registration number is entered only shows a toast.
        assertEquals("Enter Registration First", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_registration_no, "MH 12 AB 1234");

        screen.findViewById(R.id.attach_claimForm).performClick();
        // Item 0 of the chooser is the camera. The test writes JPEG bytes to the EXTRA_OUTPUT Uri,
        // as a camera would, before returning RESULT_OK.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        android.net.Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            out.write(jpeg(64, 48, 1));
        }
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertTrue(((CheckBox) screen.findViewById(R.id.checkbox1)).isChecked());

        screen.findViewById(R.id.attach_FIR).performClick();
        // Item 1 is the gallery, which picks from external images; the returned Uri points at a
        // downloaded JPEG.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(downloaded("car.jpg", jpeg(64, 48, 1))));
        assertTrue(((CheckBox) screen.findViewById(R.id.checkbox4)).isChecked());
        File attachments = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Codex/records/MH12AB1234/Attachment");
        // The claim form ticks checkbox1 and the FIR ticks checkbox4. Both files land in the
        // Attachment folder under the spaceless registration number.
        assertEquals(2, attachments.list().length);
    }

    @Test
    public void editFillsTheFormAndUpdatesTheRecord() {
        AddRecordActivity first = form(null);
        type(first, R.id.et_registration_no, "KA05ZZ9");
        type(first, R.id.insured, "Old Name");
        first.findViewById(R.id.tvSave).performClick();

        // reg_no selects the record to load and title sets the heading.
        Intent edit = new Intent().putExtra("reg_no", "KA05ZZ9").putExtra("title", "Edit Record");
        AddRecordActivity screen = form(edit);
        assertEquals("Edit Record", text(screen, R.id.title));
        assertEquals("Update", text(screen, R.id.tvSave));
        assertEquals("KA05ZZ9", text(screen, R.id.et_registration_no));
        // In edit mode the save button reads Update and the registration field is locked. Updating
        // keeps a single record.
        assertFalse(screen.findViewById(R.id.et_registration_no).isEnabled());
        assertEquals("Old Name", text(screen, R.id.insured));
        type(screen, R.id.insured, "New Name");
        screen.findViewById(R.id.tvSave).performClick();
        Cursor record = saved(screen, "KA05ZZ9");
        assertEquals("New Name", column(record, "insured"));
        assertEquals(1, new DBHelper(screen).getAllRecords().size());
    }

    @Test
    public void photosAreSavedUprightAndOpenFullScreen() throws Exception {
        AddRecordActivity screen = form(null);
        View photos = page(screen, FragmentAddImage.class);
        photos.findViewById(R.id.ivAdd).performClick();
        assertEquals("Please Fill Registration No", ShadowToast.getTextOfLatestToast());
        // Adding a photo without a registration number shows a toast and starts nothing.
        assertEquals(null, shadowOf(screen).getNextStartedActivityForResult());

        type(screen, R.id.et_registration_no, "MH 12 AB 1234");
        ((com.obnevio.survey.solution.fragments.FragmentBasicDetail) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.obnevio.survey.solution.fragments.FragmentBasicDetail).findFirst().get()).setData();
        // The retry comes after setData has been called on the basic-details page.
        photos.findViewById(R.id.ivAdd).performClick();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        try (java.io.OutputStream out = screen.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // A 3200x2400 photo tagged ROTATE_90 must be saved taller than wide and under 3200
            // high, so it was turned upright and scaled down. Its name must match
            // CODEX_<digits>.jpg.
            out.write(jpeg(3200, 2400, ExifInterface.ORIENTATION_ROTATE_90));
        }
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Codex/records/MH12AB1234/Photos");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("CODEX_\\d+\\.jpg"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getAbsolutePath(), size);
        assertTrue(size.outHeight > size.outWidth && size.outHeight < 3200);

        GridView grid = photos.findViewById(R.id.gvPhotos);
        assertEquals(1, grid.getAdapter().getCount());
        // Tapping the grid item opens ImageShowActivity with the photo's absolute path in the
        // "Image" list, and its pager shows one page.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(saved[0].getAbsolutePath(), viewer.getStringArrayListExtra("Image").get(0));
        ViewPager pager = Robolectric.buildActivity(ImageShowActivity.class, viewer).setup().get().findViewById(R.id.showImage);
        assertEquals(1, pager.getAdapter().getCount());

        screen.findViewById(R.id.tvSave).performClick();
        // Editing the saved record by its spaced number finds the same folder, and the photo grid
        // shows the one photo again.
        AddRecordActivity edit = form(new Intent().putExtra("reg_no", "MH 12 AB 1234").putExtra("title", "Edit Record"));
        assertEquals(1, ((GridView) page(edit, FragmentAddImage.class).findViewById(R.id.gvPhotos)).getAdapter().getCount());
    }

    @Test
    public void placeOfSurveyComesFromTheSheet() {
        AddRecordActivity screen = form(null);
        type(screen, R.id.et_registration_no, "GJ01CC3");
        View accident = page(screen, FragmentAccidentDetail.class);
        // The field opens a bottom sheet that lists every survey place in AppConstant.
        accident.findViewById(R.id.exPlaceOfSurvey).performClick();
        waitFor(Duration.ZERO);
        RecyclerView places = ((com.google.android.material.bottomsheet.BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.rv);
        RecyclerView.Adapter adapter = places.getAdapter();
        assertEquals(AppConstant.getListSurveyPlace().size(), adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(places, 0);
        // Binding a row for the Workshop entry and clicking it fills the field, and that value is
        // saved.
        adapter.bindViewHolder(row, AppConstant.getListSurveyPlace().indexOf("Workshop"));
        row.itemView.findViewById(R.id.ll).performClick();
        assertEquals("Workshop", ((TextView) accident.findViewById(R.id.exPlaceOfSurvey)).getText().toString());
        screen.findViewById(R.id.tvSave).performClick();
        assertEquals("Workshop", column(saved(screen, "GJ01CC3"), "placeOfSurvey"));
    }

    @Test
    public void cameraPicturesJoinTheOpenRecord() throws Exception {
        AddRecordActivity screen = form(null);
        type(screen, R.id.et_registration_no, "TN09XY7");
        screen.findViewById(R.id.attach_Tax).performClick();
        // the camera's broadcast as the form's registered receiver gets it
        byte[] shot = jpeg(400, 300, 1);
        // onReceive is called directly with the form as context. The picture bytes, over 1 KB,
        // must be copied unchanged into the record's Photos folder under IMAGE_PREFIX.
        new CameraEventReciver().onReceive(screen,
                new Intent("android.hardware.action.NEW_PICTURE").setData(downloaded("shot.jpg", shot)));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Codex/records/TN09XY7/Photos");
        String[] photos = folder.list();
        assertEquals(1, photos.length);
        assertTrue(photos[0].startsWith(AppConstant.IMAGE_PREFIX));
        assertTrue(shot.length > 1024);
        assertArrayEquals(shot, java.nio.file.Files.readAllBytes(new File(folder, photos[0]).toPath()));
    }

    @Test
    public void addedInsuranceCompanyIsChosenAndSaved() {
        AddRecordActivity screen = form(null);
        type(screen, R.id.et_registration_no, "RJ14PQ2");
        // The form's add button opens the company dialog. The new company is selected, the spinner
        // grows from four entries to five, and the choice is saved.
        screen.findViewById(R.id.ivAdd).performClick();
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.exCompanyName)).setText("Acme General");
        add.findViewById(R.id.tvOk).performClick();
        Spinner companies = screen.findViewById(R.id.spinner_insurance_company);
        assertEquals("Acme General", companies.getSelectedItem());
        assertEquals(5, companies.getAdapter().getCount());
        screen.findViewById(R.id.tvSave).performClick();
        assertEquals("Acme General", column(saved(screen, "RJ14PQ2"), "insuranceCompany"));
    }
}

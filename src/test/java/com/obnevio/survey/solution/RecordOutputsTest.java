/*
 * Drives the saved-records screens under Robolectric to check what a stored survey becomes: the
 * view screen, the PDF report, the e-mail and SMS intents, the folder chooser and the CSV export.
 * Each test stores records through survey, which fills the shared AppController and inserts them
 * with DBHelper. It then builds a fresh MainActivity so the list tab reads the new rows. Rows and
 * the view screen are reached through row and open, and each PDF is awaited on its success toast
 * before iText reads the file back.
 */
package com.obnevio.survey.solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.obnevio.survey.solution.activity.MainActivity;
import com.obnevio.survey.solution.activity.ViewRecord;
import com.obnevio.survey.solution.fragments.FragmentInternalList;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.AppController;
import com.obnevio.survey.solution.utils.DBHelper;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.utils.ViewUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Viewing a record, its PDF report and e-mail, and the list row's actions. */
public class RecordOutputsTest extends Host {

    /** The phone's Documents folder, where the app's records, PDFs and exports live. */
    private static File documents(String path) {
        // Resolves a path under the public Documents directory; the tests add Codex/pdf,
        // Codex/records and Codex/exportedRecords to it.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), path);
    }

    /** Saves a record as the form does; commercial ones get their permit fields. */
    static void survey(Activity activity, String regNo, boolean commercial, String mobile) {
        // The record is assembled on the application-wide AppController, so clearData runs first
        // to drop values an earlier call left behind; insertRecord then saves whatever the
        // controller holds. Only commercial records get a permit number, and the others get an
        // empty string.
        AppController app = (AppController) activity.getApplication();
        app.clearData();
        app.setRegistrationNO(regNo);
        app.setPolicyNo("POL-" + regNo);
        app.setInsured("Asha Rao");
        app.setMobileNo(mobile);
        app.setReportType("Final Survey");
        app.setCommercialVehicle(String.valueOf(commercial));
        app.setClaimForm("true");
        app.setRcBook("false");
        app.setDrivingLic("true");
        app.setFir("true");
        app.setEstimate("false");
        app.setTax("true");
        app.setPermitNo(commercial ? "PERMIT-42" : "");
        app.setVehicleRemark("");
        new DBHelper(activity).insertRecord();
    }

    /**
     * Takes the first FragmentInternalList among the activity's fragments and asks its adapter for
     * a new row view, passing null so no view is recycled. Clicks on the row's children then run
     * the adapter's handlers directly. If the tab is not attached, an AssertionError is thrown.
     */
    private static View row(MainActivity home, int position) {
        for (androidx.fragment.app.Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof FragmentInternalList) {
                ListView list = page.getView().findViewById(R.id.lv_savedRecord);
                View row = list.getAdapter().getView(position, null, list);
                return row;
            }
        }
        throw new AssertionError("no saved records tab");
    }

    /**
     * Clicks the row's container, takes the Intent that click started from the activity's shadow,
     * and builds ViewRecord with that same Intent so it loads the chosen record.
     */
    private static ViewRecord open(MainActivity home, int position) {
        row(home, position).findViewById(R.id.llContainer).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(ViewRecord.class, view).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The latest dialog must be an androidx AlertDialog. Yes clicks the positive button and no
     * clicks the negative one; after the PDF button, yes leads to a report with embedded images.
     */
    private static void answer(boolean yes) {
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    /**
     * Waits until the latest toast reads the success text, then returns Codex/pdf/<regNo>.pdf
     * without checking that the file exists. Callers pass the registration number without spaces,
     * because the file name drops them.
     */
    private static File pdfOf(String regNo) throws InterruptedException {
        await(() -> "PDF Created Successfully".equals(ShadowToast.getTextOfLatestToast()));
        return documents("Codex/pdf/" + regNo + ".pdf");
    }

    /**
     * PdfReader numbers pages from 1, so the loop runs from 1 to getNumberOfPages. A newline
     * follows each page, which lets the checks use contains and indexOf on headings.
     */
    private static String textOf(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        return text.toString();
    }

    @Test
    public void viewShowsEveryFieldAndTheCommercialPartOnlyWhenItApplies() {
        // The commercial record sits at position 0 because it was inserted first. Its check boxes
        // saved as "true" or "false" show as Yes or No, and its empty vehicle remark keeps the
        // remark row hidden.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        survey(home, "MH12AB1234", true, "9876543210");
        survey(home, "KA05ZZ9", false, "9876543210");
        // Rebuilt because the first MainActivity loaded its list before the records existed.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewRecord commercial = open(home, 0);
        assertEquals("MH12AB1234", text(commercial, R.id.reg_no));
        assertEquals("Asha Rao", text(commercial, R.id.insured));
        assertEquals("Yes", text(commercial, R.id.claim_form));
        assertEquals("No", text(commercial, R.id.rc_book));
        assertEquals("PERMIT-42", text(commercial, R.id.permit_no));
        assertEquals(View.VISIBLE, commercial.findViewById(R.id.llCommercial).getVisibility());
        assertEquals(View.GONE, commercial.findViewById(R.id.llVechileRemark1).getVisibility());
        // The non-commercial record has an empty permit, and its commercial section stays gone.
        ViewRecord plain = open(home, 1);
        assertEquals("KA05ZZ9", text(plain, R.id.reg_no));
        assertEquals(View.GONE, plain.findViewById(R.id.llCommercial).getVisibility());
    }

    @Test
    public void pdfReportHoldsTheRecordAndIsOfferedToAViewer() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The surveyor name and the free plan are stored before the report is made, because both
        // change what the PDF prints.
        SharedPreferenceVariable.savePreferences(home, AppConstant.Name, "Meera Nair");
        SharedPreferenceVariable.savePreferences(home, AppConstant.SHAR_TYPE, "Free User");
        survey(home, "KA05ZZ9", false, "9876543210");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewRecord screen = open(home, 0);
        screen.findViewById(R.id.btn_pdf).performClick();
        // Answering no gives the report without photos; the viewer is then offered as a chooser
        // that wraps an application/pdf intent.
        answer(false);
        File pdf = pdfOf("KA05ZZ9");
        String text = textOf(pdf);
        assertTrue(text.contains("Meera Nair"));
        assertTrue(text.contains("Registration Number : KA05ZZ9"));
        assertTrue(text.contains("Claim Form : yes"));
        // On the free plan the SLA line is missing, and the commercial section is left out for a
        // non-commercial record.
        assertFalse(text.contains("SLA:-"));
        assertFalse(text.contains("Commercial Vehicle\n"));
        // Checks the section order: Basic Info comes before Policy Detail, and Driver Detail
        // before Accident Detail.
        assertTrue(text.indexOf("Basic Info") < text.indexOf("Policy Detail") && text.indexOf("Driver Detail") < text.indexOf("Accident Detail"));
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, viewer.getAction());
        assertEquals("application/pdf", ((Intent) viewer.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void paidReportWithPhotosReplacesTheEarlierOne() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The paid plan and a license number are stored so that the report prints the SLA line.
        SharedPreferenceVariable.savePreferences(home, AppConstant.SHAR_TYPE, "Paid User");
        SharedPreferenceVariable.savePreferences(home, AppConstant.client_iii_license_no, "SLA-7788");
        survey(home, "KA05ZZ9", false, "9876543210");
        survey(home, "MH12AB1234", true, "9876543210");
        // A blue 120x80 JPEG named with IMAGE_PREFIX goes into the commercial record's Photos
        // folder, for the report with photos to embed.
        File photos = documents("Codex/records/MH12AB1234/Photos");
        photos.mkdirs();
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(photos, AppConstant.IMAGE_PREFIX + "1.jpg"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // getImage returns null for a file that does not exist, even with a throwaway Document.
        assertNull(ViewUtil.getImage(new Document(), new File(photos, "missing.jpg").getPath()));
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both row views are built once and then reused for all three PDF clicks.
        View plain = row(home, 0), commercial = row(home, 1);
        plain.findViewById(R.id.ivPDF).performClick();
        answer(false);
        pdfOf("KA05ZZ9");
        // Clears the last success toast; otherwise pdfOf would return at once for the next report.
        ShadowToast.reset();
        commercial.findViewById(R.id.ivPDF).performClick();
        answer(false);
        File pdf = pdfOf("MH12AB1234");
        // ISO-8859-1 maps each byte to one char, so a missing "/Image" name shows that no picture
        // was embedded after answering no.
        assertFalse(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).contains("/Image"));
        ShadowToast.reset();

        commercial.findViewById(R.id.ivPDF).performClick();
        answer(true);
        pdf = pdfOf("MH12AB1234");
        // Regenerating MH12AB1234 with photos overwrote its file, so the folder holds only two
        // reports, one for each registration number.
        assertEquals(2, documents("Codex/pdf").list().length);
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).contains("/Image"));
        String text = textOf(pdf);
        // On the paid plan the SLA line carries the stored license number. The commercial section,
        // with its permit, comes before Accident Detail.
        assertTrue(text.contains("SLA:- SLA-7788"));
        assertTrue(text.contains("Commercial Vehicle"));
        assertTrue(text.contains("Permit Number : PERMIT-42"));
        assertTrue(text.indexOf("Commercial Vehicle") < text.indexOf("Accident Detail") && text.contains("Remark"));
    }

    @Test
    public void emailNeedsThePdfThenSharesIt() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        survey(home, "KA05ZZ9", false, "9876543210");
        // The second registration number contains spaces, to show that file names drop them.
        survey(home, "MH 12 AB 1234", false, "9876543210");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewRecord first = open(home, 0);
        first.findViewById(R.id.btn_pdf).performClick();
        answer(false);
        pdfOf("KA05ZZ9");

        ViewRecord second = open(home, 1);
        second.findViewById(R.id.fabEmail).performClick();
        // E-mail for a record that has no PDF yet only shows this toast.
        assertEquals("Please Generate PDF First ", ShadowToast.getTextOfLatestToast());

        // Consumes the PDF viewer chooser so that the next started activity is the e-mail intent.
        shadowOf(first).getNextStartedActivity();
        first.findViewById(R.id.fabEmail).performClick();
        Intent mail = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("application/pdf", mail.getType());
        // The PDF is attached as a content Uri under the app's provider authority, not as a raw
        // file path.
        assertEquals("com.obnevio.survey.solution.provider",
                ((android.net.Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // The spaced record's PDF is made twice, and the toast is reset before each run so the
        // wait sees a new toast. Both runs give MH12AB1234.pdf.
        for (int run = 0; run < 2; run++) {
            ShadowToast.reset();
            second.findViewById(R.id.btn_pdf).performClick();
            answer(false);
            pdfOf("MH12AB1234");
        }
        // A new ViewRecord is opened now that the PDF exists, so e-mail starts ACTION_SEND.
        ViewRecord again = open(home, 1);
        again.findViewById(R.id.fabEmail).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(again).getNextStartedActivity().getAction());
    }

    @Test
    public void rowExportsSmsAndOpensItsFolder() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferenceVariable.savePreferences(home, AppConstant.Name, "Meera Nair");
        survey(home, "KA05ZZ9", false, "9876543210");
        // The second record has an empty mobile number, for the SMS refusal case.
        survey(home, "MH12AB1234", false, "");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();

        row(home, 0).findViewById(R.id.btnsms).performClick();
        Intent sms = shadowOf(home).getNextStartedActivity();
        // The SMS goes to an sms: Uri built from the stored mobile number. Its body names the
        // insured and the surveyor from preferences and ends with the documents saved as "false",
        // joined by commas in the order survey set them.
        assertEquals("sms:9876543210", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        assertTrue(body.contains("Dear Asha Rao") && body.contains("Meera Nair"));
        assertTrue(body.endsWith("RC Book,Estimate"));
        row(home, 1).findViewById(R.id.btnsms).performClick();
        // An empty mobile number gives this toast instead of an intent.
        assertEquals("Please fill insured mobile number", ShadowToast.getTextOfLatestToast());

        // Opening the folder starts a chooser, and the record's directory, named by registration
        // number, exists under AppConstant.Records.
        row(home, 1).findViewById(R.id.btn_open).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        assertTrue(new File(AppConstant.Records, "MH12AB1234").isDirectory());

        row(home, 0).findViewById(R.id.btn_export).performClick();
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File csv = documents("Codex/exportedRecords/KA05ZZ9.csv");
        await(csv::exists);
        DBHelper records = new DBHelper(home);
        await(() -> records.getAllRecords().size() == 1);
        assertTrue(Files.readString(csv.toPath()).contains("KA05ZZ9"));
    }
}

/*
 * Shows one saved survey record, read from a database table by registration number, and turns the
 * same record into a PDF report that can be opened or emailed. onCreate binds the views through
 * initView and fills them with displayData, using the intent's reg_no and tableName extras. For
 * users whose saved type is not "Paid User" it also loads an interstitial ad, which shows itself
 * once loaded. The PDF button runs AsyncTaskPDFCreator. That task re-reads the row and writes the
 * report with iText: to a plain file before Android Q, or through MediaStore from Q on. It then
 * hands the result to openFolder. The task rewrites the reg_no and fileName fields, which the
 * email button and openFolder read afterwards.
 */
package com.obnevio.survey.solution.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.databinding.ActivityViewRecordBinding;
import com.obnevio.survey.solution.helper.StatusBarcolor;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.DBHelper;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.utils.ViewUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class ViewRecord extends AppCompatActivity {

    private RecyclerView rv;

    /**
     * Name of the PDF last written: the registration number with spaces removed, plus .pdf. Only
     * AsyncTaskPDFCreator sets it, and openFolder uses it to match the MediaStore display name, so
     * it is null until a report has been generated in this activity instance.
     */
    private String fileName;
    private Context context;
    /**
     * Whether the PDF task appends record photos. It is false unless the user answers Yes in the
     * dialog the PDF button shows.
     */
    private boolean isImageAdd = false;
    /**
     * Whether the PDF button asks about images first. It starts true but is replaced by the
     * "Dialog" extra whenever extras exist. Bundle.getBoolean returns false for a missing key, so
     * an intent with extras but no "Dialog" skips the question.
     */
    private boolean isShowDialog = true;
    /**
     * Section titles in the order the PDF loop consumes them through a running index. The PDF task
     * may remove the commercial entry, which shifts the later titles down by one.
     */
    private ArrayList<String> headingList;
    /**
     * Created only for users whose saved type is not "Paid User", so it stays null for paid users.
     */
    private InterstitialAd mInterstitialAd;

    private TextView tvId, tvLic, firstName, lastname, reportType, dob, drivLicNo, drivLicValid, doi;
    private TextView dateOfPur, dor, engineNo, chassisNo, spedRead, doa, poa, coa, pos,
            tos, policeAction, thiredPartyLoss, loadChallan, policyNo, regNO, policyPeriodFrom;
    private TextView idv, policyNoNew, regNONew, policyPeriodto, policyType, insuComp;
    private TextView insured, mobNo, address, claimNo, fitnessNo, fitnessPeridfrom;
    private TextView fitnessPeriodTo, permitNo, permitValidFrom, permitValidTo, permitType, authorization;
    private TextView amount, claimForm, rcBook, drivingLic, fir, tax, estimate;
    /**
     * commercialVehicle holds the row's flag as text and is compared against "true". reg_no starts
     * as the intent's number and is rewritten by the PDF task. tableName names the table that both
     * database reads use.
     */
    private String commercialVehicle, reg_no, tableName;
    private ActivityViewRecordBinding binding;
    private FloatingActionButton fabEmail;
    private ImageView btn_PDF;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout. Views reached through binding and those found by id in
        // initView come from this same hierarchy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_record);

        // initView must run before displayData, because displayData writes into the TextViews that
        // initView assigns.
        initView();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // context is this activity; the dialogs, toasts and content resolver calls below all go
        // through it.
        context = this;
        // Seven titles, added in the order the PDF loop expects: basic, policy, vehicle, driver,
        // commercial, accident, remark.
        headingList = new ArrayList<>();
        headingList.add(getResources().getString(R.string.basic_info));
        headingList.add(getResources().getString(R.string.policy_detail));
        headingList.add(getResources().getString(R.string.vehicle_detail));
        headingList.add(getResources().getString(R.string.driver_detail));
        headingList.add(getResources().getString(R.string.commercial_vehicle_detail));
        headingList.add(getResources().getString(R.string.accident_detail));
        headingList.add(getResources().getString(R.string.remark));

        // Without extras nothing is loaded: the views keep their layout text and reg_no and
        // tableName stay null.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            reg_no = bundle.getString("reg_no");
            tableName = bundle.getString("tableName");
            isShowDialog = bundle.getBoolean("Dialog");
            displayData(reg_no, tableName);
        }
        // The ad is skipped only when the saved type equals "Paid User", ignoring case.
        String name = SharedPreferenceVariable.loadSavedPreferences(this, AppConstant.SHAR_TYPE);
        if (!name.equalsIgnoreCase("Paid User")) {
            try {
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                final AdRequest adRequest = new AdRequest.Builder().build();
                // Load ads into Interstitial Ads
                mInterstitialAd.loadAd(adRequest);
                // On a successful load the ad is shown right away through showInterstitial. A
                // failed load is only logged with its error code.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        showInterstitial();
                        Log.e("Laoded", "Loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        Log.e("Failed", i + "");
                    }
                });
            } catch (Exception e) {
                // Any exception while setting up the ad is logged, and the screen carries on
                // without it.
                Log.e("Loaddinhg", e.toString());
            }
        }
    }

    /**
     * Looks up the TextViews and buttons by id and attaches the email and PDF click handlers. It
     * only assigns views and listeners and reads no record data.
     */
    void initView() {
        tvId = findViewById(R.id.tvId);
        tvLic = findViewById(R.id.tvLicenseNumber);
        regNO = findViewById(R.id.reg_no);
        regNONew = findViewById(R.id.reg_no_new);
        policyNo = findViewById(R.id.policy_no);
        policyNoNew = findViewById(R.id.policy_no_new);
        permitType = findViewById(R.id.type_of_permit);
        amount = findViewById(R.id.amount);
        claimForm = findViewById(R.id.claim_form);
        rcBook = findViewById(R.id.rc_book);
        drivingLic = findViewById(R.id.driving_lic);
        rv = findViewById(R.id.rv);
        fir = findViewById(R.id.fir);
        estimate = findViewById(R.id.estimate);
        tax = findViewById(R.id.tax);
        policyPeriodFrom = findViewById(R.id.policy_period);
        idv = findViewById(R.id.idv);
        policyPeriodto = findViewById(R.id.policy_period_to);
        policyType = findViewById(R.id.policy_type);
        insuComp = findViewById(R.id.insurance_company);
        insured = findViewById(R.id.insured);
        mobNo = findViewById(R.id.mobile_no);
        address = findViewById(R.id.address);
        claimNo = findViewById(R.id.claim_no);
        dateOfPur = findViewById(R.id.dop);
        dor = findViewById(R.id.dor);
        engineNo = findViewById(R.id.engine_no);
        chassisNo = findViewById(R.id.chassis_no);
        spedRead = findViewById(R.id.spedomeater_reading);
        firstName = findViewById(R.id.driver_first_name);
        lastname = findViewById(R.id.driver_last_name);
        dob = findViewById(R.id.dob);
        doi = findViewById(R.id.doi);
        drivLicNo = findViewById(R.id.driving_license_no);
        drivLicValid = findViewById(R.id.driving_licence_valid);
        fitnessNo = findViewById(R.id.fitness_no);
        permitNo = findViewById(R.id.permit_no);
        fitnessPeridfrom = findViewById(R.id.fitness_period);
        fitnessPeriodTo = findViewById(R.id.fitness_period_to);
        permitValidFrom = findViewById(R.id.permit_validity);
        permitValidTo = findViewById(R.id.permit_validity_to);
        permitType = findViewById(R.id.type_of_permit);
        authorization = findViewById(R.id.authorization);
        doa = findViewById(R.id.doa);
        poa = findViewById(R.id.place_of_accident);
        coa = findViewById(R.id.cause_of_accident);
        pos = findViewById(R.id.place_of_survey);
        tos = findViewById(R.id.time_0f_surevy);
        policeAction = findViewById(R.id.policy_action);
        loadChallan = findViewById(R.id.load_challan);
        thiredPartyLoss = findViewById(R.id.third_party_loss);
        reportType = findViewById(R.id.reprtType);
        btn_PDF = findViewById(R.id.btn_pdf);
        fabEmail = findViewById(R.id.fabEmail);

        // The email button expects a PDF named after reg_no with quotes and spaces removed, inside
        // the folder the PDF button writes to. A missing folder and a missing file each show their own
        // message, and nothing is sent.
        fabEmail.setOnClickListener(view -> {
            // Example: reg_no "MH 12 AB 1234" gives file_Name "MH12AB1234", so the handler looks
            // for MH12AB1234.pdf.
            String file_Name = reg_no.replace("\"", "").replaceAll(" ", "");

            String fileName = file_Name + ".pdf";
            // From Q on, the folder is PDF_11 under external storage, matching the RELATIVE_PATH
            // the PDF task inserts. Before Q it is AppConstant.PDF as it stands.
            String myDirPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? Environment.getExternalStorageDirectory() + "/" + AppConstant.PDF_11 : AppConstant.PDF;
            File dir = new File(myDirPath);
            if (!dir.exists()) {
                Toast.makeText(context, "Path Not Exist ", Toast.LENGTH_SHORT).show();
            } else {
                File file = new File(dir, fileName);
                if (file.exists()) {
                    // file_Name, without the .pdf suffix, is passed to ViewUtil.sendEmail along
                    // with the file.
                    ViewUtil.sendEmail(ViewRecord.this, file, context, file_Name);
                } else {
                    Toast.makeText(context, "Please Generate PDF First ", Toast.LENGTH_SHORT).show();
                }
            }

        });


        btn_PDF.setOnClickListener(v -> {

            // With no dialog the task runs with whatever isImageAdd holds, which is false unless
            // an earlier Yes set it.
            if (!isShowDialog) {
                new AsyncTaskPDFCreator().execute();
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                // The dialog cannot be cancelled, so the user must pick Yes or No. Either answer
                // sets isImageAdd and starts a fresh task, since an AsyncTask instance can only be
                // executed once.
                alertDialog.setMessage("Add Images into PDF ?").setCancelable(false)
                        .setPositiveButton("Yes", (dialog, which) -> {
                            isImageAdd = true;
                            dialog.dismiss();
                            new AsyncTaskPDFCreator().execute();
                        })
                        .setNegativeButton("No", (dialog, which) -> {
                            isImageAdd = false;
                            dialog.dismiss();
                            new AsyncTaskPDFCreator().execute();
                        });
                alertDialog.create().show();
            }

        });

    }

    /**
     * Reads one row through DBHelper.getDataForView and copies its columns into the views by
     * column name. The cursor is read without moving it, so getDataForView must return it already
     * positioned on the row. The cursor and the helper are closed at the end.
     */
    public void displayData(String reg_no, String tableName) {

        DBHelper dbHelper = new DBHelper(this);

        Cursor result = dbHelper.getDataForView(reg_no, tableName);

        commercialVehicle = result.getString(result.getColumnIndex("commercialVehicle"));
        firstName.setText(result.getString(result.getColumnIndex("driverFirstName")));
        lastname.setText(result.getString(result.getColumnIndex("driveLastName")));
        dob.setText(result.getString(result.getColumnIndex("dateOfBirth")));
        drivLicNo.setText(result.getString(result.getColumnIndex("drivingLicenceNo")));
        drivLicValid.setText(result.getString(result.getColumnIndex("dateOfLicenceValid")));
        doi.setText(result.getString(result.getColumnIndex("dateOfLicenceIssue")));
        dateOfPur.setText(result.getString(result.getColumnIndex("dateOfPurchase")));
        dor.setText(result.getString(result.getColumnIndex("dateOfRegistration")));
        engineNo.setText(result.getString(result.getColumnIndex("engineNo")));
        chassisNo.setText(result.getString(result.getColumnIndex("chassisNo")));
        spedRead.setText(result.getString(result.getColumnIndex("speedometerReading")));
        doa.setText(result.getString(result.getColumnIndex("datOfAccident")));
        poa.setText(result.getString(result.getColumnIndex("placeOfAccident")));
        pos.setText(result.getString(result.getColumnIndex("placeOfSurvey")));
        tos.setText(result.getString(result.getColumnIndex("timeofAccident")));
        coa.setText(result.getString(result.getColumnIndex("causeOfAccident")));
        policeAction.setText(result.getString(result.getColumnIndex("policeAction")));
        thiredPartyLoss.setText(result.getString(result.getColumnIndex("thirdPartyLoss")));
        loadChallan.setText(result.getString(result.getColumnIndex("loadChallan")));


        // The policy number and the registration number are each shown in two places, so both
        // views get the same column.
        policyNo.setText(result.getString(result.getColumnIndex("policyNo")));
        policyNoNew.setText(result.getString(result.getColumnIndex("policyNo")));
        regNO.setText(result.getString(result.getColumnIndex("registrationNo")));
        regNONew.setText(result.getString(result.getColumnIndex("registrationNo")));
        policyPeriodFrom.setText(result.getString(result.getColumnIndex("policyFrom")));
        idv.setText(result.getString(result.getColumnIndex("idv")));
        policyPeriodto.setText(result.getString(result.getColumnIndex("policyTo")));
        policyType.setText(result.getString(result.getColumnIndex("policyType")));
        insuComp.setText(result.getString(result.getColumnIndex("insuranceCompany")));
        insured.setText(result.getString(result.getColumnIndex("insured")));
        mobNo.setText(result.getString(result.getColumnIndex("mobileNo")));
        address.setText(result.getString(result.getColumnIndex("address")));
        claimNo.setText(result.getString(result.getColumnIndex("claimNo")));
        binding.insuranceBranch.setText(result.getString(result.getColumnIndex("insuranceBranch")));
        binding.apointmentoffi.setText(result.getString(result.getColumnIndex("apointmentOffice")));
        binding.tvMakeModel.setText(result.getString(result.getColumnIndex("makeModel")));
        binding.tvissuingAuthority.setText(result.getString(result.getColumnIndex("IssuingAuthority")));
        binding.tvAllotmentDate.setText(result.getString(result.getColumnIndex("allotmentDate")));
        binding.tvInspectionDate.setText(result.getString(result.getColumnIndex("inspectionDate")));
        // The vehicle remark rows are made visible only when the column has text. Nothing here
        // hides them, so an empty remark leaves them as the layout declares.
        if (!TextUtils.isEmpty(result.getString(result.getColumnIndex("vehicleRemark")))) {
            binding.llVechileRemark.setVisibility(View.VISIBLE);
            binding.llVechileRemark1.setVisibility(View.VISIBLE);
            binding.tvVehicleRemark.setText(result.getString(result.getColumnIndex("vehicleRemark")));
        }

        // The commercial section follows the stored flag text: "true" in any case shows it, and
        // any other value hides it.
        if (commercialVehicle.equalsIgnoreCase("true")) {
            binding.llCommercial.setVisibility(View.VISIBLE);
        } else {

            binding.llCommercial.setVisibility(View.GONE);
        }

        fitnessNo.setText(result.getString(result.getColumnIndex("fitnessNo")));
        fitnessPeridfrom.setText(result.getString(result.getColumnIndex("fitnessFrom")));
        fitnessPeriodTo.setText(result.getString(result.getColumnIndex("fitnessTo")));

        permitNo.setText(result.getString(result.getColumnIndex("permitNo")));
        permitValidFrom.setText(result.getString(result.getColumnIndex("permitValidityFrom")));
        permitValidTo.setText(result.getString(result.getColumnIndex("permitValidityTo")));
        permitType.setText(result.getString(result.getColumnIndex("typeOfPermit")));
        authorization.setText(result.getString(result.getColumnIndex("authorization")));
        amount.setText(result.getString(result.getColumnIndex("amount")));
        binding.tvRemark.setText(result.getString(result.getColumnIndex("remark")));
        //
        String claimFormData = result.getString(result.getColumnIndex("claimForm"));

        if (claimFormData.equalsIgnoreCase("true")) {
            claimFormData = "Yes";
        } else if (claimFormData.equalsIgnoreCase("false")) {
            claimFormData = "No";
        }

        claimForm.setText(claimFormData);
        //
        String rcBookData = result.getString(result.getColumnIndex("rcBook"));

        if (rcBookData.equalsIgnoreCase("true")) {
            rcBookData = "Yes";
        } else if (rcBookData.equalsIgnoreCase("false")) {
            rcBookData = "No";
        }

        rcBook.setText(rcBookData);

        //
        String drvLics = result.getString(result.getColumnIndex("drivingLic"));

        if (drvLics.equalsIgnoreCase("true")) {
            drvLics = "Yes";
        } else if (drvLics.equalsIgnoreCase("false")) {
            drvLics = "No";
        }

        drivingLic.setText(drvLics);
        //
        String firDAta = result.getString(result.getColumnIndex("fir"));

        if (firDAta.equalsIgnoreCase("true")) {
            firDAta = "Yes";
        } else if (firDAta.equalsIgnoreCase("false")) {
            firDAta = "No";
        }

        fir.setText(firDAta);
        //
        String taxData = result.getString(result.getColumnIndex("taxParticular"));

        if (taxData.equalsIgnoreCase("true")) {
            taxData = "Yes";
        } else if (taxData.equalsIgnoreCase("false")) {
            taxData = "No";
        }

        tax.setText(taxData);
        //
        String estimateData = result.getString(result.getColumnIndex("estimate"));

        if (estimateData.equalsIgnoreCase("true")) {
            estimateData = "Yes";
        } else if (estimateData.equalsIgnoreCase("false")) {
            estimateData = "No";
        }

        estimate.setText(estimateData);

        // The report type is shown exactly as stored, with no Yes/No mapping.
        String rt = result.getString(result.getColumnIndex("reportType"));

        reportType.setText(rt);
        // Closing happens only after every column has been read, because the cursor is used
        // throughout the method.
        result.close();
        dbHelper.close();

    }

    public void openFolder(String pdfFile11) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = context.getContentResolver();
            Uri filesUri = MediaStore.Files.getContentUri("external");
            // The selection compares RELATIVE_PATH with PDF_11 plus a trailing slash, the same
            // value the PDF task writes, so only entries in that folder are scanned.
            Cursor cursor = contentResolver.query(filesUri, null, MediaStore.MediaColumns.RELATIVE_PATH + "=?", new String[]{AppConstant.PDF_11 + "/"}, null);
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    // Each row whose name matches starts its own chooser. A failure to start one
                    // is logged, and the scan goes on.
                    if (displayName.equals(fileName)) {
                        try {
                            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));

                            Uri contentUri = ContentUris.withAppendedId(filesUri, id);
                            if (contentUri != null) {
                                try {
                                    Intent target = new Intent(Intent.ACTION_VIEW)
                                            .setDataAndType(contentUri, "application/pdf");
                                    target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Intent chooser = Intent.createChooser(target, "Choose pdf Application");
                                    chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(chooser);
                                } catch (Exception e) {
                                    Log.d("application", "error starting download file: " + e.toString());
                                }
                            }

                        } catch (Exception e) {

                        }
                    }
                }
            }
            cursor.close();
        } else {
            // Before Q the caller's file name is used directly under AppConstant.PDF, so passing
            // fileName matches what the task wrote there.
            Uri uri = Uri.fromFile(new File(AppConstant.PDF + "/" + pdfFile11));

            Intent pdfOpenIntent = new Intent(Intent.ACTION_VIEW);
            pdfOpenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pdfOpenIntent.setDataAndType(uri, "application/pdf");
            try {
                // If no app can view PDFs, the ActivityNotFoundException is dropped and nothing
                // appears on screen.
                context.startActivity(pdfOpenIntent);
            } catch (ActivityNotFoundException e) {

            }
        }
    }

    /**
     * Resolves a content Uri to a file path through the DATA column, using managedQuery, which
     * ties the cursor to the given activity. Returns null when the query gives no cursor or no
     * rows.
     */
    public String getRealPathFromURI(Uri contentUri, Activity context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.managedQuery(contentUri, proj, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        if (cursor.moveToFirst())
            return cursor.getString(column_index);
        else
            return null;
    }

    /**
     * Builds the PDF report off the UI thread. The Bitmap parameters are not used. The result is
     * "" on success and null when writing the document fails, and onPostExecute turns each into
     * the matching toast.
     */
    private class AsyncTaskPDFCreator extends AsyncTask<Bitmap, String, String> {

        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            // The dialog is shown on the UI thread before the background work starts and is
            // dismissed in onPostExecute.
            progressDialog = ProgressDialog.show(context, "", "please Wait....");
        }

        @Override
        protected String doInBackground(Bitmap... params) {
            // Spaces are stripped so that the same text can serve as the PDF name and as the photo
            // folder name.
            String strippedRegNo = reg_no.replaceAll(" ", "");
            Cursor cursor;
            // The row is read again from the database rather than taken from the views, and it is
            // read by column position. The PDF therefore depends on the table's column order.
            DBHelper helper = new DBHelper(ViewRecord.this);
            SQLiteDatabase db = helper.getWritableDatabase();
            String selectTable = "select * from " + tableName + " where registrationNo=?";
            // selectArgs takes the number the screen was opened with, since the next line
            // overwrites the field. The database is therefore searched with the number exactly as
            // stored, spaces included, on every run.
            String[] selectArgs = new String[]{getIntent().getExtras().getString("reg_no")};
            // After stripping, no spaces remain, so the underscore replace leaves the value
            // unchanged. reg_no ends up without spaces for the email button and for later runs.
            reg_no = strippedRegNo.replaceAll(" ", "_");
            cursor = db.rawQuery(selectTable, selectArgs);
            // fileName is shared with openFolder. Example: "MH 12 AB 1234" gives MH12AB1234.pdf.
            fileName = strippedRegNo + ".pdf";
            // Remove any earlier PDF of this record before writing a new one
            try {
                // From Q on, earlier copies are found in MediaStore by folder and display name and
                // deleted through their content Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    ContentResolver contentResolver = context.getContentResolver();
                    Uri filesUri = MediaStore.Files.getContentUri("external");
                    Cursor cursor1 = contentResolver.query(filesUri, null, MediaStore.MediaColumns.RELATIVE_PATH + "=?", new String[]{AppConstant.PDF_11 + "/"}, null);
                    if (cursor1.getCount() == 0) {
                        Log.e("NoExis", "NoExis");
                    } else {
                        while (cursor1.moveToNext()) {
                            String displayName = cursor1.getString(cursor1.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                            if (displayName.equals(fileName)) {
                                try {
                                    long id = cursor1.getLong(cursor1.getColumnIndex(MediaStore.MediaColumns._ID));
                                    Log.e("Idd", id + "");
                                    Uri contentUri = ContentUris.withAppendedId(filesUri, id);
                                    if (contentUri != null) {
                                        Log.e("uri", "urri");
                                    }
                                    File file = new File(AppConstant.PDF_11 + "/" + fileName);
                                    Log.e("FileeePath", file.getAbsolutePath().toString());
                                    context.getContentResolver().delete(contentUri, null, null);
                                } catch (Exception e) {
                                    Log.e("ExxxFiles", e.toString());
                                }
                            }
                        }
                    }
                    cursor1.close();
                } else {
                    // Before Q, any old file of the same name under AppConstant.PDF is deleted
                    // directly.
                    String filePath = AppConstant.PDF + "/" + fileName;
                    File myFile = new File(filePath);
                    if (myFile.exists()) {
                        myFile.delete();
                    }
                }
            } catch (Exception e) {

            }
            // The document is created before the output target is chosen, so the finally block can
            // close it whichever branch ran.
            Document document = new Document();

            try {
                File pdfFile;
                // The Q branch creates the PDF_11 folder under external storage but writes through
                // MediaStore below. pdfFile is only used by the pre-Q branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File dir = new File(Environment.getExternalStorageDirectory(), AppConstant.PDF_11);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    pdfFile = new File(AppConstant.PDF_11 + "/");

                } else {
                    String myDirPath = AppConstant.PDF;
                    File dir = new File(myDirPath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    pdfFile = new File(dir, fileName);

                }

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
                    document.open();
                } else {
                    Uri uri = null;
                    try {
                        // The entry is inserted with the PDF name, MIME type and a RELATIVE_PATH
                        // ending in a slash, the same values openFolder and the next run query
                        // for. The document is then written to the stream the resolver opens for
                        // that entry.
                        ContentValues cv = new ContentValues();
                        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        cv.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                        cv.put(MediaStore.MediaColumns.RELATIVE_PATH, AppConstant.PDF_11 + "/");
                        uri = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), cv);
                        OutputStream out = null;

                        out = context.getContentResolver().openOutputStream(uri);
                        PdfWriter.getInstance(document, out);
                        document.open();

                    } catch (IOException e) {
                        // A failed insert or stream open is only logged here, and the code goes on
                        // to add content to the document.
                        e.printStackTrace();
                        Log.e("fileee", e.toString());
                    }

                }


                Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 25,
                        Font.BOLD);

                Font headingFont = new Font(Font.FontFamily.TIMES_ROMAN, 20,
                        Font.BOLD);
                // The header comes from the surveyor's saved profile: the name in the title font,
                // then the email and mobile number.
                String personName = SharedPreferenceVariable.loadSavedPreferences(context, AppConstant.Name);
                String personEmail = SharedPreferenceVariable.loadSavedPreferences(context, AppConstant.Email);
                String mobileNumber = SharedPreferenceVariable.loadSavedPreferences(context, AppConstant.mobile_number);
                String licenseNo = SharedPreferenceVariable.loadSavedPreferences(context, AppConstant.client_iii_license_no);
                String expiryDate = SharedPreferenceVariable.loadSavedPreferences(context, AppConstant.client_iii_licence_exp_date);

                document.add(new Paragraph(personName, catFont));

                String shaType = SharedPreferenceVariable.loadSavedPreferences(context, AppConstant.SHAR_TYPE);

                // Paid users also get the saved licence number and its expiry date in the header
                // lines.
                if (shaType.equalsIgnoreCase("Paid User")) {
                    document.add(new Paragraph(personEmail + "             SLA:- " + licenseNo, headingFont));
                    document.add(new Paragraph("Mob:- " + mobileNumber + "                     Exp. Date:- " + expiryDate, headingFont));
                } else {
                    document.add(new Paragraph(personEmail, headingFont));
                    document.add(new Paragraph("Mob:- " + mobileNumber, headingFont));
                }

                LineSeparator lineSeparator = new LineSeparator();
                document.add(new Chunk(lineSeparator));
                document.add(new Paragraph(""));
                Paragraph p = new Paragraph("Initial loss assessment report", catFont);
                p.setAlignment(Element.ALIGN_CENTER);
                document.add(p);
                document.add(new Paragraph(""));
                // The report uses the first row that matches the registration number. Column 4 is
                // read as the commercial flag.
                cursor.moveToFirst();

                // headingCount walks headingList. It advances each time a title is printed, so
                // titles come out in list order whichever column indices trigger them.
                int headingCount = 0;
                String isCommercialVechile = cursor.getString(4);
                // Column i of the row is printed with label i of AppConstant.getListOfCollumn().
                // The label list and the table must therefore share one order, and the row needs
                // at least as many columns as there are labels.
                for (int i = 0; i < AppConstant.getListOfCollumn().size(); i++) {

                    // Titles appear before columns 0, 12, 22, 29, 44 and 54, and before column 36
                    // for commercial vehicles. For a non-commercial vehicle, headingCount is 4
                    // after column 29, and column 36 prints no title. At column 38 the commercial
                    // title is dropped from the list, so columns 44 and 54 take entries 4 and 5,
                    // the accident and remark titles. For a commercial vehicle, column 36 takes
                    // entry 4 and the later titles take entries 5 and 6.
                    if (i == 38) {
                        if (isCommercialVechile.equalsIgnoreCase("false")) {

                            // Removing the title by its text, rather than skipping an index, keeps
                            // the later titles aligned. The continue also leaves column 38 out of
                            // the report.
                            headingList.remove(getApplicationContext().getResources().getString(R.string.commercial_vehicle_detail));
                            continue;
                        }
                    } else if (i == 36) {
                        if (isCommercialVechile.equalsIgnoreCase("true")) {
                            Font headingTextFont2 = new Font(Font.FontFamily.TIMES_ROMAN, 20,
                                    Font.UNDERLINE, BaseColor.BLUE);
                            String heading1 = headingList.get(headingCount);
                            Paragraph paragraph2 = new Paragraph(heading1, headingTextFont2);
                            paragraph2.setAlignment(Element.ALIGN_CENTER);
                            document.add(paragraph2);
                            headingCount = headingCount + 1;
                            Paragraph paragraph = new Paragraph();
                            paragraph.add(" ");
                            document.add(paragraph);
                        }
                    } else if (i == 0 || i == 12 || i == 22 || i == 29 || i == 44 || i == 54) {
                        // A general section title is blue, underlined and centred, followed by a
                        // blank paragraph as spacing.
                        Font headingTextFont = new Font(Font.FontFamily.TIMES_ROMAN, 20,
                                Font.UNDERLINE, BaseColor.BLUE);
                        String heading = headingList.get(headingCount);
                        Paragraph headingParagraph = new Paragraph(heading, headingTextFont);
                        headingParagraph.setAlignment(Element.ALIGN_CENTER);
                        document.add(headingParagraph);
                        headingCount++;
                        Paragraph paragraph = new Paragraph();
                        paragraph.add(" ");
                        document.add(paragraph);
                    }

                    Font catRecords = new Font(Font.FontFamily.TIMES_ROMAN, 15,
                            Font.NORMAL, BaseColor.BLACK);
                    // The value is cleaned before printing. Every "null" substring becomes a space
                    // and line breaks become spaces. A value that is exactly true or false becomes
                    // yes or no. Exceptions are swallowed, so a value that cannot be cleaned is
                    // printed as it stands.
                    String msg = cursor.getString(i);
                    try {
                        if (msg.contains("null")) {
                            msg = msg.replace("null", " ");
                        }
                        if (msg.contains("\n")) {
                            msg = msg.replaceAll("\n", " ");
                        }
                        if (msg.equalsIgnoreCase("true")) {
                            msg = msg.replace("true", "yes");
                        }
                        if (msg.equalsIgnoreCase("false")) {
                            msg = msg.replace("false", "no");
                        }
                    } catch (Exception s) {

                    }
                    // Commercial vehicle rows are left out for non-commercial vehicles
                    if (i >= 36 && i <= 43) {
                        if (isCommercialVechile.equalsIgnoreCase("false")) {
                            continue;
                        }
                    }
                    // Each line is the label followed directly by the value, with no separator
                    // added here.
                    msg = AppConstant.getListOfCollumn().get(i) + msg;
                    document.add(new Paragraph(msg, catRecords));
                }

                // Photos are added after all the fields, and only when the user chose Yes.
                if (isImageAdd) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentResolver contentResolver = context.getContentResolver();
                        Uri filesUri = MediaStore.Files.getContentUri("external");
                        // From Q on, photos are looked up in the record's Photos folder under
                        // Records_11, named with the registration number without spaces. Only
                        // files whose names start with CODEX are added.
                        Cursor cursor1 = contentResolver.query(filesUri, null, MediaStore.MediaColumns.RELATIVE_PATH + "=?", new String[]{AppConstant.Records_11 + strippedRegNo + "/Photos/"}, null);
                        if (cursor1.getCount() == 0) {

                            Log.e("NoExis", "12222");

                        } else {
                            File file = null;
                            while (cursor1.moveToNext()) {
                                String displayName = cursor1.getString(cursor1.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                                if (displayName.startsWith("CODEX")) {
                                    try {
                                        long id = cursor1.getLong(cursor1.getColumnIndex(MediaStore.MediaColumns._ID));
                                        Uri contentUri = ContentUris.withAppendedId(filesUri, id);
                                        if (contentUri != null) {

                                            // The content Uri is turned into a file path because
                                            // ViewUtil.getImage takes a path string. If one image
                                            // fails it is skipped, and the rest are still added.
                                            String realPath = getRealPathFromURI(contentUri, (Activity) context);
                                            file = new File(realPath);
                                        }
                                        ViewUtil.getImage(document, String.valueOf(file));
                                    } catch (Exception e) {

                                    }

                                }
                            }
                        }
                        cursor1.close();

                    } else {
                        File file = null;
                        // Before Q, every .jpg in the record's Photos folder is added, in the
                        // order File.listFiles returns them, which is unsorted.
                        String myRecordsPath = AppConstant.Records + strippedRegNo + "/Photos";

                        File dir = new File(myRecordsPath);
                        if (dir.exists()) {
                            File[] filesS = dir.listFiles();
                            for (File filer : filesS) {
                                String name = filer.getName();
                                if (name.endsWith(".jpg")) {
                                    file = new File(dir, name);
                                    ViewUtil.getImage(document, String.valueOf(file));
                                }
                            }
                        } else {
                            Log.e("PFNOEXIS", "NO");
                        }
                    }
                }


                Font catRecords = new Font(Font.FontFamily.TIMES_ROMAN, 15,
                        Font.BOLD, BaseColor.BLACK);
                // A bold, centred footer line ends the report content. The creation date is then
                // set, and closing the document finishes writing the file.
                Paragraph paragraphCR = new Paragraph("Report generated by survey solution (surveyapp.example), Sampletown", catRecords);
                paragraphCR.setAlignment(Element.ALIGN_CENTER);
                document.add(paragraphCR);
                document.add(new Paragraph(""));
                document.addCreationDate();
                document.close();
                cursor.close();
                db.close();

            } catch (
                    DocumentException e)

            {
                // Each write failure returns null, so onPostExecute reports that the PDF was not
                // created.
                e.printStackTrace();
                return null;
            } catch (
                    FileNotFoundException
                            e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // A failure after open leaves the document, and the stream under it, open.
                if (document.isOpen()) document.close();
            }

            // An empty string marks success; onPostExecute only checks for null.
            return "";
        }


        /**
         * Runs on the UI thread after doInBackground returns. The progress dialog is dismissed
         * before the viewer is launched for fileName, or a failure is told.
         */
        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            // null: the document could not be written
            if (s == null) {
                Toast.makeText(context, "PDF not created", Toast.LENGTH_SHORT).show();
                return;
            }
            // fileName was set by doInBackground on this run, so openFolder looks for the file
            // just written.
            Toast.makeText(context, "PDF Created Successfully", Toast.LENGTH_SHORT).show();
            openFolder(fileName);
        }
    }

    /**
     * Shows the interstitial only once it has finished loading. It is called from the ad
     * listener's onAdLoaded.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar colour is reapplied each time the screen returns to the foreground.
        StatusBarcolor.INSTANCE.setStatusbarColor(this);

    }
}

/*
 * Backs a list of survey records, each shown by registration and policy number, and wires every
 * row's buttons to record actions: viewing, editing, exporting to CSV, opening the record's
 * folder, texting the insured about documents and building a PDF report. Rows index
 * mDisplayedValues by position, and the filter replaces that list with registration-number matches
 * taken from mOriginalValues. The PDF path runs through adapter fields: the row's PDF click stores
 * reg_no and isImageAdd, AsyncTaskPDFCreator reads them along with headingList (filled when
 * getView draws row 0) and sets fileName, which openPDF then looks up. Files go through MediaStore
 * on Android 10 and later and through plain file paths before that.
 */
package com.obnevio.survey.solution.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.activity.AddRecordActivity;
import com.obnevio.survey.solution.activity.ViewRecord;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.DBHelper;
import com.obnevio.survey.solution.utils.ExportSelectedRecoerdCSVTask;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.utils.ViewUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The context passed in must be an Activity, because the PDF task and getRealPathFromURI both cast
 * con to Activity.
 */
public class MyAdapter extends BaseAdapter implements Filterable {
    /**
     * Used for inflating rows, reading resources and preferences, showing dialogs and toasts, and
     * running the PDF task.
     */
    Context con;
    Activity activity;
    /**
     * Table read by the PDF report and passed on to ViewRecord; the SMS button reads the fixed
     * myRecords table instead.
     */
    String TableName;
    /**
     * Adapter-wide holders filled by the SMS button's database read; because they outlive one
     * click, a registration number with no matching row leaves the values from the previous lookup
     * in place.
     */
    String mobileNumber = "", insured = "", claimForm = "", rcBook = "", DrivingLic = "",
            Fir = "", Estimate = "", Tax = "", docList = "", clientName = "";
    /**
     * mInterstitialAd1 is replaced on every edit click, and showInterstitial1 reads it once that
     * load finishes.
     */
    InterstitialAd mInterstitialAd, mInterstitialAd1;
    /**
     * mOriginalValues is the full list the filter searches, and mDisplayedValues is what the rows
     * show. Both start as the same list object, so until a filter result replaces
     * mDisplayedValues, removing a displayed row also removes it from the original.
     */
    private ArrayList<ListModel> mOriginalValues;
    private ArrayList<ListModel> mDisplayedValues;LayoutInflater inflater;
    /**
     * isImageAdd is set by the PDF dialog just before the task starts and is read during its
     * background work.
     */
    private boolean isImageAdd=false,isShowDialog=true;
    /**
     * Keeps the caller's list by reference, not as a copy, for both the original and the displayed
     * values.
     */
    public MyAdapter(Context con, Activity activity, ArrayList<ListModel> list, String tableName) {
        this.mOriginalValues = list;
        this.mDisplayedValues=list;
        this.con = con;
        this.activity = activity;
        TableName = tableName;
    }

    @Override
    public int getCount() {
        // Counts the displayed rows, which after filtering can be fewer than the original list.
        return mDisplayedValues.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the ListModel, so code that needs the record
        // must read mDisplayedValues.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * fileName and reg_no carry the chosen record from the PDF click to AsyncTaskPDFCreator and
     * then to openPDF; a second PDF job started before the first finishes overwrites them.
     */
    String fileName="",reg_no="";
    /**
     * Seven section titles for the PDF, in the order the report loop uses them; rebuilt each time
     * row 0 is drawn.
     */
    private ArrayList<String> headingList;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Runs when the first row is drawn, which fills headingList before the PDF task needs it.
        if (position == 0) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            headingList = new ArrayList<String>();
            headingList.add(con.getResources().getString(R.string.basic_info));
            headingList.add(con.getResources().getString(R.string.policy_detail));
            headingList.add(con.getResources().getString(R.string.vehicle_detail));
            headingList.add(con.getResources().getString(R.string.driver_detail));
            headingList.add(con.getResources().getString(R.string.commercial_vehicle_detail));
            headingList.add(con.getResources().getString(R.string.accident_detail));
            headingList.add(con.getResources().getString(R.string.remark));
        }

        try {
            // A fresh view and holder are made on every call and convertView is not reused, so
            // each listener below captures the position of this particular bind.
            final ViewHolder holder = new ViewHolder();
            inflater = LayoutInflater.from(con);
            convertView = inflater.inflate(R.layout.list_layout, null);
            holder.llContainer = convertView.findViewById(R.id.llContainer);
            holder.tv_reg_no = convertView.findViewById(R.id.reg_no);
            holder.ivPDF = convertView.findViewById(R.id.ivPDF);
            holder.tv_policy_no = convertView.findViewById(R.id.policy_no);
            holder.btn_export = convertView.findViewById(R.id.btn_export);
            holder.btn_edit = convertView.findViewById(R.id.btn_edit);
            holder.btn_open = convertView.findViewById(R.id.btn_open);
            holder.btnsms = convertView.findViewById(R.id.btnsms);

            holder.btn_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The folder is named after the raw registration number, spaces included, and
                    // is created first if it is missing so the viewer has something to open.
                    String folderName = mDisplayedValues.get(position).getRegistration_no();

                    File myDirectory = new File(AppConstant.Records, folderName);
                    if (!myDirectory.exists()) {
                        myDirectory.mkdirs();
                    }
                    openFolder(myDirectory.getAbsolutePath());
                }
            });

            holder.btn_export.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Posiit",position+"");
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);                       //set message alert dialog
                    alertDialog.setMessage("Are you sure want to export?");

                    alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Starts the CSV export in the background and drops the row from the
                            // display at once; if no filter has run yet, the row also leaves
                            // mOriginalValues, since both names point to the same list.
                            ListModel object = mDisplayedValues.get(position);
                            String[] fname = new String[]{object.getRegistration_no()};
                            new ExportSelectedRecoerdCSVTask(activity).execute(fname);
                            mDisplayedValues.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                    alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() { //click button to stay on page
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();                                                                           // dismissed alert dialog
                        }
                    });
                    alertDialog.show();                                                                                 // show alert dialog
                }
            });

            holder.btn_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // A new interstitial is built on every edit click, and the listener shows
                        // it only once it has loaded; the edit screen below is started right away
                        // without waiting for the ad.
                        mInterstitialAd1 = new InterstitialAd(con);
                        mInterstitialAd1.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                        AdRequest adRequest1 = new AdRequest.Builder().build();
                        mInterstitialAd1.loadAd(adRequest1);
                        mInterstitialAd1.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                showInterstitial1();
                                Log.e("Laoded", "Loaded");
                            }

                            @Override
                            public void onAdFailedToLoad(int err) {
                                super.onAdFailedToLoad(err);
                                Log.e("Failed", err + "");
                            }
                        });

                    } catch (Exception e) {
                        Log.e("Loaddinhg", e.toString());
                    }

                    // The row's registration number is the only record key passed to the edit
                    // screen.
                    String reg_no = mDisplayedValues.get(position).getRegistration_no();
                    Intent intent = new Intent(activity, AddRecordActivity.class);
                    intent.putExtra("reg_no", reg_no);
                    intent.putExtra("title", "Edit Record");
                    activity.startActivity(intent);
                }
            });

            holder.tv_reg_no.setText(mDisplayedValues.get(position).getRegistration_no());
            holder.tv_policy_no.setText(mDisplayedValues.get(position).getPolicy_no());
            holder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ViewRecord receives the key together with this adapter's table name, so the
                    // same screen can read records from whichever table this list was built from.
                    String reg_no = mDisplayedValues.get(position).getRegistration_no();
                    Intent intent = new Intent(activity, ViewRecord.class);
                    intent.putExtra("reg_no", reg_no);
                    intent.putExtra("tableName", TableName);
                    intent.putExtra("Dialog", true);
                    activity.startActivity(intent);
                }
            });

            holder.ivPDF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The number is stored in the reg_no field rather than passed to the task,
                    // because doInBackground reads it from there.
                    reg_no = mDisplayedValues.get(position).getRegistration_no();
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(con);
                    builder.setMessage("Add Images into PDF ?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Both answers start the same task and differ only in
                                    // isImageAdd, which has to be set before execute because
                                    // doInBackground reads it.
                                    isImageAdd = true;
                                    dialog.dismiss();
                                    new AsyncTaskPDFCreator().execute();
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            isImageAdd = false;
                            dialog.dismiss();
                            new AsyncTaskPDFCreator().execute();
                        }
                    });

                    androidx.appcompat.app.AlertDialog alert = builder.create();
                    alert.show();
                }
            });

            holder.btnsms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String regNO = mDisplayedValues.get(position).getRegistration_no();
                    // Puts the number in double quotes for the message; for example, MH12AB1234
                    // becomes "MH12AB1234".
                    String cap=  "\"" + regNO + "\"";
                    DBHelper myDB = new DBHelper(activity);
                    SQLiteDatabase db = myDB.getReadableDatabase();

                    // If several rows share the registration number, the loop overwrites the
                    // fields each time, so the values from the last row are the ones used.
                    Cursor c = db.rawQuery("Select * FROM myRecords WHERE registrationNo = ?", new String[]{String.valueOf(regNO)});
                    c.moveToFirst();
                    while (!c.isAfterLast()) {
                        mobileNumber = c.getString(c.getColumnIndex("mobileNo"));
                        insured = c.getString(c.getColumnIndex("insured"));
                        claimForm = c.getString(c.getColumnIndex("claimForm"));
                        rcBook = c.getString(c.getColumnIndex("rcBook"));
                        DrivingLic = c.getString(c.getColumnIndex("drivingLic"));
                        Estimate = c.getString(c.getColumnIndex("estimate"));
                        Tax = c.getString(c.getColumnIndex("taxParticular"));
                        clientName = SharedPreferenceVariable.loadSavedPreferences(con, AppConstant.Name);
                        c.moveToNext();
                    }
                    c.close();
                    myDB.close();

                    // Documents that have not been submitted yet
                    ArrayList<String> alStr = new ArrayList<>();

                    // Each document column holding the text false (case ignored) names a document
                    // still to be submitted; any other value, true included, leaves that document
                    // out.
                    if (claimForm.equalsIgnoreCase("false")) {
                        alStr.add("Claim Form");
                    }
                    if (rcBook.equalsIgnoreCase("false")) {
                        alStr.add("RC Book");
                    }
                    if (DrivingLic.equalsIgnoreCase("false")) {
                        alStr.add("Driving License");
                    }
                    if (Estimate.equalsIgnoreCase("false")) {
                        alStr.add("Estimate");
                    }
                    if (Tax.equalsIgnoreCase("false")) {
                        alStr.add("Tax Particulars");
                    }
                    // Each name is written with a leading comma, and substring(1) strips the first
                    // one below: RC Book and Tax Particulars give ",RC Book,Tax Particulars" and
                    // then "RC Book,Tax Particulars".
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String str : alStr) {
                        stringBuilder.append(",").append(str);

                    }


                    docList = stringBuilder.toString();
                    // When documents are missing, the message ends with their list; when none are
                    // missing, it only confirms the survey.
                    if (alStr.size()>0) {
                        docList = docList.substring(1);

                        // An empty mobile number stops the SMS, and a toast asks for the number
                        // instead.
                        if (!mobileNumber.equalsIgnoreCase("")) {

                            // ACTION_VIEW with an sms: URI and the sms_body extra opens a
                            // messaging app with the text already filled in; the message is not
                            // sent from here.
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("sms:" + mobileNumber));
                            i.putExtra("sms_body", "Dear " + insured + "," + "\n" + "Your Vehicle (" + cap + ") has been Inspected and Surveyed by me (" + clientName + ") today, Please submit the following documents at the earliest: " + "\n" + docList);
                            activity.startActivity(i);
                        } else {
                            Toast.makeText(con, "Please fill insured mobile number", Toast.LENGTH_SHORT).show();
                        }

                    }else {
                        if (!mobileNumber.equalsIgnoreCase("")) {

                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("sms:" + mobileNumber));
                            i.putExtra("sms_body", "Dear " + insured + "," + "\n" + "Your Vehicle (" + cap + ") has been Inspected and Surveyed by me (" + clientName + ") today");

                            activity.startActivity(i);
                        } else {
                            Toast.makeText(con, "Please fill insured mobile number", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            });

        }catch (Exception e){

        }
        // Any exception while binding is dropped, and the view as far as it was built is returned.
        return convertView;
    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Shows the edit-click ad only if its load has finished; onAdLoaded is the only caller shown,
     * and there the load is complete.
     */
    private void showInterstitial1() {
        if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        }
    }

    /**
     * Each call returns a new Filter that reads and replaces the adapter's lists rather than
     * keeping state of its own.
     */
    @Override
    public Filter getFilter() {

        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint,FilterResults results) {
                // Swaps in the result list; an empty query restores mOriginalValues itself, the
                // same object that export clicks may remove rows from.
                mDisplayedValues = (ArrayList<ListModel>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<ListModel> FilteredArrList = new ArrayList<ListModel>();

                if (mOriginalValues == null) {
                    mOriginalValues = new ArrayList<ListModel>(mDisplayedValues); // saves the original data in mOriginalValues
                }
                if (constraint == null || constraint.length() == 0) {
                    results.count = mOriginalValues.size();
                    results.values = mOriginalValues;
                } else {
                    // The match is a case-insensitive substring test on the registration number
                    // only; for example, the query "ab12" matches "MH12AB1234".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        String data = mOriginalValues.get(i).getRegistration_no();
                        if (data.toLowerCase().contains(constraint.toString())) {
                            // Each match is copied into a new ListModel that holds only the
                            // registration and policy numbers, the two fields getView shows, so
                            // removing a row from a filtered list leaves mOriginalValues
                            // untouched.
                            ListModel allData = new ListModel();
                            allData.setRegistration_no(mOriginalValues.get(i).getRegistration_no());
                            allData.setPolicy_no(mOriginalValues.get(i).getPolicy_no());
                            FilteredArrList.add(allData);
                        }
                    }
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };

    }

    /**
     * Holds one row's views so the listeners in getView can reach them; a new instance is made on
     * every bind, so it caches nothing between calls.
     */
    private class ViewHolder {
        public TextView tv_reg_no;
        public TextView tv_policy_no,btn_edit,btnsms;
        public TextView noRecord;
        public TextView btn_export;CardView llContainer;ImageView ivPDF;LinearLayout btn_open;
    }

    /**
     * Builds the PDF report for the record in reg_no off the main thread and returns "" on success
     * or null when iText or I/O fails; onPostExecute turns this result into the matching toast.
     */
    private class AsyncTaskPDFCreator extends AsyncTask<Bitmap, String, String> {
        ProgressDialog progressDialog;

        @Override
        protected String doInBackground(Bitmap... bitmaps) {

            // Spaces are removed for the file and photo-folder names, while the query below uses
            // the unchanged number in s1; for example, "MH 12 AB 1234" is queried as typed and
            // written as MH12AB1234.pdf.
            String s = reg_no.replaceAll(" ", "");
            Activity activity = (Activity) con;

            DBHelper myDB;
            SQLiteDatabase db;
            myDB = new DBHelper(activity);
            db = myDB.getWritableDatabase();
            String s1 = reg_no;

            // Writing the stripped value back means later reads of reg_no see the number without
            // spaces.
            reg_no = s;
            String q = "select * from " + TableName + " where registrationNo=?";
            s = s.replaceAll(" ", "_");
            Cursor cursor1 = db.rawQuery(q, new String[]{s1});

            fileName = s+".pdf";

                // Remove an earlier PDF of this record
                try {
                    // On Android 10 and later, the earlier file is found by querying MediaStore
                    // for entries in the PDF_11 relative path whose display name equals fileName,
                    // then deleted through its content URI; older versions delete the file at its
                    // path directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        ContentResolver contentResolver = con.getContentResolver();
                        Uri collection = MediaStore.Files.getContentUri("external");

                        String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + "=?";
                        String[] selectionArgs = new String[]{AppConstant.PDF_11 + "/"};

                        Cursor cursor = contentResolver.query(collection, null, selection, selectionArgs, null);

                        if (cursor.getCount() != 0) {
                            while (cursor.moveToNext()) {
                                int columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
                                String fileNa = cursor.getString(columnIndex);
                                if (fileNa.equals(fileName)) {
                                    try {
                                        Uri deleteUri = ContentUris.withAppendedId(collection,
                                                cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID)));
                                        File file = new File(AppConstant.PDF_11 + "/" + fileName);

                                        con.getContentResolver().delete(deleteUri, null, null);
                                    } catch (Exception e) {
                                        Log.e("ExxxFiles", e.toString());
                                    }
                                }
                            }
                        } else {
                            Log.e("NoExis", "NoExis");
                        }
                        cursor.close();

                    }
                    else {
                        String file_name_new = AppConstant.PDF + "/" + fileName;
                        File file = new File(file_name_new);
                        if (file.exists()) {
                            file.delete();
                        }
                    }

                } catch (Exception e) {
                }

            // The Document starts closed, and one of the branches below has to attach a PdfWriter
            // and open it before content is added.
            Document document = new Document();

            File file = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The File objects made on this branch are not written to; the PDF goes into the
                // MediaStore row inserted further down.
                File file1 = new File(Environment.getExternalStorageDirectory(), AppConstant.PDF_11);
                if (!file1.exists()) {
                    file1.mkdirs();
                }

                file = new File(AppConstant.PDF_11 + "/");
            } else {
                File mediaStorageDirOld = new File(AppConstant.PDF);
                if (!mediaStorageDirOld.exists()) {
                    mediaStorageDirOld.mkdirs();
                }
                file = new File(mediaStorageDirOld, fileName);
            }
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    PdfWriter.getInstance(document, new FileOutputStream(file));
                    document.open();
                } else {
                    // On Android 10 and later, a MediaStore row is inserted with the name, MIME
                    // type and relative path, and the writer streams into that row. An IOException
                    // here is only logged, which leaves the document closed, so the first add
                    // below throws a DocumentException and the task returns null.
                    try {
                        ContentValues cv = new ContentValues();
                        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        cv.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                        cv.put(MediaStore.MediaColumns.RELATIVE_PATH, AppConstant.PDF_11 + "/");

                        Uri uri = con.getContentResolver()
                                .insert(MediaStore.Files.getContentUri("external"), cv);
                        PdfWriter.getInstance(document, con.getContentResolver().openOutputStream(uri));
                        document.open();

                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("fileee",e.toString());
                    }
                }
                Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 25, Font.BOLD);
                Font headingFont = new Font(Font.FontFamily.TIMES_ROMAN, 20, Font.BOLD);

                String userName = SharedPreferenceVariable.loadSavedPreferences(con, AppConstant.Name);
                String email = SharedPreferenceVariable.loadSavedPreferences(con, AppConstant.Email);
                String mobileNumber = SharedPreferenceVariable.loadSavedPreferences(con, AppConstant.mobile_number);
                String licenseNo = SharedPreferenceVariable.loadSavedPreferences(con, AppConstant.client_iii_license_no);
                String expiryDate = SharedPreferenceVariable.loadSavedPreferences(con, AppConstant.client_iii_licence_exp_date);

                Paragraph paragraph = new Paragraph(userName, catFont);
                document.add(paragraph);


                // The license number and its expiry date are added to the header only when the
                // saved account type equals "Paid User", ignoring case.
                if (SharedPreferenceVariable.loadSavedPreferences(con, AppConstant.SHAR_TYPE).equalsIgnoreCase("Paid User")) {
                    Paragraph paragraph1 = new Paragraph(email + "             SLA:- " + licenseNo, headingFont);
                    document.add(paragraph1);
                    Paragraph paragraph2 = new Paragraph("Mob:- " + mobileNumber + "                     Exp. Date:- " + expiryDate, headingFont);
                    document.add(paragraph2);
                } else {
                    Paragraph paragraph2 = new Paragraph(email, headingFont);
                    document.add(paragraph2);

                    Paragraph paragraph3 = new Paragraph("Mob:- " + mobileNumber, headingFont);
                    document.add(paragraph3);
                }

                LineSeparator line = new LineSeparator();
                Chunk linebreak = new Chunk(line);
                document.add(linebreak);

                paragraph = new Paragraph("");
                document.add(paragraph);
                paragraph = new Paragraph("Initial loss assessment report", catFont);
                paragraph.setAlignment(Element.ALIGN_CENTER);
                document.add(paragraph);

                paragraph = new Paragraph("");
                document.add(paragraph);

                paragraph = new Paragraph("");
                document.add(paragraph);

                // Only the first matching row is printed, and its column 4 is read as the flag
                // that decides the commercial section.
                cursor1.moveToFirst();
                String isCmv = cursor1.getString(4);
                int headingIndex = 0;
                int count = 0;
                // Reads one cursor column per label in AppConstant.getListOfCollumn(), so the row
                // needs at least that many columns, in the same order. With the flag true,
                // headings print at columns 0, 12, 22, 29, 36, 44 and 54 using indices 0 to 6;
                // with it false, column 38 only moves the index on, so 44 takes index 5 and 54
                // takes index 6.
                while (count < AppConstant.getListOfCollumn().size()) {
                    // Some columns start a new section and get the next heading first
                    if (count == 38 && isCmv.equalsIgnoreCase("false")) {
                        // The commercial heading is passed over; the shared list itself keeps it
                        // for the next record.
                        headingIndex++;
                    } else if (count == 36 && isCmv.equalsIgnoreCase("true")) {
                        Font vsmallBold = new Font(Font.FontFamily.TIMES_ROMAN, 20, Font.UNDERLINE, BaseColor.BLUE);
                        Paragraph childPara = new Paragraph(headingList.get(headingIndex), vsmallBold);
                        childPara.setAlignment(Element.ALIGN_CENTER);
                        document.add(childPara);
                        headingIndex++;
                        // A blank paragraph separates the heading from its first field.
                        Paragraph para123 = new Paragraph();
                        para123.add(" ");
                        document.add(para123);
                    } else if (count == 0 || count == 12 || count == 22 || count == 29 || count == 44 || count == 54) {
                        Font vsmallBold = new Font(Font.FontFamily.TIMES_ROMAN, 20, Font.UNDERLINE, BaseColor.BLUE);
                        Paragraph childPara = new Paragraph(headingList.get(headingIndex), vsmallBold);
                        childPara.setAlignment(Element.ALIGN_CENTER);
                        document.add(childPara);
                        headingIndex++;
                        Paragraph para = new Paragraph();
                        para.add(" ");
                        document.add(para);
                    }
                    Font small = new Font(Font.FontFamily.TIMES_ROMAN, 15, Font.NORMAL, BaseColor.BLACK);
                    // Any "null" text becomes a space, newlines become spaces, and the exact
                    // lowercase values true and false print as yes and no; a null column throws
                    // inside the try and is left unchanged.
                    String myString = cursor1.getString(count);
                    try {
                        if (myString.contains("null")) {
                            myString = myString.replace("null", " ");
                        }

                        if (myString.contains("\n")) {
                            myString = myString.replaceAll("\n", " ");
                        }
                        if (myString.equalsIgnoreCase("true")) {
                            myString = myString.replace("true", "yes");
                        }
                        if (myString.equalsIgnoreCase("false")) {
                            myString = myString.replace("false", "no");
                        }
                    } catch (Exception e) {
                    }
                    // Columns 36 to 43 form the commercial section and print only when the flag is
                    // not "false"; each other column prints as its label followed by its value.
                    if (count >= 36 && count<=43) {
                        if (!isCmv.equalsIgnoreCase("false")) {
                            myString = AppConstant.getListOfCollumn().get(count) + myString;

                            Paragraph one = new Paragraph(myString, small);
                            document.add(one);
                        }
                    } else {
                        myString = AppConstant.getListOfCollumn().get(count) + myString;

                        Paragraph one = new Paragraph(myString, small);
                        document.add(one);
                    }

                    count = count + 1;
                }

                // Photos are appended only when Yes was chosen in the PDF dialog.
                if (isImageAdd) {
                    String string = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        ContentResolver contentResolver1 = con.getContentResolver();
                        Uri collection1 = MediaStore.Files.getContentUri("external");

                        String selection1 = MediaStore.Files.FileColumns.RELATIVE_PATH + "=?";
                        // Searches the record's Photos folder under Records_11, using the
                        // space-free name s, and keeps only the files whose display name starts
                        // with the prefix checked below.
                        String[] selectionArgs1 = new String[]{AppConstant.Records_11 + s + "/Photos/"};

                        Cursor cursor12 = contentResolver1.query(collection1, null, selection1, selectionArgs1, null);

                        if (cursor12.getCount() != 0) {

                            File imagePath=null;
                            while (cursor12.moveToNext()) {
                                int columnIndex = cursor12.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
                                String fileName = cursor12.getString(columnIndex);

                                if (fileName.startsWith("CODEX")) {
                                    try {
                                        long id = cursor12.getLong(cursor12.getColumnIndex(MediaStore.MediaColumns._ID));

                                        Log.e("Idd",id+"");
                                        Uri contentUri = ContentUris.withAppendedId(collection1, id);
                                        if (contentUri != null) {
                                            // MediaStore gives a content URI, and
                                            // getRealPathFromURI turns it into a file path for
                                            // ViewUtil.getImage; a null path ends in the catch, so
                                            // that photo is left out.
                                            String contentPath = getRealPathFromURI(contentUri, ((Activity) con));
                                            Log.e("picc",contentPath);
                                            imagePath = new File(contentPath);
                                        }

                                        ViewUtil.getImage(document, String.valueOf(imagePath));
                                    } catch (Exception e) {

                                    }
                                }
                            }
                        } else {
                            Log.e("NoExis", "12222");
                        }
                        cursor12.close();

                    }  else {
                        // Older versions list the folder directly and add each .jpg file in the
                        // order listFiles returns, which File does not guarantee.
                        String file_name_new = AppConstant.Records + s + "/Photos";
                        File folder = new File(file_name_new);

                        if (folder.exists()) {
                            File[] listFile = folder.listFiles();
                            for (int m = 0; m < listFile.length; m++) {
                                String name = listFile[m].getName();
                                if (name.endsWith(".jpg")) {
                                    string = String.valueOf(new File(folder,name));
                                    ViewUtil.getImage(document, string);
                                }
                            }
                        }
                    }
                }

                // A centred footer is the last content added before the creation date is set.
                Font vsmalNormal = new Font(Font.FontFamily.TIMES_ROMAN, 15, Font.BOLD, BaseColor.BLACK);
                Paragraph mhomeOwner = new Paragraph("Report generated by survey solution (surveysolution.example), Sample City", vsmalNormal);
                mhomeOwner.setAlignment(Element.ALIGN_CENTER);
                document.add(mhomeOwner);

                paragraph = new Paragraph("");
                document.add(paragraph);

                document.addCreationDate();
                // Closing the document finishes the PDF and also closes the output stream it
                // writes to.
                document.close();
                cursor1.close();
                db.close();

            } catch (DocumentException de) {
                de.printStackTrace();
                // A null result tells onPostExecute that the PDF could not be written.
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // A failure after open leaves the document, and the stream under it, open.
                if (document.isOpen()) document.close();
            }
            // An empty string, not null, marks success.
            return "";
        }


        @Override
        protected void onPostExecute(String msg) {
            // The progress dialog from onPreExecute is dismissed in both outcomes, before either
            // toast.
            progressDialog.dismiss();
            // null: the document could not be written
            if (msg == null) {
                Toast.makeText(con, "PDF not created", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(con, "PDF Created Successfully", Toast.LENGTH_SHORT).show();
            // Opens the file just written, using the name stored in fileName.
            openPDF(fileName);
        }

        @Override
        protected void onPreExecute() {
            // Keeps a progress dialog on screen from before the background work starts until
            // onPostExecute.
            progressDialog = ProgressDialog.show(con, "", "please Wait....");
        }

    }
    public void openFolder(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(new File(path));
        intent.setDataAndType(uri, "resource/folder");
        activity.startActivity(Intent.createChooser(intent, "Open folder"));
    }

    /**
     * On Android 10 and later, searches the PDF_11 folder in MediaStore for the display name held
     * in the fileName field, not the pdf argument, and opens each match through a chooser using
     * its content URI. Older versions open the file path built from the argument. From
     * onPostExecute, both names are the same.
     */
    public void openPDF(String pdf) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            ContentResolver contentResolver1 = con.getContentResolver();
            Uri collection1 = MediaStore.Files.getContentUri("external");

            String selection1 = MediaStore.Files.FileColumns.RELATIVE_PATH + "=?";
            String[] selectionArgs1 = new String[]{AppConstant.PDF_11 + "/"};

            Cursor cursor12 = contentResolver1.query(collection1, null, selection1, selectionArgs1, null);

            if (cursor12.getCount() != 0) {
                while (cursor12.moveToNext()) {
                    int columnIndex = cursor12.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
                    String fileNa = cursor12.getString(columnIndex);
                    if (fileNa.equals(fileName)) {
                        try {
                            Log.e("fileNa", fileNa + "," + fileName);
                            long id = cursor12.getLong(cursor12.getColumnIndex(MediaStore.MediaColumns._ID));
                            Uri contentUri = ContentUris.withAppendedId(collection1, id);

                            if (contentUri != null) {
                                try {
                                    Log.e("uri", contentUri.getPath().toString());

                                    Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW).setDataAndType(contentUri, "application/pdf");
                                    pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Intent intent1 = Intent.createChooser(pdfOpenintent, "Choose pdf Application");
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    con.startActivity(intent1);

                                } catch (Exception e) {
                                    Log.d("application", "error starting download file: " + e.toString());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
            cursor12.close();
        } else {
            Uri path = Uri.fromFile(new File(AppConstant.PDF + "/" + pdf));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setDataAndType(path, "application/pdf");
            try {
                // With no PDF viewer installed, the exception is dropped and nothing opens.
                con.startActivity(intent);
            } catch (ActivityNotFoundException e) {

            }
        }
    }

    /**
     * Looks up the DATA column for a content URI to get a file path, returning null when there is
     * no cursor or no row, and throwing if the column is absent. managedQuery leaves the cursor's
     * lifecycle to the activity.
     */
    public String getRealPathFromURI(Uri contentUri, Activity activity) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.managedQuery(contentUri, proj, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        if (cursor.moveToFirst())
            return cursor.getString(column_index);
        else
            return null;
    }
}

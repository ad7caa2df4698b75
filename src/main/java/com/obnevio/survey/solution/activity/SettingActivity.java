/*
 * Runs the settings screen, which edits the saved record URL, toggles the "date_on" preference and
 * imports a spreadsheet file. Users whose type is not "Paid User" get a native express ad and an
 * interstitial that shows as soon as it loads. The edit and save buttons swap visibility so only
 * one shows at a time. To import, openFolder starts a file picker; onActivityResult turns the
 * returned URI into a path, checks for ".xls" and moves the file into the imported-files folder.
 * The date switch is exposed through a static field that is set in onCreate and cleared in
 * onDestroy.
 */
package com.obnevio.survey.solution.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.helper.StatusBarcolor;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.DataHandler;
import com.obnevio.survey.solution.utils.PathUtils;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.utils.ViewUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.io.IOException;

public class SettingActivity extends AppCompatActivity {
    /**
     * Static so other code can reach the switch without a reference to this activity. It is
     * non-null only between onCreate and onDestroy.
     */
    public static Switch switch_displayDate;
    NativeExpressAdView mAdView;
    private ImageView btn_editURL;
    private Button btn_saveURL;
    private EditText et_onlineURL;
    private Context context;
    private ImageView import_Btn;
    private TextView reprtType;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        context = this;
        switch_displayDate = findViewById(R.id.switch_displayDate);
        import_Btn = findViewById(R.id.reprt_imprt_btn);
        btn_editURL = findViewById(R.id.editURL);
        et_onlineURL = findViewById(R.id.onlineURL);
        reprtType = findViewById(R.id.reprtType);
        btn_saveURL = findViewById(R.id.saveURL);

       String userType = SharedPreferenceVariable.loadSavedPreferences(SettingActivity.this, AppConstant.SHAR_TYPE);
        if (!userType.equalsIgnoreCase("Paid User")) {
            // Looked up only inside this branch, so mAdView stays null for paid users.
            mAdView = findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            // Start loading the ad in the background.
            mAdView.loadAd(adRequest);


            try {
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdRequest adRequest1 = new AdRequest.Builder()
                        .build();

                // Load ads into Interstitial Ads
                mInterstitialAd.loadAd(adRequest1);
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        showInterstitial();
                        Log.e("Laoded", "Loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        Log.e("Failed", "" + errorCode);

                    }
                });
            } catch (Exception e) {
                Log.e("Loaddinhg", e.toString());
            }

        }

        String url = DataHandler.getStringPreferences("recordURL");
        et_onlineURL.setText(url);


        btn_editURL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Enables the field and puts the cursor after the current text so the user can
                 // append to or trim the URL.
                 et_onlineURL.setEnabled(true);
                et_onlineURL.setSelection(et_onlineURL.getText().length());
                btn_saveURL.setVisibility(View.VISIBLE);
                btn_editURL.setVisibility(View.GONE);
            }
        });

        btn_saveURL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves whatever text is in the field, including an empty string, which
                // MainActivity's onCreate then replaces with its default on the next launch.
                DataHandler.updatePreferences("recordURL", et_onlineURL.getText().toString());
                et_onlineURL.setEnabled(false);
                btn_saveURL.setVisibility(View.GONE);
                btn_editURL.setVisibility(View.VISIBLE);
                Toast.makeText(SettingActivity.this, "URL Updated", Toast.LENGTH_SHORT).show();
            }
        });

        import_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFolder();
            }
        });


        // The switch is set from the preference before its listener is attached, so this
        // setChecked call does not fire the listener and write the value back.
        if (DataHandler.getBooleanPreferences("date_on")) {
            switch_displayDate.setChecked(true);
        } else {
            switch_displayDate.setChecked(false);
        }

        switch_displayDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each toggle is saved at once; there is no separate save step.
                DataHandler.updatePreferences("date_on", b);
            }
        });
    }

    public void openFolder() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("application/vnd.ms-excel");
        // setType replaces the earlier type, so the picker offers files of any type and
        // onActivityResult checks the extension afterwards.
        i.setType("*/*");
        try {
            // The request code must match the case in onActivityResult.
            startActivityForResult(i, AppConstant.REQUEST_CODE_FILE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "There are no file explorer clients installed.", Toast.LENGTH_SHORT).show();
        }
    }



    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, such as the user backing out of the picker, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AppConstant.REQUEST_CODE_FILE:
                    try {
                        // A null intent or a path that cannot be resolved throws inside this try
                        // and ends in the outer catch, which shows "File not imported".
                        Uri uri = data.getData();
                        String filePath1 = PathUtils.getPath(context, uri);
                        Log.e("FilePath", filePath1);
                        reprtType.setText(filePath1);
                        // A substring match, so "report.xlsx" passes, and so does any path whose
                        // folders contain ".xls".
                        if (filePath1.contains(".xls")) {
                            File FileRecord = new File(filePath1);
                            // The imported-files folder that ViewUtil.readExcelFile reads: the
                            // documents one from Android 10, where the file keeps its own name.
                            boolean documents = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
                            // Before Android 10 the target is the fixed
                            // AppConstant.IMPORTED_FILE_Path, and the next line gives every import
                            // there the same name, "ReportType_CODEX.xls".
                            File FileRecord1 = new File(documents ? Environment.getExternalStorageDirectory() + "/" + AppConstant.IMPORTED_FILE_Path_11 : AppConstant.IMPORTED_FILE_Path);
                            if (!FileRecord1.exists()) {
                                // mkdir creates only the last folder level and its result is not
                                // checked; a failure shows up later as an IOException from
                                // moveFile.
                                FileRecord1.mkdir();
                            }

                            File FileRecord2 = new File(FileRecord1, documents ? FileRecord.getName() : "ReportType_CODEX.xls");
                            Log.e("files", "" + FileRecord2);
                            try {
                                // An IOException from the move shows "File not imported"; any
                                // other exception reaches the outer catch and shows the same
                                // message.
                                ViewUtil.moveFile(FileRecord, FileRecord2);
                                Toast.makeText(this, "File Importedsssss", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(this, "File not imported", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "Wrong File Type", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        Toast.makeText(this, "File not imported", Toast.LENGTH_SHORT).show();
                    }

                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarcolor.INSTANCE.setStatusbarColor(this);
    }

    @Override
    protected void onDestroy() {
        // BaseActivity skips the switch while no settings screen holds it.
        switch_displayDate = null;
        super.onDestroy();
    }
}

/*
 * Hosts a survey record form made of eight fragments in a ViewPager with tabs, each reached by its
 * fixed list position 0 to 7. On creation it resets the shared AppController data and publishes
 * dropdown lists to AppConstant statics. When launched with extras, it passes the registration
 * number to DBHelper.getDataForEdit, sets the edit flags and relabels the button Update. While
 * pages scroll, it calls the current page's setData and refreshes the commercial-vehicle page's
 * status. Save calls setData on the form pages, then ViewUtil.inserOrupdate, then finishes.
 * Results from other activities arrive here and are routed by request code to the owning fragment;
 * Back asks for confirmation before closing.
 */
package com.obnevio.survey.solution.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.adapters.SampleFragmentPagerAdapter;
import com.obnevio.survey.solution.fragments.FragmentAccidentDetail;
import com.obnevio.survey.solution.fragments.FragmentAddImage;
import com.obnevio.survey.solution.fragments.FragmentBasicDetail;
import com.obnevio.survey.solution.fragments.FragmentCommercialVehicleDetail;
import com.obnevio.survey.solution.fragments.FragmentDriverDetail;
import com.obnevio.survey.solution.fragments.FragmentPolicyDetail;
import com.obnevio.survey.solution.fragments.FragmentRemark;
import com.obnevio.survey.solution.fragments.FragmentVehicleDetail;
import com.obnevio.survey.solution.helper.StatusBarcolor;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.AppController;
import com.obnevio.survey.solution.utils.CameraEventReciver;
import com.obnevio.survey.solution.utils.DBHelper;
import com.obnevio.survey.solution.utils.ViewUtil;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddRecordActivity extends BaseActivity {

    final int CAMERA_CAPTURE = 1;
    final int Gallery_CAPTURE = 2;
    List<Fragment> fragmentList;
    ViewPager viewPager;
    TextView tv_title;
    String title, reg_no;
    TextView tvSave;
    Context context;
    DBHelper dbHelper;
    Activity activity;
    /**
     * Lists filled from DBHelper in onCreate; only listPermitType is published to AppConstant,
     * while company names and survey places there come from readExcelFile instead.
     */
    ArrayList<String> listPermitType = new ArrayList<>();
    ArrayList<String> listCompanyName = new ArrayList<>();
    ArrayList<String> listSurveyPlace = new ArrayList<>();

    private static final int PERMISSION_REQUEST_CODE = 1001;
    private static final int PERMISSION_REQUEST_CODE_PHONE = 1002;

    /**
     * Registered in onCreate for the camera's new-picture broadcast, so it receives events only
     * while this activity exists.
     */
    CameraEventReciver cameraEventReciver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_layout);

        // The action string is the platform broadcast sent when the camera stores a new picture.
        IntentFilter filter = new IntentFilter("android.hardware.action.NEW_PICTURE");
        cameraEventReciver = new CameraEventReciver();
        registerReceiver(cameraEventReciver,filter);

        ((AppController) getApplication()).clearData();
        tv_title = findViewById(R.id.title);
        context = this;
        activity = this;
        dbHelper = new DBHelper(activity);
        // Clearing empties the field initialisers' lists, and the following assignments then
        // replace them with the lists DBHelper returns.
        listPermitType.clear();
        listCompanyName.clear();
        listSurveyPlace.clear();
        listPermitType = dbHelper.getPermitType();
        listCompanyName = dbHelper.getCompanyName();
        listSurveyPlace = dbHelper.getSurveyPlaces();
        copyAssets();
        tvSave = findViewById(R.id.tvSave);
        // Report, policy, company and survey-place lists come from readExcelFile by sheet index
        // and name, while permit types come from the database; all five end up as AppConstant
        // statics for later reads.
        AppConstant.setListReportType(ViewUtil.readExcelFile(0,"reprtype",dbHelper,AddRecordActivity.this));
        AppConstant.setListPolicyType(ViewUtil.readExcelFile(1,"policyType",dbHelper,AddRecordActivity.this));
        AppConstant.setListPermitType(listPermitType);
        AppConstant.setListCompanyName(ViewUtil.readExcelFile(3,"insuranceName",dbHelper,AddRecordActivity.this));
        AppConstant.setListSurveyPlace(ViewUtil.readExcelFile(2,"surveyPlay",dbHelper,AddRecordActivity.this));
        AppConstant.recordImagePath = ViewUtil.getDirectoryPath();

        // Reset before the extras check so a previous edit session's static flag cannot leak into
        // a new record.
        AppConstant.isAlreadySaved = false;

        // Extras mark edit mode; isAlreadySaved and IS_EDITED are process-wide statics read
        // elsewhere, such as showAlertDailog choosing its wording and whether to delete files.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            reg_no = bundle.getString("reg_no");
            title = bundle.getString("title");
            tv_title.setText(title);
            DBHelper db = new DBHelper(this);
            db.getDataForEdit(reg_no, this);
            AppConstant.isAlreadySaved = true;
            AppConstant.IS_EDITED = true;
            tvSave.setText("Update");
        } else {
            AppConstant.IS_EDITED = false;
            tvSave.setText("Save");
            AppConstant.isAlreadySaved = false;
        }

        // The insertion order defines the page positions 0 to 7 that onPageScrolled,
        // onActivityResult, saveData and getAddImageFragment cast by index; reordering or
        // inserting a page makes those casts throw ClassCastException or reach the wrong fragment.
        fragmentList = new ArrayList<>();
        final FragmentBasicDetail fragmentBasicDetail = FragmentBasicDetail.newInstance(context, 0);
        fragmentList.add(fragmentBasicDetail);

        final FragmentPolicyDetail fragmentPolicyDetail = FragmentPolicyDetail.newInstance(context, 1);
        fragmentList.add(fragmentPolicyDetail);

        final FragmentVehicleDetail fragmentVehicleDetail = FragmentVehicleDetail.newInstance(context, 2);
        fragmentList.add(fragmentVehicleDetail);

        final FragmentDriverDetail fragmentDriverDetail = FragmentDriverDetail.newInstance(context, 3);
        fragmentList.add(fragmentDriverDetail);

        final FragmentCommercialVehicleDetail fragmentCommercialVehicleDetail = FragmentCommercialVehicleDetail.newInstance(context, 4);
        fragmentList.add(fragmentCommercialVehicleDetail);

        final FragmentAccidentDetail fragmentAccidentDetail = FragmentAccidentDetail.newInstance(context, 5);
        fragmentList.add(fragmentAccidentDetail);

        final FragmentRemark fragmentRemark = FragmentRemark.newInstance(context, 6);
        fragmentList.add(fragmentRemark);

        final FragmentAddImage fragmentAddImage = FragmentAddImage.newInstance(context, 7);
        fragmentList.add(fragmentAddImage);
        // Log.e throws on a null message, so the catch keeps a missing remark from aborting
        // onCreate.
        try {
            Log.e("#3mark", ((AppController) getApplication()).getRemark());
        } catch (Exception e) {

        }

        // An exception from any setData skips the remaining setData calls, but inserOrupdate still
        // runs with whatever was gathered; FragmentAddImage is not asked for setData here.
        tvSave.setOnClickListener(v -> {
            try {
                fragmentBasicDetail.setData();
                fragmentPolicyDetail.setData();
                fragmentVehicleDetail.setData();
                fragmentDriverDetail.setData();
                fragmentCommercialVehicleDetail.setData();
                fragmentAccidentDetail.setData();
                fragmentRemark.setData();
            } catch (Exception e) {

            }

            ViewUtil.inserOrupdate(activity);
            AddRecordActivity.this.finish();
        });
        viewPager = findViewById(R.id.viewpager);
        // With eight pages, a limit of 8 keeps every fragment's view alive, so the index-based
        // setData calls never reach a page whose view was destroyed for being off screen.
        viewPager.setOffscreenPageLimit(8);
        viewPager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, this));
        // Give the TabLayout the ViewPager
        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);

        // onPageScrolled fires many times per swipe, with i the leftmost visible page, so the
        // current page's fields are gathered repeatedly during the drag rather than once on
        // selection.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Example: dragging from page 2 toward page 3 reports i = 2 until page 3 settles,
                // so FragmentVehicleDetail.setData and setRegistrationNo run on each frame of the
                // drag.
                switch (i) {
                    case 0:
                        FragmentBasicDetail fragmentBasicDetail = (FragmentBasicDetail) fragmentList.get(0);
                        fragmentBasicDetail.setData();
                        saveData();
                        break;
                    case 1:
                        FragmentPolicyDetail fragmentPolicyDetail = (FragmentPolicyDetail) fragmentList.get(1);
                        fragmentPolicyDetail.setData();
                        fragmentPolicyDetail.setPolicyNo();
                        saveData();
                        break;
                    case 2:
                        FragmentVehicleDetail fragmentVehicleDetail = (FragmentVehicleDetail) fragmentList.get(2);
                        fragmentVehicleDetail.setData();
                        fragmentVehicleDetail.setRegistrationNo(AddRecordActivity.this);
                        saveData();
                        break;
                    case 3:
                        FragmentDriverDetail fragmentDriverDetail = (FragmentDriverDetail) fragmentList.get(3);
                        fragmentDriverDetail.setData();
                        saveData();
                        break;
                    case 4:
                        // Unlike the other pages, page 4 only runs its own setData here, without
                        // the saveData status refresh.
                        FragmentCommercialVehicleDetail fragmentCommercialVehicleDetail = (FragmentCommercialVehicleDetail) fragmentList.get(4);
                        fragmentCommercialVehicleDetail.setData();
                        break;
                    case 5:
                        FragmentAccidentDetail fragmentAccidentDetail = (FragmentAccidentDetail) fragmentList.get(5);
                        fragmentAccidentDetail.setData();
                        saveData();
                        break;
                    case 6:
                        FragmentRemark fragmentRemark = (FragmentRemark) fragmentList.get(6);
                        fragmentRemark.setData();
                        saveData();
                        break;
                    case 7:
                        // Page 7 (images) has no setData of its own; only the commercial-vehicle
                        // status is refreshed.
                        saveData();
                        break;
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }

    private Uri getCaptureImageOutputUri() {
        Uri outputFileUri = null;
        // getExternalCacheDir returns null when shared storage is unavailable, and then this
        // method returns null instead of a Uri.
        File getImage = context.getExternalCacheDir();
        if (getImage != null) {
            outputFileUri = Uri.fromFile(new File(getImage.getPath(), "pickImageResult.jpeg"));
        }
        return outputFileUri;
    }

    public Uri getPickImageResultUri(Intent data) {
        // Camera is assumed unless the result carries a data Uri; a camera result usually has
        // none, so the fixed cache file is used.
        boolean isCamera = true;
        if (data != null && data.getData() != null) {
            String action = data.getAction();
            // Example: a gallery pick returns a data Uri with a null action, so isCamera becomes
            // false and that Uri is returned; a result whose action is ACTION_IMAGE_CAPTURE still
            // maps to the cache file.
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("ress", "" + requestCode);
        // Branch order matters: 603 is forwarded whatever the result code. Any other RESULT_OK
        // code not listed before the catch-all at the RESULT_OK branch goes to
        // FragmentBasicDetail. So the 505 branch and getAddImageFragment only see results that are
        // not RESULT_OK.
        if (requestCode == 80 && resultCode == RESULT_OK) {
            FragmentBasicDetail.et_reg_no.setText(data.getStringExtra("name"));
        } else if (requestCode == 603) {
            FragmentBasicDetail fragmentBasicDetail = (FragmentBasicDetail) fragmentList.get(0);
            fragmentBasicDetail.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK && (requestCode == 100 || requestCode == 101 || requestCode == 102 || requestCode == 103 || requestCode == 104 || requestCode == 202 || requestCode == 203)) {
            FragmentPolicyDetail fragmentPolicyDetail = (FragmentPolicyDetail) fragmentList.get(1);
            fragmentPolicyDetail.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK && (requestCode == 105 || requestCode == 106 || requestCode == 107 || requestCode == 108)) {
            FragmentVehicleDetail fragmentVehicleDetail = (FragmentVehicleDetail) fragmentList.get(2);
            fragmentVehicleDetail.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK && (requestCode == 109 || requestCode == 110 || requestCode == 121 || requestCode == 204)) {
            FragmentDriverDetail fragmentDriverDetail = (FragmentDriverDetail) fragmentList.get(3);
            fragmentDriverDetail.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK && (requestCode == 111 || requestCode == 112 || requestCode == 113 || requestCode == 114)) {
            FragmentCommercialVehicleDetail fragmentCommercialVehicleDetail = (FragmentCommercialVehicleDetail) fragmentList.get(4);
            fragmentCommercialVehicleDetail.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK && (requestCode == 115 || requestCode == 116 || requestCode == 117 || requestCode == 118 || requestCode == 119 || requestCode == 201)) {
            FragmentAccidentDetail fragmentAccidentDetail = (FragmentAccidentDetail) fragmentList.get(5);
            fragmentAccidentDetail.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK && requestCode == 604) {
            Log.e("111", requestCode + "," + data);
            FragmentBasicDetail fragmentBasicDetail = (FragmentBasicDetail) fragmentList.get(0);
            fragmentBasicDetail.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK) {
            FragmentBasicDetail fragmentBasicDetail = (FragmentBasicDetail) fragmentList.get(0);
            fragmentBasicDetail.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 505) {
            // Text-scan results arrive with a null Intent when there is nothing to read, so the
            // method returns before touching extras.
            if (data == null) return;

            String OCRResult = data.getExtras().getString("TEXT");
            if (OCRResult == null || OCRResult.equalsIgnoreCase("")) {
                Toast.makeText(this, "Unable to Read Text", Toast.LENGTH_SHORT).show();
                return;
            }
            // CLASS_NAME must be non-null because a switch on a null String throws; the case
            // labels match exactly, while OBJECT_NAME is compared ignoring case, and an unmatched
            // class or field name drops the text silently.
            switch (AppConstant.CLASS_NAME) {
                case "BasicDetail": {
                    FragmentBasicDetail fragmentBasicDetail = (FragmentBasicDetail) fragmentList.get(0);
                    if (AppConstant.OBJECT_NAME.equalsIgnoreCase("reg_no")) {
                        fragmentBasicDetail.satRegistrationNo(OCRResult);
                    } else if (AppConstant.OBJECT_NAME.equalsIgnoreCase("camera_policy_no")) {
                        fragmentBasicDetail.satPolicyNo(OCRResult);
                    }
                    break;
                }
                case "PolicyDetail": {
                    FragmentPolicyDetail policyDetail = (FragmentPolicyDetail) fragmentList.get(1);
                    if (AppConstant.OBJECT_NAME.equalsIgnoreCase("Address")) {
                        policyDetail.setAddress(OCRResult);
                    } else if (AppConstant.OBJECT_NAME.equalsIgnoreCase("Insured")) {
                        policyDetail.setInsured(OCRResult);
                    } else if (AppConstant.OBJECT_NAME.equalsIgnoreCase("ClaimNo")) {
                        policyDetail.setClaimNo(OCRResult);
                    }
                    break;
                }
                case "VehicleDetail": {
                    FragmentVehicleDetail vehicleDetail = (FragmentVehicleDetail) fragmentList.get(2);
                    if (AppConstant.OBJECT_NAME.equalsIgnoreCase("EngineNo")) {
                        vehicleDetail.setEngineNo(OCRResult);
                    } else if (AppConstant.OBJECT_NAME.equalsIgnoreCase("ChassisNo")) {
                        vehicleDetail.setChassisNo(OCRResult);
                    }
                    break;
                }
                case "DriverDetail": {
                    FragmentDriverDetail driverDetail = (FragmentDriverDetail) fragmentList.get(3);
                    if (AppConstant.OBJECT_NAME.equalsIgnoreCase("LicNo")) {
                        driverDetail.setLicenNo(OCRResult);
                    }
                    break;
                }
                case "AccidentDetail": {
                    FragmentAccidentDetail accidentDetail = (FragmentAccidentDetail) fragmentList.get(5);
                    if (AppConstant.OBJECT_NAME.equalsIgnoreCase("LoadChallan")) {
                        accidentDetail.setLoadChalan(OCRResult);
                    }
                    break;
                }
                case "CommercialVehicleDetail": {
                    FragmentCommercialVehicleDetail commercialVehicleDetail = (FragmentCommercialVehicleDetail) fragmentList.get(4);
                    if (AppConstant.OBJECT_NAME.equalsIgnoreCase("FitnessNo")) {
                        commercialVehicleDetail.setFitnessNo(OCRResult);
                    } else if (AppConstant.OBJECT_NAME.equalsIgnoreCase("PermitNo")) {
                        commercialVehicleDetail.setPermitNo(OCRResult);
                    } else if (AppConstant.OBJECT_NAME.equalsIgnoreCase("Authorization")) {
                        commercialVehicleDetail.setAuthorization(OCRResult);
                    }
                    break;
                }
            }
        } else {
            // Only results that are not RESULT_OK and not 505 or 603 reach the image fragment.
            getAddImageFragment(requestCode, resultCode, data);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each menu item only shows a toast and consumes the event; other ids go to the
        // superclass.
        switch (id) {
            case R.id.action_status:
                Toast.makeText(getApplicationContext(), "Status Clicked", Toast.LENGTH_SHORT).show();

                return true;
            case R.id.action_settings:
                Toast.makeText(getApplicationContext(), "Settings Clicked", Toast.LENGTH_SHORT).show();

                return true;
            case R.id.action_contacts:
                Toast.makeText(getApplicationContext(), "Contacts Clicked", Toast.LENGTH_SHORT).show();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    void getAddImageFragment(int requestCode, int resultCode, Intent data) {
        // Index 7 is the FragmentAddImage added last in onCreate.
        FragmentAddImage fragmentAddImage = (FragmentAddImage) fragmentList.get(7);
        fragmentAddImage.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runtime permissions
     */
    private boolean checkPermission() {
        // Only write and phone-state are checked; read storage is left to
        // checkAndRequestPermissions, so this can return true while read is still denied.
        int write = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int phone = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE);
        return write == PackageManager.PERMISSION_GRANTED && phone == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkAndRequestPermissions() {
        int writePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int loadPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int phonePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE);
        // Order of the list decides grantResults order: phone first, then write, then read, with
        // only the missing ones added.
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (phonePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.READ_PHONE_STATE);
        }
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (loadPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Returns false as soon as a request is sent; the outcome arrives later in
        // onRequestPermissionsResult, not here.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_REQUEST_CODE);
            return false;
        }
        return true;
    }


    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is inspected. Example: phone already granted, write and read
            // missing, so the request is [WRITE, READ] and only the write outcome is logged.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                Log.e("value", "Permission Granted, Now you can use local drive .");
            else
                Log.e("value", "Permission Denied, You cannot use local drive .");
        }
    }

    private void getPermission() {
        // Below Android 6 (M) permissions are granted at install time, so no runtime request is
        // made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                checkAndRequestPermissions();
            }
        }
    }


    void showAlertDailog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        if (AppConstant.IS_EDITED) {
            alertDialog.setTitle("Save Changes");
            // Setting Dialog Message
            alertDialog.setMessage(getResources().getString(R.string.update_msg));
        } else {
            alertDialog.setTitle("Save Record");
            // Setting Dialog Message
            alertDialog.setMessage(getResources().getString(R.string.save_msg));
        }


        // For a new record, Image_Directory with "Photos/" removed names the record's parent
        // folder. For example, ".../Rec1/Photos/" becomes ".../Rec1/", so the whole folder is
        // deleted, not just the photos. Edited records keep their files.
        alertDialog.setPositiveButton("Ok", (dialog, which) -> {

            if (!AppConstant.IS_EDITED && AppConstant.Image_Directory != null) {
                String path = AppConstant.Image_Directory;
                path = path.replace("Photos/", "");
                File file = new File(path);
                ViewUtil.deleteDir(file, AddRecordActivity.this);
            }
            AddRecordActivity.this.finish();
        });
        // Cancel only dismisses the dialog, leaving the form open with its data intact.
        alertDialog.setNegativeButton("Cancel", (dialog, which) -> {

        });

        // Showing Alert Message
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back closes the activity only through the dialog's
        // Ok button.
        showAlertDailog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((AppController) getApplication()).clearData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * TextUtils.isDigitsOnly returns true for an empty string, so an empty field passes without a
     * toast, while a value such as "12a" shows the toast and returns false.
     */
    public static boolean isDigit(Context context, String number) {
        boolean isDigit = TextUtils.isDigitsOnly(number);
        if (!isDigit) {
            Toast.makeText(context, "Only numeric keys allowed", Toast.LENGTH_SHORT).show();
        }
        return isDigit;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the colour is restored after returning from camera, gallery or
        // scan activities.
        StatusBarcolor.INSTANCE.setStatusbarColor(this);
    }

    /**
     * Whatever page triggered it, this refreshes only the commercial-vehicle fragment at index 4,
     * through its changeStatus.
     */
    private void saveData() {
        //update current state
        FragmentCommercialVehicleDetail commercialVehicleDetail = (FragmentCommercialVehicleDetail) fragmentList.get(4);
        commercialVehicleDetail.changeStatus();
    }


}

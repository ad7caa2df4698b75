/*
 * Lets a person register an account from a signup form of client email, user name, email, mobile
 * and password, and posts the fields to a signup endpoint through VolleyUtils after local checks.
 * While the client email is edited, each change that passes Validation.checkEmail sends a client
 * check whose answer sets the shared type field, and params() sends that value with the signup. A
 * browse button gets storage permissions and opens a plain-text picker. Lines from the chosen file
 * are saved to preferences, and the second one is shown in the read-only licence field. When a
 * signup succeeds with is_verify "0", a full-screen dialog leads on to VerifyOTP.
 */
package com.obnevio.survey.solution.authentication;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.activity.VerifyOTP;
import com.obnevio.survey.solution.helper.DialogBox;
import com.obnevio.survey.solution.helper.IsNetworkAvailable;
import com.obnevio.survey.solution.helper.StatusBarcolor;
import com.obnevio.survey.solution.helper.Validation;
import com.obnevio.survey.solution.interfaces.VolleyResponseListener;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.CopyFileService;
import com.obnevio.survey.solution.utils.DBHelper;
import com.obnevio.survey.solution.utils.PathUtils;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.volleymultipart.VolleyUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the form views as fields that init() looks up, so onCreate must call init() before any
 * listener, ad call or validation touches them.
 */
public class AddNewUser extends AppCompatActivity {
    AdView adview;
    Uri selectedPdf;
    Context context;
    ProgressBar pb;
    PackageManager packageManager;
    /**
     * Filled from DBHelper during onCreate and logged there.
     */
    ArrayList<String> listUserId;
    DBHelper dbHelper;
    Button btn_create,btnBrowse,btnLogin;
    TextInputEditText exClientEmail,userId,userEmail, pwd, confirm_pwd, exMobile,lic_key;
    /**
     * Request code matched in onRequestPermissionsResult; the switch there does nothing for any
     * other code.
     */
    private static final int REQUEST_CODE_PERMISSION = 2;
    /**
     * Request code for the text-file picker; onActivityResult reads a file only when it comes back
     * with this code and RESULT_OK.
     */
    private final int SecondaryCertificate = 1;
    /**
     * Both storage permissions; the browse button and onRequestPermissionsResult need index 0 and
     * index 1 granted before the picker opens.
     */
    String[] mPermission = { Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
    TextView tvName;
    /**
     * Account type sent as "type" by params(). It starts as "2" and becomes "1" only after
     * checkClient gets status "1". It goes back to "2" whenever the client email stops passing the
     * check or the user answers the free-user dialog.
     */
    String type="2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsignup);
        packageManager = this.getPackageManager();
        context = this;
        // Must run before the ad and listener code below, because that code dereferences the views
        // init() looks up.
        init();

        // Any exception from loading ads is swallowed, so an ad failure cannot stop the screen
        // from opening.
        try {
            // make a ad request using AdRequest.Builder
            AdRequest adRequest = new AdRequest.Builder().build();

            // load the ad from the ad request
            adview.loadAd(adRequest);

            // set the ad listener to log when the ad loads or fails
            adview.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.e("Failed",""+errorCode);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("Loaded","loaded");
                }
            });

        } catch (Exception e) {
            // catch exception if found
        }

        try {
            // make a ad request using AdRequest.Builder
            AdRequest adRequest = new AdRequest.Builder().build();

            // load the ad from the ad request
            adview.loadAd(adRequest);

        } catch (Exception e) {
            // catch exception if found
        }

        // Ensures the storage folder exists and starts CopyFileService if the language file is not
        // there yet.
        tessractService();

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whatever activity is below it in the back
                // stack.
                finish();
            }
        });

        exClientEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
             // Runs on every change to the text. Each change that leaves a value passing
             // Validation.checkEmail shows the progress bar and sends a new client check.
             if(Validation.checkEmail(exClientEmail.getText().toString().trim())){
                 pb.setVisibility(View.VISIBLE);
                 checkClient();
             }else {
                 // An invalid or emptied client email hides the status label and the progress bar
                 // and falls back to type "2".
                 tvName.setVisibility(View.GONE);
                 pb.setVisibility(View.GONE);
                 type="2";
             }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // The picker opens only when both permissions are already granted. Otherwise
                    // the request goes out, and onRequestPermissionsResult opens the picker once
                    // both are approved.
                    if ((ActivityCompat.checkSelfPermission(context,
                            mPermission[0]) == PackageManager.PERMISSION_GRANTED)
                            && (ActivityCompat.checkSelfPermission(context,
                            mPermission[1]) == PackageManager.PERMISSION_GRANTED
                    )){
                        Intent chooseFile;
                        chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
                        // Limits the chooser to plain-text content stored on the device.
                        chooseFile.setType("text/plain");
                        chooseFile.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                        startActivityForResult(chooseFile, SecondaryCertificate);

                    } else {
                        ActivityCompat.requestPermissions(AddNewUser.this, mPermission,
                                REQUEST_CODE_PERMISSION);
                    }



                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        listUserId = new ArrayList<>();
        dbHelper = new DBHelper(AddNewUser.this);
        // Replaces the empty list created just above with the ids returned by DBHelper.
        listUserId = dbHelper.getAllUserId();
        Log.e("user",listUserId.toString());


        btn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The client email is optional and is rejected only when filled in and invalid.
                // The checks below run in order and stop at the first failure, so each tap shows
                // at most one toast.
                if (!TextUtils.isEmpty(exClientEmail.getText().toString().trim())&& !Validation.checkEmail(exClientEmail.getText().toString().trim())){
                    Toast.makeText(AddNewUser.this, "Enter valid client Email id", Toast.LENGTH_SHORT).show();

                }
                else if (TextUtils.isEmpty(userId.getText().toString().trim())) {
                    Toast.makeText(AddNewUser.this, "Enter Username", Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty(userEmail.getText().toString().trim())) {
                    Toast.makeText(AddNewUser.this, "Enter User Email id", Toast.LENGTH_SHORT).show();
                }
                else if (!Validation.checkEmail(userEmail.getText().toString().trim())) {
                    Toast.makeText(AddNewUser.this, "Enter valid Email id", Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty(exMobile.getText().toString().trim())) {
                    Toast.makeText(AddNewUser.this, "Enter Mobile number", Toast.LENGTH_SHORT).show();
                }
                else if (exMobile.getText().toString().trim().length()<10) {
                    Toast.makeText(AddNewUser.this, "Mobile number should be 10 digits", Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty(pwd.getText().toString().trim())) {
                    Toast.makeText(AddNewUser.this, "Enter Password", Toast.LENGTH_SHORT).show();
                }

                else if (TextUtils.isEmpty(confirm_pwd.getText().toString().trim())) {
                    Toast.makeText(AddNewUser.this, "Enter Confirm Password", Toast.LENGTH_SHORT).show();
                }
                else if (!confirm_pwd.getText().toString().trim().equals(pwd.getText().toString().trim())) {
                    Toast.makeText(AddNewUser.this, "Confirm and New Password not matched", Toast.LENGTH_SHORT).show();
                }

                else {
                    // Every branch of both callbacks below hides the loader shown next before it
                    // shows a message dialog.
                    if (IsNetworkAvailable.isNetworkAvailable(AddNewUser.this)) {

                        DialogBox.showLoader(AddNewUser.this, false);
                        // params() is evaluated at this moment, so the request carries whatever
                        // type value the last client check or reset left.
                        VolleyUtils.POST_METHOD(AddNewUser.this, AppConstant.KEY_SIGNUP, params(), new VolleyResponseListener() {
                            @Override
                            public void onError(String error) {
                                Log.e("Error", error);
                                DialogBox.hide();
                                DialogBox.showDialog(AddNewUser.this, error);
                            }

                            @Override
                            public void onResponse(Object response) {
                                Log.e("Sign upRespone", response.toString());
                                try {
                                    JSONObject obj = new JSONObject(response.toString());
                                    // Status "1" means the signup was accepted; any other status
                                    // hides the loader and shows the server's message.
                                    if(obj.optString("status").equalsIgnoreCase("1")){
                                        DialogBox.hide();
                                        JSONObject data = obj.optJSONObject("data");
                                        String token = data.optString("token");
                                        String isVerify=data.optString("is_verify");
                                        // The user email is saved before is_verify is read, so it
                                        // is stored whether or not OTP verification follows.
                                        SharedPreferenceVariable.savePreferences(AddNewUser.this,AppConstant.Email,userEmail.getText().toString().trim());

                                        // is_verify "0" means the account still needs OTP
                                        // confirmation. Any other value only shows the server
                                        // message and leaves this screen open.
                                        if(isVerify.equalsIgnoreCase("0")){
                                            final Dialog dialog = new Dialog(AddNewUser.this, R.style.full_screen_dialog);
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog.setCancelable(true);
                                            dialog.getWindow().setSoftInputMode(
                                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                            dialog.setContentView(R.layout.errordialog);

                                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                            Window window = dialog.getWindow();
                                            lp.copyFrom(window.getAttributes());
                                        /*--------------------- This makes the dialog take up the full screen --------------------*/
                                            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                            window.setAttributes(lp);
                                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
                                            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
                                            tvTitle.setText(obj.optString("message") );
                                            TextView tvOk = dialog.findViewById(R.id.tvOk);
                                            tvOk.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    // VerifyOTP receives the signup token together with
                                                    // the entered email and password. finish() removes
                                                    // this form from the back stack, so Back does not
                                                    // return to it.
                                                    startActivity(new Intent(AddNewUser.this,VerifyOTP.class).putExtra("token",token).putExtra("email",userEmail.getText().toString().trim()).putExtra("pwd",pwd.getText().toString().trim()));
                                                    finish();
                                                }
                                            });
                                            dialog.show();
                                        } else {
                                            DialogBox.showDialog(AddNewUser.this, obj.optString("message"));
                                        }
                                    }else{
                                        DialogBox.hide();
                                        DialogBox.showDialog(AddNewUser.this, obj.optString("message") );

                                    }
                                }catch (Exception e){
                                    DialogBox.hide();
                                    DialogBox.showDialog(AddNewUser.this, "Please try again");
                                }

                            }
                        });
                    } else {
                        Toast.makeText(AddNewUser.this, "No Internet", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    /**
     * Asks the server whether the entered client email belongs to a known client. Status "1" sets
     * type "1" and shows "Verified"; any other status opens a full-screen dialog offering to
     * continue as a free user. The progress bar shown by the text watcher is hidden on error, on
     * both statuses and on a parse failure.
     */
    private void checkClient() {

        VolleyUtils.POST_METHOD(this, AppConstant.KEY_VERIFY_CLIENT, paramClient(), new VolleyResponseListener() {
            @Override
            public void onError(String message) {
                pb.setVisibility(View.GONE);

            }

            @Override
            public void onResponse(Object response) {
                try {
                    JSONObject obj = new JSONObject(response.toString());

                    if(obj.optString("status").equalsIgnoreCase("1")){
                        type="1";
                        pb.setVisibility(View.GONE);
                        DialogBox.showDialog(AddNewUser.this,  obj.optString("message"));
                        tvName.setVisibility(View.VISIBLE);
                        tvName.setText("Verified");
                    }else{
                        final Dialog dialog = new Dialog(context, R.style.full_screen_dialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(true);
                        dialog.getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.setContentView(R.layout.errordialog1);

                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        Window window = dialog.getWindow();
                        lp.copyFrom(window.getAttributes());
                        /*--------------------- This makes the dialog take up the full screen --------------------*/
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        window.setAttributes(lp);
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
                        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
                        tvTitle.setText("Are you sure want to continue as Free user?");
                        TextView tvOk = dialog.findViewById(R.id.tvOk);
                        TextView tvNo = dialog.findViewById(R.id.No);
                        tvNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Declining keeps the typed client email in the field and leaves
                                // type at "2".
                                type="2";
                                dialog.dismiss();
                            }
                        });
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvName.setVisibility(View.VISIBLE);
                                // setText fires the text watcher on the client email
                                // synchronously, so the watcher's invalid-email branch runs here
                                // before the lines that follow.
                                exClientEmail.setText("");
                                type="2";
                                tvName.setText("Free ");
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                        pb.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                    pb.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the single-field body for the client check from the trimmed client email.
     */
    private Map<String, String> paramClient() {
        Map<String, String> param= new HashMap<>();
        param.put("email",exClientEmail.getText().toString().trim());
        Log.e("LcientEmail", param.toString());
        return param;
    }

    /**
     * Builds the signup body from the trimmed form fields and the current type; the "name" key
     * carries the text of the userId field.
     */
    private Map<String, String> params() {
        Map<String, String> param= new HashMap<>();
        param.put("client_email",exClientEmail.getText().toString().trim());
        param.put("type",type);
        param.put("name",userId.getText().toString().trim());
        param.put("email",userEmail.getText().toString().trim());
        param.put("password",pwd.getText().toString().trim());
        param.put("mobile_number",exMobile.getText().toString().trim());

        // only the keys are logged so the password stays out of the log
        Log.e("SignPara", param.keySet().toString());
        return param;
    }

    /**
     * Binds every view field from the newsignup layout. The licence field is made non-focusable,
     * so its text changes only through onActivityResult.
     */
    private void init() {
        adview = findViewById(R.id.adView1);
        userId = findViewById(R.id.user_id);
        pb = findViewById(R.id.pb);
        tvName = findViewById(R.id.tvName);
        exClientEmail = findViewById(R.id.clientemail);
        userEmail = findViewById(R.id.userEmail);

        pwd = findViewById(R.id.password);
        exMobile = findViewById(R.id.userMobile);
        confirm_pwd = findViewById(R.id.exConfirPasword);
        lic_key = findViewById(R.id.lic_key);
        btn_create = findViewById(R.id.create);
        btnBrowse = findViewById(R.id.btnCreate);
        btnLogin = findViewById(R.id.btnLogin);
        lic_key.setFocusable(false);
        lic_key.setFocusableInTouchMode(false);

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("Req Code", "" + requestCode);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                // Exactly two grants are required. A denial of either one, or an empty result
                // array from an interrupted request, shows the permission toast instead of opening
                // the picker.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Intent chooseFile;
                    chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
                    chooseFile.setType("text/plain");
                    chooseFile.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    startActivityForResult(chooseFile, SecondaryCertificate);

                } else {
                    Toast.makeText(context, "Please allow permissions", Toast.LENGTH_SHORT).show();

                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK, so nothing is read.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == SecondaryCertificate) {
                selectedPdf = data.getData();
                try {

                    // PathUtils turns the content Uri into a file path. A null path throws, at the
                    // latest at the contains check, and ends in the "Cant read File" toast below.
                    String path = PathUtils.getPath(context, selectedPdf);
                    Log.e("file", path);
                    // The test matches "txt" anywhere in the path, so "key.txt" passes, and so
                    // does a folder name such as "/docs/txtnotes/key.dat".
                    if (path.contains("txt")) {
                        File file =new File(path);

                        StringBuilder text = new StringBuilder();
                        try {
                            BufferedReader br = new BufferedReader(new FileReader(file));
                            String line;

                            // Each line is appended with '\n', so the split below recovers the
                            // same lines. For example, "Plan\nKEY1\nEND" gives separated =
                            // ["Plan", "KEY1", "END"], and split drops the trailing empty entry.
                            while ((line = br.readLine()) != null) {
                                text.append(line);
                                text.append('\n');
                            }
                            br.close();
                        }
                        catch (IOException e) {
                            //You'll need to add proper error handling here
                        }
                        String result=text.toString();

                        // lines: plan name, licence key, expiry date
                        String[] separated = result.split("\n");

                        // Each field has its own try, so a file with fewer than three lines still
                        // saves what it has. A one-line file saves only the first entry and leaves
                        // the licence field unchanged.
                        try {
                            SharedPreferenceVariable.savePreferences(context, AppConstant.Name,separated[0]);
                        }catch (Exception e){}
                        try {
                            SharedPreferenceVariable.savePreferences(context, AppConstant.SLA,separated[1]);
                            lic_key.setText(separated[1]);
                        }catch (Exception e){}
                        try {
                            SharedPreferenceVariable.savePreferences(context, AppConstant.ExpDate,separated[2]);
                        }catch (Exception e){}
                        Log.e("result",result);
                    }
                }catch (Exception e){
                    Toast.makeText(this, "Cant read File", Toast.LENGTH_SHORT).show();

                }
            }

        }
    }

    /**
     * Creates the app storage directory if it is missing, then starts CopyFileService unless the
     * language file already exists. Any Throwable raised during that check also starts the
     * service.
     */
    private void tessractService() {
        final Intent crs = new Intent(this, CopyFileService.class);
        final File tess = new File(AppConstant.App_Storage_Path);
        if (!tess.exists()) {
            tess.mkdirs();
        }
        try {

            final File languageFile = new File(AppConstant.Language_File_Path);
            if (!languageFile.exists()) {
                startService(crs);
            }


        }
        catch (Throwable e){
            Log.e("Language File Not Found",e.toString());
            startService(crs);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar colour is reapplied on every resume, not only on first creation.
        StatusBarcolor.INSTANCE.setStatusbarColor(this);
    }

    /**
     * Returns false for any input.
     */
    private boolean checkLicenceKey(String lic_keyText) {
        return false;
    }
}

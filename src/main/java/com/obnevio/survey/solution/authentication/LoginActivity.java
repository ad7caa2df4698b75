/*
 * Shows a login screen that checks an email and password, posts them to a login endpoint through
 * VolleyUtils, and decides where to go from the JSON reply. onCreate asks for runtime permissions,
 * binds views in init, loads a banner ad and wires the remember-me checkbox, the sign-up button
 * and the login button. A successful reply with is_verify "0" leads to VerifyOTP, carrying the
 * token, email and password. Any other successful reply saves profile fields to shared
 * preferences, stores the credentials in DataHandler and opens MainActivity. The forgot-password
 * link opens a dialog that posts an email to a separate endpoint, and that dialog is shared by
 * onClick, forgotPass's callback and onDestroy.
 */
package com.obnevio.survey.solution.authentication;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.obnevio.survey.solution.AsciiModel;
import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.activity.MainActivity;
import com.obnevio.survey.solution.activity.VerifyOTP;
import com.obnevio.survey.solution.databinding.NewloginBinding;
import com.obnevio.survey.solution.helper.DialogBox;
import com.obnevio.survey.solution.helper.IsNetworkAvailable;
import com.obnevio.survey.solution.helper.StatusBarcolor;
import com.obnevio.survey.solution.helper.Validation;
import com.obnevio.survey.solution.interfaces.VolleyResponseListener;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.DBHelper;
import com.obnevio.survey.solution.utils.DataHandler;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.volleymultipart.VolleyUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The activity is its own click listener, which init registers only for the forgot-password text.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built from the external storage directory once, when the class loads; the login click
     * derives a subpath from it.
     */
    public static final String App_Storage_Path = Environment.getExternalStorageDirectory()
        .getAbsolutePath() + "/CodeX/";
    /**
     * Passed to requestPermissions so the result callback can tell this request apart from others.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;
    /**
     * Stays null until the forgot-password link is tapped, and each tap replaces it with a new
     * dialog; onDestroy checks for null before touching it.
     */
    private Dialog forgotPasswordDialog;
    private Context context;
    private ProgressBar login_progress;
    private DBHelper dbHelper;
    private TextInputEditText mPasswordView;
    private TextInputEditText mEmailView;
    private TextView versionName;
    private TextView versionCode;
    /**
     * Cleared at the start of every onCreate.
     */
    private ArrayList<AsciiModel> mList = new ArrayList<>();
    private CheckBox rememberMe;
    private Handler mHandler;
    private Button log_in;
    private Button sign_up;
    private long delayTime = 2000;

    /**
     * Assigned in init, so the loadAd calls in onCreate depend on init having run first.
     */
    AdView adview;
    /**
     * Set in onCreate by DataBindingUtil before init reads tvForgotPass from it.
     */
    private NewloginBinding binding;

    /**
     * Checks five permissions and collects the missing ones in a fixed order: phone state, write
     * storage, fine location, read storage, camera. If any are missing, they are all requested in
     * one system prompt and false is returned. Otherwise it returns true. For example, if only the
     * camera is missing, the array is {CAMERA} and the result is false. The grant arrives
     * asynchronously, so false means the user was asked, not that the user refused.
     */
    private boolean checkAndRequestPermissions() {
        int writepermission = ContextCompat.checkSelfPermission(this, Manifest
            .permission.WRITE_EXTERNAL_STORAGE);
        int readpermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int readphone = ContextCompat.checkSelfPermission(this, Manifest.permission
            .READ_PHONE_STATE);
        int camera =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        int location =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (readphone != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (writepermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (location != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (readpermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        // toArray is given an array of exactly the list's size, so it fills that array and returns
        // it.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                PERMISSION_REQUEST_CODE);
            return false;
        }

        return true;
    }

    /**
     * Runtime permissions apply only from API 23. On older versions the check is skipped, because
     * permissions are granted at install. The result is only logged.
     */
    private void getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean granted = checkAndRequestPermissions();
            Log.e("permiss", granted + "");
            if (granted) {
                // carry on the normal flow, as the case of  permissions  granted.
                Log.e("copyAsets", "copyassets");
            }
        }

    }

    /**
     * Order matters here: the binding must exist before init reads it, and init must assign the
     * views before the ad code and listeners below use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.newlogin);
        context = this;
        // The permission prompt is asynchronous, so the rest of onCreate runs without waiting for
        // the user's answer.
        getPermission();
        mList.clear();
        init();

        // Any exception from building or loading the ad is swallowed, so the login screen still
        // appears.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            adview.loadAd(adRequest);
            // The listener only logs the error code or the success of the ad load.
            adview.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);

                    Log.e("FailedLogin", "" + i);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("Loaded", "loaded");
                }
            });

        } catch (Exception e) {
        }

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            adview.loadAd(adRequest);
        } catch (Exception e2) {
        }


        // Every toggle writes the "remember" flag to DataHandler at once. After a successful
        // login, the OK handler writes it again from isChecked.
        rememberMe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    DataHandler.updatePreferences("remember", true);
                } else {
                    DataHandler.updatePreferences("remember", false);
                }

            }
        });

        // Opens the sign-up screen without finishing this one, so Back returns to the login form.
        sign_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, AddNewUser.class));
            }
        });

        // The button is looked up here rather than in init, and it must be assigned before its
        // listener is set.
        log_in = findViewById(R.id.email_sign_in_button);

        log_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String DATA_PATH = App_Storage_Path + "tesseract/tessdata";

                File dir = new File(DATA_PATH);
                if (TextUtils.isEmpty(mEmailView.getText().toString().trim())) {
                    DialogBox.showDialog(LoginActivity.this, "Enter Email");
                } else if (!Validation
                    .checkEmail(mEmailView.getText().toString().trim())) {
                    DialogBox.showDialog(LoginActivity.this, "Enter Valid Email");
                } else if (TextUtils.isEmpty(mPasswordView.getText().toString().trim())) {
                    DialogBox.showDialog(LoginActivity.this, "Enter Password");

                } else if (!IsNetworkAvailable.isNetworkAvailable(LoginActivity.this)) {
                    DialogBox.showDialog(LoginActivity.this, "No Internet");
                } else {
                    // The loader is shown before the request. Every branch of doLogin's callbacks,
                    // including the parse-failure catch, calls DialogBox.hide.
                    DialogBox.showLoader(LoginActivity.this, false);
                    doLogin();
                }

            }
        });

    }

    /**
     * Must run after the binding is set, because it registers the activity as the click listener
     * on binding.tvForgotPass.
     */
    private void init() {
        dbHelper = new DBHelper(this);
        mEmailView = findViewById(R.id.user_id);
        mPasswordView = findViewById(R.id.password);
        rememberMe = findViewById(R.id.remember);
        adview = findViewById(R.id.adView1);
        login_progress = findViewById(R.id.login_progress);
        sign_up = findViewById(R.id.sign_up);
        binding.tvForgotPass.setOnClickListener(LoginActivity.this);
    }

    /**
     * Posts the form fields from params() to the login endpoint. A transport error hides the
     * loader and shows the error message. A reply is parsed as JSON and branches on status, then
     * on is_verify.
     */
    private void doLogin() {
        VolleyUtils.POST_METHOD(LoginActivity.this, AppConstant.KEY_LOGIN, params(),
            new VolleyResponseListener() {
                @Override
                public void onError(String message) {
                    DialogBox.hide();
                    DialogBox.showDialog(LoginActivity.this, message);
                }

                @Override
                public void onResponse(Object response) {
                    Log.e("LoginRes", response.toString());
                    try {
                        // The loader is hidden first, so it is gone on every branch below.
                        DialogBox.hide();
                        JSONObject object = new JSONObject(response.toString());
                        // optString turns a numeric 1 into "1", so a string or a number both
                        // match. A missing status gives "" and falls to the else branch, which
                        // shows the server message.
                        if (object.optString("status").equalsIgnoreCase("1")) {
                            // optJSONObject returns null when "data" is absent. The optString call
                            // below then throws, and the catch shows "Please try again".
                            JSONObject data = object.optJSONObject("data");
                            // An is_verify of "0" sends the user to OTP verification instead of
                            // logging them in.
                            if (data.optString("is_verify").equalsIgnoreCase("0")) {
                                // A full-screen dialog with no title shows the server's message.
                                // It can be cancelled, so pressing Back closes it and leaves the
                                // user on the login form.
                                final Dialog dialog =
                                    new Dialog(LoginActivity.this, R.style.full_screen_dialog);

                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(true);
                                dialog.getWindow()
                                    .setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                dialog.getWindow()
                                    .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                dialog.setContentView(R.layout.errordialog);
                                WindowManager.LayoutParams parameter = new WindowManager.LayoutParams();
                                Window window = dialog.getWindow();
                                // The window's current attributes are copied first, so only the
                                // width and height change when they are set back.
                                parameter.copyFrom(window.getAttributes());
                                parameter.width = WindowManager.LayoutParams.MATCH_PARENT;
                                parameter.height = WindowManager.LayoutParams.MATCH_PARENT;
                                window.setAttributes(parameter);
                                // Keeps the soft keyboard hidden while the message dialog is
                                // shown.
                                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                                TextView notext = dialog.findViewById(R.id.tvTitle);
                                notext.setText(object.optString("message"));
                                TextView oktext = dialog.findViewById(R.id.tvOk);
                                // Email and password are read from the fields when OK is tapped,
                                // not when the request was sent.
                                oktext.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        startActivity(new Intent(LoginActivity.this, VerifyOTP.class)
                                            .putExtra("token", data.optString("token"))
                                            .putExtra("email", mEmailView.getText().toString()
                                                .trim())
                                            .putExtra("pwd", mPasswordView.getText().toString()
                                                .trim()));
                                        // Finishing removes the login screen from the back stack,
                                        // so Back from VerifyOTP does not return here.
                                        finish();
                                    }
                                });
                                dialog.show();
                            } else {
                                // user_type is saved for every user who reaches this branch,
                                // before the fields that depend on it.
                                SharedPreferenceVariable.savePreferences(LoginActivity.this, AppConstant.SHAR_TYPE,
                                    data.optString("user_type"));
                                // The match ignores case, so "paid user" also takes the client_*
                                // branch. Any other type saves "name" and the email as typed
                                // instead of fields from the server.
                                if (data.optString("user_type").equalsIgnoreCase("Paid User")) {
                                    SharedPreferenceVariable.savePreferences(LoginActivity.this, AppConstant.Name,
                                        data.optString("client_name"));
                                    SharedPreferenceVariable.savePreferences(LoginActivity.this, AppConstant.Email,
                                        data.optString("client_email"));
                                    SharedPreferenceVariable.savePreferences(LoginActivity.this, AppConstant.mobile_number,
                                        data.optString("client_mobile"));
                                    SharedPreferenceVariable.savePreferences(LoginActivity.this,
                                        AppConstant.client_iii_license_no,
                                        data.optString("iii_license_no"));
                                    SharedPreferenceVariable.savePreferences(LoginActivity.this,
                                        AppConstant.client_iii_licence_exp_date,
                                        data.optString("iii_licence_exp_date"));
                                    SharedPreferenceVariable.savePreferences(LoginActivity.this, AppConstant.Shar_token,
                                        data.optString("token"));
                                } else {
                                    SharedPreferenceVariable.savePreferences(LoginActivity.this, AppConstant.Name,
                                        data.optString("name"));
                                    SharedPreferenceVariable.savePreferences(LoginActivity.this, AppConstant.Email,
                                        mEmailView.getText().toString().trim());
                                    SharedPreferenceVariable.savePreferences(LoginActivity.this, AppConstant.mobile_number,
                                        data.optString("client_mobile"));
                                    SharedPreferenceVariable.savePreferences(LoginActivity.this, AppConstant.Shar_token,
                                        data.optString("token"));
                                }
                                // The same full-screen message dialog as the verification branch,
                                // but OK here completes the login.
                                final Dialog dialog =
                                    new Dialog(LoginActivity.this, R.style.full_screen_dialog);

                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(true);
                                dialog.getWindow()
                                    .setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                dialog.getWindow()
                                    .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                dialog.setContentView(R.layout.errordialog);
                                WindowManager.LayoutParams parameter = new WindowManager.LayoutParams();
                                Window window = dialog.getWindow();
                                parameter.copyFrom(window.getAttributes());
                                parameter.width = WindowManager.LayoutParams.MATCH_PARENT;
                                parameter.height = WindowManager.LayoutParams.MATCH_PARENT;
                                window.setAttributes(parameter);
                                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                                TextView notext = dialog.findViewById(R.id.tvTitle);
                                notext.setText(object.optString("message"));
                                TextView oktext = dialog.findViewById(R.id.tvOk);
                                oktext.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        // The remember flag is written again from the checkbox's
                                        // current state at the moment OK is tapped.
                                        if (rememberMe.isChecked()) {
                                            DataHandler.updatePreferences("remember",
                                                true);
                                        } else {
                                            DataHandler.updatePreferences("remember",
                                                false);
                                        }
                                        mHandler = new Handler();

                                        // The password and user ID are read from the fields before
                                        // the clearing below. Reversing these steps would store
                                        // empty strings.
                                        DataHandler
                                            .updatePreferences("password", mPasswordView
                                                .getText().toString().trim());
                                        DataHandler.updatePreferences("userID",
                                            mEmailView.getText().toString().trim());
                                        // userState is set to true together with the stored
                                        // credentials.
                                        DataHandler.updatePreferences("userState", true);

                                        // The form is cleared and the email field refocused before
                                        // the activity navigates away and finishes.
                                        mEmailView.setText("");
                                        mPasswordView.setText("");
                                        mEmailView.requestFocus();

                                        startActivity(new Intent(LoginActivity.this, MainActivity
                                            .class));
                                        finish();
                                    }
                                });
                                dialog.show();
                            }

                        } else {
                            // Any status other than "1" shows the server's message, and the user
                            // stays on the form.
                            DialogBox.showDialog(LoginActivity.this, object.optString("message"));
                        }
                    } catch (Exception w) {
                        DialogBox.hide();
                        DialogBox.showDialog(LoginActivity.this, "Please try again");
                    }
                }
            });

    }

    /**
     * Builds the login request body from the trimmed email and password plus fixed device fields.
     */
    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();

        map.put("email", mEmailView.getText().toString()
            .trim());
        map.put("password", mPasswordView.getText().toString()
            .trim());
        map.put("device_id", "1213123");
        map.put("device_type", "android");
        // Log a copy with the password masked
        Map<String, String> logged = new HashMap<>(map);
        logged.put("password", "***");
        Log.e("ParamsLogin", logged.toString());

        return map;
    }

    /**
     * Posts the email to the forgot-password endpoint. On status "1" it shows the server message
     * and closes the forgot-password dialog. On any other status it shows the message and leaves
     * the dialog open so the user can try again.
     */
    private void forgotPass(String email) {
        VolleyUtils.POST_METHOD(LoginActivity.this, AppConstant.KEY_FORGOT_PASSWORD, getuserParams(email),
            new VolleyResponseListener() {
                @Override
                public void onError(String message) {
                    DialogBox.hide();
                    DialogBox.showDialog(LoginActivity.this, message);
                }

                @Override
                public void onResponse(Object response) {
                    Log.e("RspoForgotPAss", response.toString());
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        if (object.optString("status").equalsIgnoreCase("1")) {

                            DialogBox.hide();
                            DialogBox.showDialog(LoginActivity.this, object.optString("message"));
                            // forgotPasswordDialog is non-null here, because forgotPass is only
                            // called from that dialog's OK button.
                            if (forgotPasswordDialog.isShowing()) {
                                forgotPasswordDialog.dismiss();
                            }

                        } else {
                            DialogBox.hide();
                            DialogBox.showDialog(LoginActivity.this, object.optString("message"));
                        }
                    } catch (Exception w) {
                        DialogBox.hide();
                        DialogBox.showDialog(LoginActivity.this, "Please try again");
                    }
                }
            });
    }

    /**
     * Builds a one-entry body holding the email and logs it.
     */
    private Map<String, String> getuserParams(String email) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        Log.e("forgg", map + "");
        return map;
    }

    /**
     * Only tvForgotPass is registered with this listener; clicks from any other id do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvForgotPass) {
            // Cannot be cancelled, so Back does not close it. Only the close icon or a successful
            // reset dismisses it.
            forgotPasswordDialog = new Dialog(LoginActivity.this, R.style.full_screen_dialog);
            forgotPasswordDialog.setCancelable(false);
            forgotPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            forgotPasswordDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            forgotPasswordDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            forgotPasswordDialog.setContentView(R.layout.forgotpassword);
            WindowManager.LayoutParams parameter = new WindowManager.LayoutParams();
            Window window = forgotPasswordDialog.getWindow();
            parameter.copyFrom(window.getAttributes());
            parameter.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Unlike the full-screen message dialogs, the height wraps its content.
            parameter.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(parameter);

            ImageView ivClose = forgotPasswordDialog.findViewById(R.id.ivClose);
            TextView ok = forgotPasswordDialog.findViewById(R.id.tvOk);
            EditText exEmail = forgotPasswordDialog.findViewById(R.id.exEmail);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    forgotPasswordDialog.dismiss();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only checks for an empty email. Unlike the login form, the email format is
                    // not validated here.
                    if (TextUtils.isEmpty(exEmail.getText().toString().trim())) {
                        exEmail.setError("Enter Email id");
                    } else {
                        // The loader is shown before the request, and each branch of forgotPass's
                        // callbacks hides it.
                        DialogBox.showLoader(LoginActivity.this, true);
                        forgotPass(exEmail.getText().toString().trim());
                    }
                }
            });
            forgotPasswordDialog.show();
            // The keyboard mode is applied after show() on the dialog's window.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * A dialog that is still showing is dismissed, so its window is not left attached after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (forgotPasswordDialog != null && forgotPasswordDialog.isShowing())
            forgotPasswordDialog.dismiss();
    }

    /**
     * The status bar colour is applied again each time the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarcolor.INSTANCE.setStatusbarColor(this);
    }
}

/*
 * Collects old, new and confirm passwords, validates them on the device, and posts them with the
 * saved token to the change-password endpoint, showing the server's message in a dialog. The click
 * handler checks the fields in order and stops at the first problem; only when all pass and a
 * network is available does it show a loader and call changePassword, whose request body comes
 * from params(). Both response callbacks hide the loader before showing a dialog. Users whose
 * saved type is not "Paid User" also get a banner ad and an interstitial that is shown as soon as
 * it loads.
 */
package com.obnevio.survey.solution.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.helper.DialogBox;
import com.obnevio.survey.solution.helper.IsNetworkAvailable;
import com.obnevio.survey.solution.helper.StatusBarcolor;
import com.obnevio.survey.solution.interfaces.VolleyResponseListener;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.volleymultipart.VolleyUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChangePassword extends AppCompatActivity {
    Button change_password;
    EditText old_password;
    EditText new_password;
    InterstitialAd mInterstitialAd;
    VideoController mVideoController;
    NativeExpressAdView mAdView;

    EditText confirm_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        change_password = findViewById(R.id.change_password);
        old_password = findViewById(R.id.old_pwd);
        new_password = findViewById(R.id.new_pwd);
        confirm_password = findViewById(R.id.confirm_pwd);

        change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks use trimmed text, so a field holding only spaces, such as "   ",
                // counts as empty.
                if (TextUtils.isEmpty(old_password.getText().toString().trim())) {
                    DialogBox.showDialog(ChangePassword.this, "Enter Old Password");
                    return;
                } else if (TextUtils.isEmpty(new_password.getText().toString().trim())) {
                    DialogBox.showDialog(ChangePassword.this, "Enter New Password");
                    return;
                } else if (TextUtils.isEmpty(confirm_password.getText().toString().trim())) {
                    DialogBox.showDialog(ChangePassword.this, "Enter Confirm Password");
                    return;
                } else if (!new_password.getText().toString().trim().equals(confirm_password.getText().toString().trim())) {
                    DialogBox.showDialog(ChangePassword.this, "New Password & Confirm Password not matched");
                    return;
                } else {
                    if (IsNetworkAvailable.isNetworkAvailable(ChangePassword.this)) {
                        // The loader stays up until onError or onResponse hides it.
                        DialogBox.showLoader(ChangePassword.this, false);
                        changePassword();
                    } else {
                        DialogBox.showDialog(ChangePassword.this, "No Internet");
                    }

                }

            }
        });


        // Any saved type other than "Paid User", ignoring case, shows ads.
        if (!SharedPreferenceVariable.loadSavedPreferences(this, AppConstant.SHAR_TYPE).equalsIgnoreCase("Paid User")) {


            // Ad setup failures are caught here and in the next block, so they do not stop the
            // password form from working.
            try {
                mAdView = findViewById(R.id.adView);
                mAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT));

                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

                AdRequest.Builder requestBuilder = new AdRequest.Builder();

                mAdView.loadAd(requestBuilder.build());

            } catch (Exception e) {
            }

            try {

                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                // The listener is attached after loadAd; onAdLoaded shows the interstitial right
                // away through showInterstitial.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        showInterstitial();
                        Log.e("Laoded", "Loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        // A failed load is only logged, with its error code.
                        Log.e("Failed", i + "");
                    }

                });


            } catch (Exception e) {
                Log.e("Loaddinhg", e.toString());
            }


        }


    }

    private void changePassword() {


        VolleyUtils.POST_METHOD(ChangePassword.this, AppConstant.KEY_CHANGE_PASSWORD, params(), new VolleyResponseListener() {
            @Override
            public void onError(String message) {
                DialogBox.hide();
                DialogBox.showDialog(ChangePassword.this, message);

            }

            @Override
            public void onResponse(Object response) {
                // optString returns an empty string when "message" is missing; a body that is not
                // JSON is swallowed after the loader has already been hidden.
                Log.e("LoginRes", response.toString());
                try {
                    DialogBox.hide();
                    JSONObject jresult = new JSONObject(response.toString());

                    String msg = jresult.optString("message");

                    DialogBox.showDialog(ChangePassword.this, msg);


                } catch (Exception e) {

                }

            }
        });
    }


    /**
     * Sends the same trimmed values that passed validation, plus the token from shared
     * preferences; only the key names are logged.
     */
    private Map<String, String> params() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", SharedPreferenceVariable.loadSavedPreferences(this, AppConstant.Shar_token));
        params.put("old_password", old_password.getText().toString().trim());
        params.put("new_password", new_password.getText().toString().trim());
        params.put("confirm_password", confirm_password.getText().toString().trim());
        Log.e("ParamsPassword", params.keySet().toString());

        return params;
    }

    private void showInterstitial() {
        // Shows the ad only once it reports loaded; otherwise nothing happens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarcolor.INSTANCE.setStatusbarColor(this);
    }
}

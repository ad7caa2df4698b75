/*
 * Shows a splash layout for three seconds and then routes the user. MainActivity opens when the
 * "remember" preference is true and the saved userID and password are both non-empty. Otherwise
 * LoginActivity opens. The splash then finishes, so back does not return to it.
 */
package com.obnevio.survey.solution.activity;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.authentication.LoginActivity;
import com.obnevio.survey.solution.helper.StatusBarcolor;
import com.obnevio.survey.solution.utils.DataHandler;

public class SplashActivity extends AppCompatActivity {
    private AlarmManager alarmMgr;
    private final int ALARM_CODE=123;
    private Handler mHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mHandler= new Handler();

        // The delay is 3*1000 = 3000 ms, counted from onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                boolean rememberCheck = DataHandler.getBooleanPreferences("remember");
                Log.e("bb",""+rememberCheck);
                // Example: remember is true and userID is saved, but password is empty, so the
                // user goes to LoginActivity.
                if(rememberCheck && !DataHandler.getStringPreferences("userID").isEmpty() && !DataHandler.getStringPreferences("password").isEmpty())
                {
                    Intent i = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(i);
                }
                // Finishing after either startActivity removes the splash from the back stack.
                finish();
            }
        }, 3*1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarcolor.INSTANCE.setStatusbarColor(this);
    }
}

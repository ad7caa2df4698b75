/*
 * Loads the page saved under "recordURL" into a WebView with JavaScript on. An indeterminate
 * progress dialog covers each page load.
 */
package com.obnevio.survey.solution.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.helper.StatusBarcolor;
import com.obnevio.survey.solution.utils.DataHandler;

public class WebViewActivity extends AppCompatActivity {

    private WebView myWebView;
    private ProgressDialog prDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        myWebView = findViewById(R.id.webView);
        myWebView.loadUrl(DataHandler.getStringPreferences("recordURL"));
        // A colour value of 0 is fully transparent, so the layout behind the WebView shows until
        // the page paints.
        myWebView.setBackgroundColor(0);
        myWebView.getSettings().setJavaScriptEnabled(true);
        // Shown at once for the first load. onPageStarted shows it again for each later navigation
        // and onPageFinished hides it.
        prDialog= ProgressDialog.show(WebViewActivity.this, "", "loading, please wait...", true);
        myWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                prDialog.show();
            }
            @Override
            public void onPageFinished(WebView view, String url) {

                prDialog.dismiss();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarcolor.INSTANCE.setStatusbarColor(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog is not left attached to the window of an activity that is
        // being destroyed.
        prDialog.dismiss();
        super.onDestroy();
    }
}

/*
 * Checks the settings screen, the online record view and the ads through stored preferences: each
 * test writes or reads a preference, then builds a new activity to see it take effect. The
 * workbook test imports through SettingActivity's picker and then builds AddRecordActivity before
 * reading AppConstant's lists. The ads test reads the request counters on the banner and, by
 * reflection, on MainActivity's private interstitial.
 */
package com.obnevio.survey.solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obnevio.survey.solution.activity.AddRecordActivity;
import com.obnevio.survey.solution.activity.MainActivity;
import com.obnevio.survey.solution.activity.SettingActivity;
import com.obnevio.survey.solution.activity.WebViewActivity;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.DataHandler;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Settings, the online record and the ads. */
public class SettingsAdsTest extends Host {

    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void urlIsShownEditedAndSaved() {
        // Stored before the screen is built, because SettingActivity fills the URL field when it
        // is created.
        DataHandler.updatePreferences("recordURL", "https://records.example/lookup");
        SettingActivity screen = settings();
        EditText url = screen.findViewById(R.id.onlineURL);
        assertEquals("https://records.example/lookup", url.getText().toString());
        // The edit button reveals the save button, and saving stores the new text under recordURL.
        screen.findViewById(R.id.editURL).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.saveURL).getVisibility());
        url.setText("https://records.example/v2");
        screen.findViewById(R.id.saveURL).performClick();
        assertEquals("URL Updated", ShadowToast.getTextOfLatestToast());
        assertEquals("https://records.example/v2", DataHandler.getStringPreferences("recordURL"));
    }

    @Test
    public void showDateSwitchIsStoredAndShownAgain() {
        ((Switch) settings().findViewById(R.id.switch_displayDate)).performClick();
        // A new settings screen must show the stored switch state as checked.
        assertTrue(DataHandler.getBooleanPreferences("date_on"));
        assertTrue(((Switch) settings().findViewById(R.id.switch_displayDate)).isChecked());
    }

    @Test
    public void importedReportWorkbookReachesTheFormLists() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        SettingActivity screen = settings();
        screen.findViewById(R.id.reprt_imprt_btn).performClick();
        // A .txt file is refused with a toast; only the .xls pick that follows is imported.
        HomeDrawerTest.pick(screen, downloaded("types.txt", "Report".getBytes()));
        assertEquals("Wrong File Type", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.reprt_imprt_btn).performClick();
        HomeDrawerTest.pick(screen, downloaded("types.xls", workbook(new String[]{"Theft Survey", "Third Party", "Yard", "Acme General"})));
        // AddRecordActivity is built so the checks on AppConstant's report-type and company lists
        // come after the form has set up.
        Robolectric.buildActivity(AddRecordActivity.class).setup();
        assertTrue(AppConstant.getListReportType().contains("Theft Survey"));
        assertTrue(AppConstant.getListCompanyName().contains("Acme General"));
    }

    @Test
    public void onlineRecordLoadsTheStoredUrl() {
        Robolectric.buildActivity(MainActivity.class).setup();
        WebView web = Robolectric.buildActivity(WebViewActivity.class).setup().get().findViewById(R.id.webView);
        // With no URL stored, the page loads AppConstant.onlineRecordURL. After one is stored, a
        // new WebViewActivity loads that one.
        assertEquals(AppConstant.onlineRecordURL, shadowOf(web).getLastLoadedUrl());
        DataHandler.updatePreferences("recordURL", "https://records.example/v3");
        web = Robolectric.buildActivity(WebViewActivity.class).setup().get().findViewById(R.id.webView);
        assertEquals("https://records.example/v3", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void adsAreAskedForUnlessThePlanIsPaid() throws Exception {
        MainActivity free = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On the free plan both the banner and the interstitial, read through its private field,
        // must have made at least one request.
        assertTrue(((AdView) free.findViewById(R.id.adView1)).requests > 0);
        Field interstitial = MainActivity.class.getDeclaredField("mInterstitialAd");
        interstitial.setAccessible(true);
        assertTrue(((InterstitialAd) interstitial.get(free)).requests > 0);

        // Storing the paid plan and rebuilding MainActivity hides the banner, which then makes no
        // requests.
        SharedPreferenceVariable.savePreferences(free, AppConstant.SHAR_TYPE, "Paid User");
        MainActivity paid = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdView banner = paid.findViewById(R.id.adView1);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.requests);
    }
}

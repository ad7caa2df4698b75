/*
 * Runs the home screen: a toolbar, a banner ad and a two-tab pager of list fragments. onCreate
 * stores a default record URL when none is saved. It also checks the saved user type: any type
 * other than "Paid User" (case ignored) loads a banner and an interstitial, while paid users get
 * the banner hidden. onResume rebuilds the pager each time and reopens the tab that onPause
 * remembered. The user must press back twice within two seconds to leave.
 */
package com.obnevio.survey.solution.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.adapters.MainFragmentPagerAdapter;
import com.obnevio.survey.solution.fragments.FragmentBillList;
import com.obnevio.survey.solution.fragments.FragmentInternalList;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.DataHandler;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable; a back press
     * reaches the default handling only while it is true.
     */
    boolean doubleBackToExitPressedOnce = false;
    Context context;

    /**
     * Index of the page shown when the activity last paused. It starts at 0, the first tab, and is
     * reapplied after onResume rebuilds the pager.
     */
    private int tabPositon = 0;

    /**
     * Refilled on every onResume in a fixed order, internal list first and bill list second, which
     * decides which tab each index opens.
     */
    List<Fragment> fragmentList;
    ViewPager viewPager;

    AdView adview;
    InterstitialAd mInterstitialAd;
    private static final int PERMISSION_REQUEST_CODE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.home);
        adview = findViewById(R.id.adView1);
        context = this;

        String url = DataHandler.getStringPreferences("recordURL");
        // Seeds the status-lookup page when nothing is saved. WebViewActivity loads this
        // preference and SettingActivity shows and edits it, so a URL saved there as empty is
        // reset here on the next launch.
        if (url.equals(null) || url.equals("")) {
            DataHandler.updatePreferences("recordURL", "https://parivahan.gov.in/rcdlstatus/vahan/rcstatus.xhtml");
        }

       String userType = SharedPreferenceVariable.loadSavedPreferences(MainActivity.this, AppConstant.SHAR_TYPE);
        // Ads load for any saved type except "Paid User"; the else branch only hides the banner
        // view.
        if (!userType.equalsIgnoreCase("Paid User")) {
            Log.e("Ptypee", userType);
            try {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                // Start loading the ad in the background.

                adview.loadAd(adRequest);
                // Both callbacks only log, so a failed banner leaves the view in place with
                // nothing in it.
                adview.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        Log.e("Failed", "" + errorCode);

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
                mInterstitialAd = new InterstitialAd(this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdRequest adRequest1 = new AdRequest.Builder()
                        .build();

                // Load ads into Interstitial Ads
                mInterstitialAd.loadAd(adRequest1);
                // The interstitial is shown at once from onAdLoaded, so it appears whenever
                // loading completes rather than at a chosen point in the flow.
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
        } else {
            adview.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("Main", "Main");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fresh fragments and a fresh adapter on each resume mean the lists are rebuilt whenever
        // the screen comes back to the front.
        fragmentList = new ArrayList<>();
        FragmentInternalList fragmentLocalList = FragmentInternalList.newInstance(context);
        fragmentList.add(fragmentLocalList);

        FragmentBillList fragmentExternalList = FragmentBillList.newInstance(context);
        fragmentList.add(fragmentExternalList);

        viewPager = findViewById(R.id.viewpager);
        MainFragmentPagerAdapter fragmentPagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, this);
        viewPager.setAdapter(fragmentPagerAdapter);
        // Without this the new adapter would open on page 0. For example, leaving from the bill
        // tab saves 1 in onPause, and this line returns the user to that tab.
        viewPager.setCurrentItem(tabPositon);
        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        // The tabs take their labels from the adapter's page titles and stay in step with swipes
        // in the pager.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // viewPager is first assigned in onResume, which always runs before onPause, so it is set
        // by the time this line reads it.
        tabPositon = viewPager.getCurrentItem();
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 0 s shows the toast, a second press at 1.5 s exits, but a press at
        // 2.5 s only shows the toast again because the flag was cleared at 2 s.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;

            }
        }, 2000);
    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    public void getASCII_value(String pass, int position) {
        try {
            for (int i = 0; i < pass.length(); i++) {
                pass.substring(i);
            }
        } catch (Exception e) {

        }

    }


}

/*
 * Checks where SplashActivity sends the user after its three-second delay, based on the remember,
 * userID and password preferences. With none of them stored, or with remember and user but no
 * password, it leads to LoginActivity; with all three it leads to MainActivity with its two tabs.
 */
package com.obnevio.survey.solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obnevio.survey.solution.activity.MainActivity;
import com.obnevio.survey.solution.activity.SplashActivity;
import com.obnevio.survey.solution.authentication.LoginActivity;
import com.obnevio.survey.solution.utils.DataHandler;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The start leads a new user to log in and a remembered user home. */
public class StartTest extends Host {

    /**
     * Advances the clock past the splash delay, requires the splash to be finishing, and returns
     * the activity it started.
     */
    private Activity startAndWait() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return launchNext(splash);
    }

    @Test
    public void newUserLandsOnLogin() throws Exception {
        assertEquals(LoginActivity.class, startAndWait().getClass());
    }

    @Test
    public void rememberedUserLandsHomeWithBothTabs() throws Exception {
        // Remember, user ID and password are all stored, so the splash goes straight to the home
        // screen.
        DataHandler.updatePreferences("remember", true);
        DataHandler.updatePreferences("userID", "surveyor@example.com");
        DataHandler.updatePreferences("password", "secret1");
        Activity home = startAndWait();
        assertEquals(MainActivity.class, home.getClass());
        TabLayout tabs = home.findViewById(R.id.sliding_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Saved Records", tabs.getTabAt(0).getText().toString());
        assertEquals(View.VISIBLE, ((ViewPager) home.findViewById(R.id.viewpager)).getVisibility());
    }

    @Test
    public void rememberWithoutStoredPasswordAsksToLogIn() throws Exception {
        DataHandler.updatePreferences("remember", true);
        DataHandler.updatePreferences("userID", "surveyor@example.com");
        assertEquals(LoginActivity.class, startAndWait().getClass());
    }
}

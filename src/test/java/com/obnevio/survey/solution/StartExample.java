package com.obnevio.survey.solution;

import android.app.Activity;
import android.content.Intent;

import com.obnevio.survey.solution.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;

/**
 * The app's start, as a phone runs it: the launcher opens SplashActivity, its 3 s pass, and the
 * screen it lands on opens. Saves both screens under target/screens/ and prints where it landed.
 * Run it with: mvn test -Dtest=StartExample (plus the README's -Dtest.jvm setting).
 */
public class StartExample extends Host {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.obnevio.survey.solution", SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        screenshot(splash, new File("screens/splash.png"));
        waitFor(Duration.ofSeconds(3));
        Activity landed = launchNext(splash);
        File shot = screenshot(landed, new File("screens/" + landed.getClass().getSimpleName() + ".png"));
        System.out.println("The app landed on " + landed.getClass().getSimpleName() + " (" + shot.getAbsolutePath() + ")");
    }
}

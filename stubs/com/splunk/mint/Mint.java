// Stand-in for Splunk Mint crash reporting: the service is not rebuilt here; it does nothing.
package com.splunk.mint;

import android.app.Application;

/** Crash reporting; no report is sent. */
public class Mint {
    public static void initAndStartSession(Application application, String apiKey) {
    }
}

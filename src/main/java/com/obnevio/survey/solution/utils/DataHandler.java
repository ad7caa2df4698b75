package com.obnevio.survey.solution.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's login and settings preferences. AppController builds it once at
 * start; every static call reads or writes that one store.
 */
public class DataHandler {
    private static final String PREF_NAME = "data_handler";
    private static SharedPreferences preferences;

    public DataHandler(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringPreferences(String key) {
        return preferences.getString(key, "");
    }

    public static boolean getBooleanPreferences(String key) {
        return preferences.getBoolean(key, false);
    }

    public static void updatePreferences(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void updatePreferences(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void deleteFullPreference() {
        preferences.edit().clear().apply();
    }
}

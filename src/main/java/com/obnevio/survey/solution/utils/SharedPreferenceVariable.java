/*
 * Reads and writes string values in one private preferences file, opening it by name on each call
 * so any Context works; ClearSharePref removes every key in that file.
 */
package com.obnevio.survey.solution.utils;

import android.content.Context;

/**
 * The signed-in user's details (type, name, e-mail, mobile, token, licence) in the preferences
 * file AppConstant.FILE_NAME_SHARED_PREF.
 */
public class SharedPreferenceVariable {

    public static void savePreferences(Context context, String key, String value) {
        // apply writes to disk in the background, while the in-memory value is visible to the next
        // read at once.
        context.getSharedPreferences(AppConstant.FILE_NAME_SHARED_PREF, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }

    public static String loadSavedPreferences(Context context, String key) {
        // A missing key reads as an empty string.
        return context.getSharedPreferences(AppConstant.FILE_NAME_SHARED_PREF, Context.MODE_PRIVATE)
                .getString(key, "");
    }

    public static void ClearSharePref(Context context) {
        context.getSharedPreferences(AppConstant.FILE_NAME_SHARED_PREF, Context.MODE_PRIVATE)
                .edit().clear().apply();
    }
}

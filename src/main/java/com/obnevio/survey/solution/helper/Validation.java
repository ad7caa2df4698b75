package com.obnevio.survey.solution.helper;

import android.util.Patterns;

/** Checks on what the user types. */
public class Validation {

    public static boolean checkEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}

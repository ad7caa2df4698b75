/*
 * Hides or shows the on-screen keyboard through the system InputMethodManager.
 */
package com.obnevio.survey.solution.helper;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public class Hide_ShowKeyboard {

    public static void hideSoftKeyboard(Context context) {
        // The context must be an AppCompatActivity. With no focused view there is no window token,
        // so the call does nothing.
        if (((AppCompatActivity) context).getCurrentFocus() != null){

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((AppCompatActivity) context).getCurrentFocus().getWindowToken(), 0);

        }

    }
    public static void showSoftKeyboard(Context context)
    {
        InputMethodManager imm=(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than sets, so a call made while the keyboard is already up may hide
        // it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

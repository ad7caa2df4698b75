/*
 * Builds and shows three kinds of dialog through static calls: a full-screen error dialog whose
 * message is also logged, a loader dialog kept in a shared static field, and a non-cancelable
 * alert with a single Ok button. Only the loader has shared state. showLoader stores it and hide
 * dismisses whatever was stored last, so callers pair each showLoader with a later hide.
 */
package com.obnevio.survey.solution.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obnevio.survey.solution.R;

public class DialogBox {
    /**
     * Holds the last loader built by showLoader. Each call replaces it, so hide reaches only the
     * newest loader, and the field stays null until showLoader first runs.
     */
    private static Dialog mDialog;

    /**
     * Logs the message at error level, then shows it in the errordialog layout. The dialog is
     * cancelable, and the tvOk view also dismisses it.
     */
    public static void showDialog(final Context context, String message) {
        Log.e("error", message);

        final Dialog dialog = new Dialog(context, R.style.full_screen_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.errordialog);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Starts from the window's current attributes so that only width and height change; both
        // fill the parent here, so the dialog covers the screen.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // This mode is set last, so the hidden-keyboard mode is the one the window keeps.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // These views are looked up after setContentView, so errordialog must contain tvTitle and
        // tvOk or these calls fail on a null view.
        TextView text = dialog.findViewById(R.id.tvTitle);
        text.setText(message);
        dialog.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Shows dialog_loader at full width and content height and returns it. When cancelable is
     * false, only hide or the returned Dialog can close it.
     */
    public static Dialog showLoader(Activity activity, boolean cancelable) {
        mDialog = new Dialog(activity);
        mDialog.setCancelable(cancelable);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(R.layout.dialog_loader);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = mDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        mDialog.show();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        return mDialog;

    }


    /**
     * Dismisses the loader stored by the most recent showLoader; calling this before any
     * showLoader reaches a null field.
     */
    public static void hide() {
        mDialog.dismiss();
    }


    /**
     * The alert cannot be cancelled by back or by an outside touch; only the Ok button dismisses
     * it.
     */
    public static void ShowAlertDialogs(Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }
                );
        AlertDialog alert = builder.create();
        alert.show();
        // The positive button is fetched after show(), once the dialog has built its views, and is
        // recoloured from R.color.colorPrimaryDark.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));

    }


}

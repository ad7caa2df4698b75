/*
 * Tints the calling activity's status bar with the app's primary colour on Lollipop and later; on
 * older versions nothing changes.
 */
package com.obnevio.survey.solution.helper

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS

import com.obnevio.survey.solution.R

object StatusBarcolor {
    fun setStatusbarColor(context: Context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The cast throws ClassCastException unless the context is an Activity.
            val window: Window = (context as Activity).window
            // The window must draw system bar backgrounds for statusBarColor to show.
            window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = context.resources.getColor(R.color.colorPrimary)
        }
    }
}

/*
 * Callback that carries a date string together with an int index.
 */
package com.obnevio.survey.solution.interfaces;

public interface OnDateCompleteListener {
    public void onDateComplete(String date, int index);
}

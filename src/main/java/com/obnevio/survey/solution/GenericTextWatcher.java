/*
 * Reformats an EditText into a DD/MM/YYYY date as the user types. Digits are kept, gaps are filled
 * from the DDMMYYYY placeholder, and a full eight digits are clamped into a real date. The watcher
 * writes back into the field it watches and keeps its last output in current, so it can ignore
 * that change. When built for FragmentPolicyDetail or FragmentCommercialVehicleDetail, it reports
 * finished dates to that fragment together with a constructor-chosen int.
 */
package com.obnevio.survey.solution;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.obnevio.survey.solution.fragments.FragmentCommercialVehicleDetail;
import com.obnevio.survey.solution.fragments.FragmentPolicyDetail;
import com.obnevio.survey.solution.interfaces.OnDateCompleteListener;

import java.util.Calendar;

public class GenericTextWatcher implements TextWatcher {
    /**
     * Holds the last text this watcher wrote; incoming text equal to it is the echo of setText and
     * is skipped.
     */
    private String current = "";
    private String ddmmyyyy = "DDMMYYYY";
    private Calendar cal = Calendar.getInstance();
    EditText date;
    OnDateCompleteListener onDateCompleteListener;
    private boolean isCallback;
    int value;
    public GenericTextWatcher(EditText date,Fragment fragment) {
        this.date = date;
        date.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Only these two fragment types are cast to OnDateCompleteListener. Any other fragment
        // leaves isCallback false, and no callback is made.
        if(fragment instanceof FragmentPolicyDetail || fragment instanceof FragmentCommercialVehicleDetail){
            onDateCompleteListener=(OnDateCompleteListener) fragment;
            isCallback=true;
        }

    }

    public GenericTextWatcher(EditText date, Fragment fragment, int i) {
        this.date=date;
        date.setInputType(InputType.TYPE_CLASS_NUMBER);
        value=i;
        if(fragment instanceof FragmentPolicyDetail || fragment instanceof FragmentCommercialVehicleDetail){
            onDateCompleteListener=(OnDateCompleteListener) fragment;
            isCallback=true;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (!s.toString().equals(current)) {
            // Placeholder letters and slashes are dropped, so "12/MM/YYYY" cleans to "12".
            String clean = s.toString().replaceAll("[^\\d.]", "");
            String cleanC = current.replaceAll("[^\\d.]", "");

            int cl = clean.length();
            // The cursor gets one extra place per slash before it: 2 or 3 digits add 1, and 4 or
            // more add 2. For example, 5 digits put the cursor at 7.
            int sel = cl;
            for (int i = 2; i <= cl && i < 6; i += 2) {
                sel++;
            }
            // A deleted slash or placeholder leaves the digits as they were: step back over it.
            if (clean.equals(cleanC)) sel--;

            if (clean.length() < 8){
                // For example, "120" becomes "120MYYYY", then "12/0M/YYYY" below.
                clean = clean + ddmmyyyy.substring(clean.length());
            }else{
                //This part makes sure that when we finish entering numbers
                //the date is correct, fixing it otherwise
                int day  = Integer.parseInt(clean.substring(0,2));
                int mon  = Integer.parseInt(clean.substring(2,4));
                int year = Integer.parseInt(clean.substring(4,8));

                mon = mon < 1 ? 1 : mon > 12 ? 12 : mon;
                // reset the day so a late current day cannot roll the month over
                cal.set(Calendar.DAY_OF_MONTH, 1);
                cal.set(Calendar.MONTH, mon-1);
                year = (year<1900)?1900:(year>2100)?2100:year;
                cal.set(Calendar.YEAR, year);
                // ^ first set year for the line below to work correctly
                //with leap years - otherwise, date e.g. 29/02/2012
                //would be automatically corrected to 28/02/2012

                day = (day < 1) ? 1 : (day > cal.getActualMaximum(Calendar.DATE))? cal.getActualMaximum(Calendar.DATE):day;
                // Worked case: the digits 31022021 give month 2, year 2021 and February's maximum
                // of 28, so the result is 28022021.
                clean = String.format("%02d%02d%02d",day, mon, year);
            }

            clean = String.format("%s/%s/%s", clean.substring(0, 2),
                    clean.substring(2, 4),
                    clean.substring(4, 8));

            sel = sel < 0 ? 0 : sel;
            current = clean;
            date.setText(current);
            date.setSelection(sel < current.length() ? sel : current.length());
            // Fires only when the incoming text was 11 characters, one more than the 10-character
            // formatted date.
            if(s.length()==11&&isCallback){
                Log.e("length",""+s.length());
                onDateCompleteListener.onDateComplete(current,value);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {


    }


}

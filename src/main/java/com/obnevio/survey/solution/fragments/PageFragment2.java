/*
 * Provides a page fragment that inflates the fragment_page2 layout and does nothing else with it;
 * its page number comes from arguments set by newInstance and read in onCreate.
 */
package com.obnevio.survey.solution.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.obnevio.survey.solution.R;

import java.util.ArrayList;

public class PageFragment2 extends Fragment {
    public static final String ARG_PAGE = "ARG_PAGE";
    ArrayAdapter spinnerArrayAdapter1, spinnerArrayAdapter2;
    ArrayList<String> spinnerArray1, spinnerArray2;
    Spinner spinner_insurance_company, spinner_policy_type;
    private int mPage;
    private Context context;

    /**
     * Stores the page under ARG_PAGE in the arguments Bundle and keeps the context in a field.
     */
    public static PageFragment2 newInstance(Context context, int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        PageFragment2 fragment = new PageFragment2();
        fragment.context = context;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments set by newInstance; without them getArguments() returns null.
        mPage = getArguments().getInt(ARG_PAGE);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_page2, container, false);
        return view;
    }


}

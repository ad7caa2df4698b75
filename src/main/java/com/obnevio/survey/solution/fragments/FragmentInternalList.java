/*
 * Lists the records returned by DBHelper.getAllRecords in a ListView, with a search box that
 * filters the list adapter and a floating button that opens AddRecordActivity. The list is first
 * loaded while the view is created and is loaded again on every onResume, so records added in
 * AddRecordActivity show up when the user returns. When the query returns no rows, the list is
 * hidden and the empty-record text is shown instead. No new adapter is built in that case, so
 * search typing only filters once some adapter exists.
 */
package com.obnevio.survey.solution.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.activity.AddRecordActivity;
import com.obnevio.survey.solution.adapters.ListModel;
import com.obnevio.survey.solution.adapters.MyAdapter;
import com.obnevio.survey.solution.utils.CopyFileService;
import com.obnevio.survey.solution.utils.DBHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class FragmentInternalList extends Fragment implements View.OnClickListener {

    public static final String ARG_PAGE = "ARG_PAGE";
    FloatingActionButton fab;
    private ListView lv_savedRecord;
    private TextView tv_noRecord;
    private Context context;
    ListModel listModel;
    private MyAdapter adapter;
    private ArrayList<ListModel> listModels = new ArrayList<>();
    private EditText etSearch;

    /**
     * No argument Bundle is set. The only state is the context passed in, which displayRecords
     * later hands to MyAdapter.
     */
    public static FragmentInternalList newInstance(Context con) {
        FragmentInternalList fragment = new FragmentInternalList();
        fragment.context = con;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_home, container, false);
        initView(view);

        // Hide the keyboard if a view has focus
        View view1 = getActivity().getCurrentFocus();
        if (view1 != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
        }


        return view;
    }

    private void initView(View view) {
        lv_savedRecord = view.findViewById(R.id.lv_savedRecord);
        tv_noRecord = view.findViewById(R.id.noRecord);
        etSearch = view.findViewById(R.id.etSearch);
        fab = view.findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AddRecordActivity.class));
            }
        });

        displayRecords();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Each keystroke passes the whole current search text to the adapter's filter.
                // Before the first adapter exists, input is ignored.
                if (adapter != null)
                    adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        fab.requestFocus();
        fab.setFocusableInTouchMode(true);
    }

    /**
     * Rebuilds the adapter from a fresh database read on every call, replacing the previous one. A
     * non-empty result shows the list, and an empty one shows the no-record text.
     */
    void displayRecords() {
        DBHelper dbHelper = new DBHelper(getActivity());

        dbHelper.getAllRecords();
        listModels = dbHelper.getAllRecords();
        if (listModels.size() > 0) {

            // MyAdapter is given both the stored context and the activity, together with the
            // "myRecords" label.
            adapter = new MyAdapter(context, getActivity(), listModels, "myRecords");
            lv_savedRecord.setAdapter(adapter);
            lv_savedRecord.setVisibility(View.VISIBLE);
            tv_noRecord.setVisibility(View.GONE);
        } else {
            lv_savedRecord.setVisibility(View.GONE);
            tv_noRecord.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here picks up rows saved while another screen was in front. On first display
        // it runs right after the load done in onCreateView.
        displayRecords();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Starts CopyFileService from the host activity. Any exception is caught and dropped, so the
     * caller is not told whether the start failed.
     */
    public void startService(){
        try {
            getActivity().startService(new Intent(getActivity(), CopyFileService.class));
        } catch (Exception e) {
        }
    }
}

package com.obnevio.survey.solution.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.adapters.BillListAdapter;
import com.obnevio.survey.solution.adapters.ListModel;
import com.obnevio.survey.solution.utils.AppConstant;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Row;

/**
 * Lists registration and policy numbers read from the .xls files in the imported bill folder,
 * filtered by the search box.
 */
public class FragmentBillList extends Fragment implements View.OnClickListener {

    private static final String TAG = "External Record";
    public static final String ARG_PAGE = "ARG_PAGE";

    ListModel listModel;
    FloatingActionButton fab;
    private Context context;
    private ListView lv_savedRecord;
    private ArrayList<ListModel> listModels;
    private BillListAdapter adapter;
    private TextView tv_noRecord;
    private EditText etSearch;

    /**
     * No arguments are set. The stored context is what readExcelFile passes to the adapter.
     */
    public static FragmentBillList newInstance(Context context) {

        FragmentBillList fragment = new FragmentBillList();
        fragment.context = context;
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
        return view;
    }

    /**
     * The second setType replaces the first, so all file types are offered. The picker is started
     * from the activity, so BaseActivity gets the result with the given request code.
     */
    public void openFolder(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT); //using get content
        intent.setType("application/vnd.ms-excel");
        intent.setType("*/*");//Using the * (asterisk or wildcard) all file types are shown

        try {
            getActivity().startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "No file explorer installed.", Toast.LENGTH_SHORT).show();
        }
    }


    private void initView(View view) {
        lv_savedRecord = view.findViewById(R.id.lv_savedRecord);
        tv_noRecord = view.findViewById(R.id.noRecord);
        etSearch = view.findViewById(R.id.etSearch);


        fab = view.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFolder(AppConstant.REQUEST_BILL_FILE);
            }
        });

        // Runs when the view is created and again in onResume, re-reading every file each time.
        displayRecords();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // adapter stays null when the bill folder does not exist, so typing then filters
                // nothing.
                if (adapter != null)
                    adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    void displayRecords() {
        // readExcelFile returns either a row count in decimal or a message. A message fails to
        // parse, and count falls back to 0.
        String reader = readExcelFile(context);
        int count;
        try {
            count = Integer.parseInt(reader);
        } catch (NumberFormatException e) {
            // Storage was not readable, so there are no records to show
            count = 0;
        }

        if (count > 0)
            tv_noRecord.setVisibility(View.GONE);
        else
            tv_noRecord.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        displayRecords();
    }



    public static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState)) {
            return true;
        }
        return false;
    }

    public static boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(extStorageState)) {
            return true;
        }
        return false;
    }

    /**
     * listModels is replaced on every call. If the folder is absent, the list view keeps its
     * earlier adapter and the count is 0. Only names ending exactly in lowercase ".xls" are read;
     * ".XLS" and ".xlsx" are skipped. A missing cell in column 1 or 2 reads as blank, and a file
     * that cannot be read is skipped.
     */
    private String readExcelFile(Context context) {

        if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
            return "Storage not available or read only";
        }
        try {

            listModels = new ArrayList<ListModel>();

            File file = new File(AppConstant.IMPORTED_BILL_Path);
            if (file.exists()) {
                File[] files = file.listFiles();
                for (File f : files) {
                    String filename = f.getName();
                    if (filename.endsWith(".xls")) {
                        try {
                            File file1 = new File(file, filename);
                            FileInputStream myInput = new FileInputStream(file1);

                            // Create a POIFSFileSystem object
                            POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);

                            // Create a workbook using the File System
                            HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);

                            // Get the first sheet from workbook
                            HSSFSheet mySheet = myWorkBook.getSheetAt(0);

                            Iterator<Row> rowIter = mySheet.rowIterator();


                            // The first row is the header and is skipped
                            if (rowIter.hasNext()) {
                                HSSFRow myRow = (HSSFRow) rowIter.next();
                                while (rowIter.hasNext()) {
                                    myRow = (HSSFRow) rowIter.next();
                                    myRow.cellIterator();
                                    ListModel listModel = new ListModel();
                                    // Cell indexes are zero-based, so these are the second and third
                                    // columns.
                                    listModel.setRegistration_no(myRow.getCell(1, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString());
                                    listModel.setPolicy_no(myRow.getCell(2, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString());
                                    listModel.setFileName(filename);
                                    listModels.add(listModel);
                                }
                            }
                        } catch (Exception e) {
                            // an unreadable file is skipped, the others are still listed
                            e.printStackTrace();
                        }
                    }
                }
                // The adapter is rebuilt once, after all files are read. For example, one file
                // with a header and two rows gives two entries and returns "2".
                adapter = new BillListAdapter(context, getActivity(), listModels);
                lv_savedRecord.setAdapter(adapter);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return "" + listModels.size();
    }

    /**
     * This listener is not attached to any view here; the fab uses its own listener.
     */
    @Override
    public void onClick(View v) {
        v.getId();
    }


}

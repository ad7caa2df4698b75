/*
 * Runs the policy-detail page of a multi-page survey form, moving field values to and from the
 * AppController application object, which holds them between pages. onCreateView builds the views
 * through initView and refills them with editData when AppConstant.IS_EDITED is set. It then fills
 * the two spinners and seeds the from and to dates. Microphone buttons start speech recognition
 * with a request code per field, and onActivityResult maps each code back to its field. setData
 * copies every field into AppController, and the save button follows it with
 * ViewUtil.inserOrupdate.
 */
package com.obnevio.survey.solution.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obnevio.survey.solution.GenericTextWatcher;
import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.databinding.FragmentPolicyDetailBinding;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.AppController;
import com.obnevio.survey.solution.utils.DBHelper;
import com.obnevio.survey.solution.interfaces.OnDateCompleteListener;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.utils.ViewUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class FragmentPolicyDetail extends Fragment implements View.OnClickListener, OnDateCompleteListener {

    ImageView calenderFrom, calenderTO, camera_insured, camera_address, camera_claim_no;
    Spinner spinner_policy_type, spinner_insurance_company;
    /**
     * Raw adapters. addInsuranceName replaces the company adapter when a name is added.
     */
    ArrayAdapter adapterPolicyType,adapterInsuranceComapny;
    private Context context;

    private DBHelper dbHelper;

    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back into
     * mPage.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    EditText et_policy_period_to, et_mobile_no, et_idv, et_policy_no, et_address, et_claim_no,et_policy_period_from,et_insured;
    private int mPage, mYear, mMonth, mDay;
    FloatingActionButton btn_save;
    /**
     * Each request code goes to startActivityForResult in speechToText and picks the target field
     * in onActivityResult, so the values must stay distinct from each other.
     */
    private int REQUEST_IDV = 100;
    private int REQUEST_INSURED = 101;
    private int REQUEST_CLAIMNUM = 102;
    private int REQUEST_ADDRESS = 103;
    private int REQUEST_MOBILE = 104;
    private int REQUEST_INSURANCE_BRANCH = 202;
    private int REQUEST_APOINTMENT_OFFICE = 203;

    /**
     * Assigned in onCreateView before initView runs, because initView already reads views such as
     * ivAdd and the microphone icons through it.
     */
    private FragmentPolicyDetailBinding binding;
    /**
     * Kept as a field so the click listeners inside the dialog and onDestroy can reach the same
     * dialog.
     */
    private Dialog addInsuranceDialog;



    /**
     * This is the only place context is set.
     */
    public static FragmentPolicyDetail newInstance(Context context, int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FragmentPolicyDetail fragment = new FragmentPolicyDetail();
        fragment.context = context;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was built with arguments, as
        // newInstance does. Otherwise this line throws a NullPointerException.
        mPage = getArguments().getInt(ARG_PAGE);

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView, which mixes findViewById lookups with binding
        // fields.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_policy_detail, container, false);
        View rootView = binding.getRoot();
        initView(rootView);
        dbHelper= new DBHelper(getActivity());
        // editData sets the text fields now, but it posts the spinner selections and dates so they
        // run after this method has attached the adapters and set the default dates.
        if (AppConstant.IS_EDITED) {
            editData();
        }

        btn_save.requestFocus();
        btn_save.setFocusableInTouchMode(true);

        // Spinner positions follow the order of AppConstant.getListPolicyType(), and editData
        // relies on that order when it maps a stored value back to a position with indexOf.
        adapterPolicyType = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, AppConstant.getListPolicyType());
        spinner_policy_type.setAdapter(adapterPolicyType);
        adapterPolicyType.notifyDataSetChanged();

        //Add Insurance Name
        adapterInsuranceComapny = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, AppConstant.getListCompanyName());
        spinner_insurance_company.setAdapter(adapterInsuranceComapny);

        // Sets the from field through ViewUtil.showDate. The next line derives the to field from
        // whatever text the from field then holds. In edit mode, the runnable posted by editData
        // later overwrites both fields.
        ViewUtil.showDate(et_policy_period_from);

        et_policy_period_to.setText(ViewUtil.getOneYerarLaterDate(et_policy_period_from.getText().toString(), getContext()));

        // Ads load only when the saved SHAR_TYPE is not "Paid User", compared without regard to
        // case. Paid users get the ad view hidden instead.
        if (!SharedPreferenceVariable.loadSavedPreferences(getActivity(), AppConstant.SHAR_TYPE).equalsIgnoreCase("Paid User")) {
            // Any exception while requesting an ad is swallowed, so the page still shows without
            // one.
            try {

                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.loadAd(adRequest);
                // The listener only logs the outcome. A failed load leaves the form working as
                // usual.
                binding.adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        Log.e("Failed", "" + errorCode);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e("Loaded", "loaded");
                    }
                });
            } catch (Exception e) {

            }
        } else {
            binding.adView.setVisibility( View.GONE );
        }
        return rootView;
    }

    private void getInsuranceNaem() {
        dbHelper.getInsuranceCompanyName();
    }

    /**
     * Looks up the views, hides the save button, locks the policy number field and sends every
     * click to onClick, so each clickable ID needs a case there.
     */
    void initView(View rootView) {
        et_policy_period_from = rootView.findViewById(R.id.policy_period);
        et_policy_period_to = rootView.findViewById(R.id.policy_period_to);
        et_insured = rootView.findViewById(R.id.insured);

        et_mobile_no = rootView.findViewById(R.id.mobile_no);
        et_idv = rootView.findViewById(R.id.idv);

        et_policy_no = rootView.findViewById(R.id.policy_no);
        et_address = rootView.findViewById(R.id.address);
        et_claim_no = rootView.findViewById(R.id.claim_no);

        calenderFrom = rootView.findViewById(R.id.calenderFrom);
        calenderTO = rootView.findViewById(R.id.calenderTO);
        camera_insured = rootView.findViewById(R.id.camera_insured);
        camera_address = rootView.findViewById(R.id.camera_address);
        camera_claim_no = rootView.findViewById(R.id.camera_claim_no);

        calenderTO = rootView.findViewById(R.id.calenderTO);
        calenderTO = rootView.findViewById(R.id.calenderTO);
        spinner_policy_type = rootView.findViewById(R.id.spinner_policy_type);
        spinner_insurance_company = rootView.findViewById(R.id.spinner_insurance_company);

        btn_save = rootView.findViewById(R.id.btn_save);
        btn_save.setVisibility(View.GONE);

        // The policy number cannot be typed here. It arrives only through setPolicyNo, which reads
        // it from AppController.
        et_policy_no.setEnabled(false);

        calenderFrom.setOnClickListener(this);
        calenderTO.setOnClickListener(this);

        camera_insured.setOnClickListener(this);
        camera_address.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        camera_claim_no.setOnClickListener(this);

        // Tapping either date field opens the same picker as its calendar icon.
        et_policy_period_from.setOnClickListener(this);
        et_policy_period_to.setOnClickListener(this);

        btn_save.setOnClickListener(this);


        binding.ivMicIdv.setOnClickListener(this);
        binding.ivMicAddress.setOnClickListener(this);
        binding.ivMicInsured.setOnClickListener(this);
        binding.ivMicClaimNumber.setOnClickListener(this);
        binding.ivMobile.setOnClickListener(this);
        binding.ivInsurancebranch.setOnClickListener(this);
        binding.ivApointmentOffice.setOnClickListener(this);

        // The watcher gets this fragment as its OnDateCompleteListener, which ties edits of the
        // from date to onDateComplete.
        et_policy_period_from.addTextChangedListener(new GenericTextWatcher(et_policy_period_from, this));

    }

    /**
     * Every value has its commas replaced with spaces before it is stored, e.g. "12,500" becomes
     * "12 500". A spinner with no selection stores an empty value.
     */
    public void setData() {
        // An exception from any setter, for example when getActivity() returns null after detach,
        // is swallowed. The values stored before the failing line stay stored, and the rest are
        // skipped.
        try {
            Log.e("Idcv",et_idv.getText().toString());
            ((AppController) getActivity().getApplication()).setPolicyPeriodFrom(et_policy_period_from.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setPolicyPeriodTO(et_policy_period_to.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setInsured(binding.insured.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setMobileNo(et_mobile_no.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setIdv(et_idv.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setAddress(et_address.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setClaimNo(et_claim_no.getText().toString().replaceAll(",", " "));

            ((AppController) getActivity().getApplication()).setPolicyType(Objects.toString(spinner_policy_type.getSelectedItem(), "").replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setInsuranceCompany(Objects.toString(spinner_insurance_company.getSelectedItem(), "").replaceAll(",", " "));


            ((AppController) getActivity().getApplication()).setInsurance_branch(binding.exInsuranceBranch.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setApointment_office(binding.exApointmentOffc.getText().toString().replaceAll(",", " "));

        } catch (Exception e) {
        }

    }


    /**
     * Reverse of setData: it reads AppController back into the views. Text fields are set at once,
     * while the spinner selections and the two dates are deferred.
     */
    public void editData() {

        et_mobile_no.setText(((AppController) getActivity().getApplication()).getMobileNo());
        et_idv.setText(((AppController) getActivity().getApplication()).getIdv());
        et_address.setText(((AppController) getActivity().getApplication()).getAddress());
        et_claim_no.setText(((AppController) getActivity().getApplication()).getClaimNo());

        binding.exInsuranceBranch.setText(((AppController) getActivity().getApplication()).getInsurance_branch());
        binding.exApointmentOffc.setText(((AppController) getActivity().getApplication()).getApointment_office());
        binding.insured.setText(((AppController) getActivity().getApplication()).getInsured());

        // Read before posting so the runnable captures plain strings instead of querying
        // AppController later.
        String policyType = ((AppController) getActivity().getApplication()).getPolicyType();
        String insurance = ((AppController) getActivity().getApplication()).getInsuranceCompany();

        // new Handler() binds to the current thread's looper, so the runnable runs only after
        // onCreateView returns. By then the spinners have adapters and the default dates are
        // already set, so the stored values win.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // A stored value that is absent from the current list, such as an empty string,
                // leaves the spinner on its current selection.
                if (AppConstant.getListPolicyType().contains(policyType)) {
                    int index = AppConstant.getListPolicyType().indexOf(policyType);
                    // The false argument selects the item without animation.
                    spinner_policy_type.setSelection(index, false);
                }

                if (AppConstant.getListCompanyName().contains(insurance)) {
                    int index = AppConstant.getListCompanyName().indexOf(insurance);
                    spinner_insurance_company.setSelection(index, false);
                }

                // The dates are set last, so they replace the defaults that onCreateView wrote
                // from ViewUtil.showDate.
                et_policy_period_from.setText(((AppController) getActivity().getApplication()).getPolicyPeriodFrom());
                et_policy_period_to.setText(((AppController) getActivity().getApplication()).getPolicyPeriodTO());
            }
        });

    }

    @Override
    public void onClick(View v) {

        // A single handler serves every listener registered in initView, switching on the view ID.
        switch (v.getId()) {
            case R.id.btn_save:
                // setData must run first so that ViewUtil.inserOrupdate sees the current field
                // values in AppController.
                setData();
                ViewUtil.inserOrupdate(getActivity());
                break;
            case R.id.calenderFrom:

                // The to field is passed along with the from field, so the from-date picker can
                // update both.
                ViewUtil.setDatePolicyFrom(et_policy_period_from, getContext(), et_policy_period_to);
                et_policy_period_from.requestFocus();
                break;

            // The calendar icon and the to field share this case, so both open the same picker.
            case R.id.calenderTO:
            case R.id.policy_period_to:
                ViewUtil.setDate(et_policy_period_to, getContext());

                break;

            case R.id.camera_address:
                // The camera icons pass the page key "PolicyDetail" and a field key to
                // ViewUtil.onLoadImageClick.
                ViewUtil.onLoadImageClick(getActivity(), "PolicyDetail", "Address");

                break;
            case R.id.camera_claim_no:
                ViewUtil.onLoadImageClick(getActivity(), "PolicyDetail", "ClaimNo");
                break;

            case R.id.camera_insured:
                ViewUtil.onLoadImageClick(getActivity(), "PolicyDetail", "Insured");
                break;

            // Same picker as calenderFrom, but without requesting focus on the field.
            case R.id.policy_period:
                ViewUtil.setDatePolicyFrom(et_policy_period_from, getContext(), et_policy_period_to);
                break;





            // Each microphone maps to its own request code. onActivityResult later uses that code
            // to choose which field receives the text.
            case R.id.ivMicIdv:
                speechToText(REQUEST_IDV);
                break;
            case R.id.ivMicInsured:
                speechToText(REQUEST_INSURED);
                break;
            case R.id.ivMicClaimNumber:
                speechToText(REQUEST_CLAIMNUM);
                break;
            case R.id.ivMicAddress:
                speechToText(REQUEST_ADDRESS);
                break;
            case R.id.ivMobile:
                speechToText(REQUEST_MOBILE);
                break;

            case R.id.ivInsurancebranch:
                speechToText(REQUEST_INSURANCE_BRANCH);
                break;
            case R.id.ivApointmentOffice:
                speechToText(REQUEST_APOINTMENT_OFFICE);
                break;

            // Opens the dialog that appends a company name to the spinner list.
            case R.id.ivAdd:
                addInsuranceName();
                break;


        }
    }


    // manage activity result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The chain checks RESULT_OK and the request code, and the first match wins. Each branch
        // takes the first entry of EXTRA_RESULTS, which is the recognizer's top hypothesis, and
        // trims it.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IDV) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Prepending "" turns the result into a String for setText.
            binding.idv.setText("" + result.get(0).trim());
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADDRESS) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            binding.address.setText("" + result.get(0).trim());
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CLAIMNUM) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            binding.claimNo.setText("" + result.get(0).trim());
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_INSURED) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            binding.insured.setText("" + result.get(0).trim());

        }  else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_INSURANCE_BRANCH) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            binding.exInsuranceBranch.setText("" + result.get(0).trim());

        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_APOINTMENT_OFFICE) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            binding.exApointmentOffc.setText("" + result.get(0).trim());

        }  else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_MOBILE) {

            //for mobile verification checks
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Spaces are removed before the check, so "98765 43210" is tested as "9876543210".
            // Text that is not a number keeps the field's old text.
            boolean isNumeric = isNumeric(result.get(0).trim().replaceAll(" ", ""));
            if (isNumeric) {
                // Stores the spoken number with its spaces removed, so "98 76" is written as
                // "9876".
                binding.mobileNo.setText(result.get(0).trim().replaceAll(" ", "").replaceAll("space", ""));
            } else {
                Toast.makeText(getActivity(), "Mobile Number is invalid", Toast.LENGTH_SHORT).show();
            }
        }
        // Every successful result reaches this call, speech results included.
        if (resultCode == Activity.RESULT_OK)
            getPickImageResultUri(data);
    }


    /**
     * Example: data whose getData() is set and whose action is null yields data.getData(). A null
     * data gives the camera output Uri from getCaptureImageOutputUri.
     */
    public Uri getPickImageResultUri(Intent data) {
        // no returned data, or a capture action, means the image came from the camera
        boolean isCamera = true;
        if (data != null && data.getData() != null) {
            String action = data.getAction();
            // With both data and its Uri present, the result counts as a camera capture only when
            // the action equals ACTION_IMAGE_CAPTURE.
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }


    /**
     * Builds a Uri for pickImageResult.jpeg in the app's external cache directory, or returns null
     * when that directory is unavailable.
     */
    private Uri getCaptureImageOutputUri() {
        Uri outputFileUri = null;
        File getImage = getContext().getExternalCacheDir();
        if (getImage != null) {
            outputFileUri = Uri.fromFile(new File(getImage.getPath(), "pickImageResult.jpeg"));
        }
        return outputFileUri;
    }

    /**
     * The null check covers calls made before onCreateView has run initView.
     */
    public void setPolicyNo() {
        if (et_policy_no != null)
            et_policy_no.setText(((AppController) getActivity().getApplication()).getPolicyNo());
    }

    /**
     * Focuses the field, replaces its text and moves the cursor to the end. For example, "ABC"
     * leaves the cursor at position 3. setAddress and setClaimNo do the same for their own fields.
     */
    public void setInsured(String text) {
        if (et_insured != null) {
            et_insured.requestFocus();
            et_insured.setText(text);
            int pos = et_insured.length();
            Selection.setSelection(et_insured.getText(), pos);
        }
    }
    public void setAddress(String text) {
        if (et_address != null) {
            et_address.requestFocus();
            et_address.setText(text);
            int pos = et_address.length();
            Selection.setSelection(et_address.getText(), pos);
        }
    }
    public void setClaimNo(String text) {
        if (et_claim_no != null) {
            et_claim_no.requestFocus();
            et_claim_no.setText(text);
            int pos = et_claim_no.length();
            Selection.setSelection(et_claim_no.getText(), pos);

        }
    }



    @Override
    public void onDateComplete(String date, int index) {
        // The index argument is not used. The to date is always recomputed from the given date.
        et_policy_period_to.setText(ViewUtil.getOneYerarLaterDate(date, getContext()));

    }

    /**
     * Opens a picker that starts on today's date and writes the chosen day as "d-m-yyyy" without
     * zero padding. For example, dayOfMonth 5 and monthOfYear 2 give text starting "5-3-".
     */
    public void datePicker(EditText editText) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        // Stores today's parts in the shared mYear, mMonth and mDay fields, which the dialog uses
        // as its initial date.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // DatePicker months are zero-based, hence the +1.
                        editText.setText(dayOfMonth + "-"
                                + (monthOfYear + 1) + "-" + year);


                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
        // The minimum is set one second before now, which keeps today selectable and blocks
        // earlier days.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);


    }

    /**
     * Same behaviour as datePicker, writing the same format into the given field.
     */
    public void datePickerto(EditText editText) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        editText.setText(dayOfMonth + "-"
                                + (monthOfYear + 1) + "-" + year);


                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);


    }


    /**
     * Asks for free-form recognition in the device's default language. The value argument becomes
     * the request code that onActivityResult matches.
     */
    private void speechToText(int value) {
        // intent for speech to text
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
        try {
            // The request is started on the hosting activity, so the result first goes to the
            // activity's onActivityResult. This fragment's onActivityResult receives it only if
            // the activity passes it on. Exceptions, such as having no recognizer to handle the
            // intent, are swallowed.
            getActivity().startActivityForResult(intent, value);
        } catch (Exception a) {
        }
    }


    /**
     * Shows a full-screen dialog for a new company name. A non-blank name is appended to
     * AppConstant's company list, the spinner gets a new adapter, and the new name is selected.
     */
    public void addInsuranceName(){
        addInsuranceDialog = new Dialog(getActivity(), R.style.full_screen_dialog);
        // The back key does not close the dialog. Only ivClose or a successful OK dismisses it.
        addInsuranceDialog.setCancelable(false);
        // Window features must be requested before setContentView, so this call precedes it.
        addInsuranceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addInsuranceDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        addInsuranceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addInsuranceDialog.setContentView(R.layout.dialog_add_insurance);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = addInsuranceDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ImageView ivClose = addInsuranceDialog.findViewById(R.id.ivClose);
        TextView tvOk = addInsuranceDialog.findViewById(R.id.tvOk);
        final EditText exInsurance = addInsuranceDialog.findViewById(R.id.exCompanyName);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            addInsuranceDialog.dismiss();

            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed first, so whitespace-only input counts as empty and only
                // shows the error.
                if (TextUtils.isEmpty(exInsurance.getText().toString().trim())){
                    exInsurance.setError("Enter Insurance Company");
                }else {

                    // The entered name joins the companies already listed.
                    ArrayList<String> data = new ArrayList<>();
                    data.clear();
                    // The current list is copied, extended and stored back through
                    // setListCompanyName. Duplicate names are not checked, so re-entering an
                    // existing name lists it twice.
                    data.addAll(AppConstant.getListCompanyName());
                    data.add(exInsurance.getText().toString().trim());
                    AppConstant.setListCompanyName(data);
                    adapterInsuranceComapny = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, AppConstant.getListCompanyName());
                    spinner_insurance_company.setAdapter(adapterInsuranceComapny);
                    // The new name is the last item. For example, a list growing from 12 to 13
                    // entries selects index 12.
                    spinner_insurance_company.setSelection(AppConstant.getListCompanyName().size()-1);
                    addInsuranceDialog.dismiss();
                }
            }
        });

        addInsuranceDialog.show();
        // This runs after show(), once the dialog's window is displayed, to keep the keyboard
        // hidden.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still on screen so it does not outlive the fragment.
        if (addInsuranceDialog != null && addInsuranceDialog.isShowing())
            addInsuranceDialog.dismiss();

    }

    /**
     * True only for strings that Long.parseLong accepts, which includes a leading sign such as
     * "-12". Null, "", "12.5" and values outside the long range all give false.
     */
    public static boolean isNumeric(String strNum) {
        // The input is logged to standard output before any check.
        System.out.println(String.format("Parsing string: \"%s\"", strNum));

        /* Checking for null or empty string */
        if (strNum == null || strNum.equals("")) {
            System.out.println("String cannot be parsed, it is null or empty.");
            return false;
        }

        try {
            // The parsed value is discarded, because only whether parsing throws matters. For
            // example, "9876543210" exceeds the int range but fits a long, so it passes.
            Long.parseLong(strNum);
            return true;
        } catch (NumberFormatException e) {
            System.out.println("Input String cannot be parsed to Integer.");
        }
        return false;
    }
}

/*
 * Collects a vehicle's commercial details (fitness number and period, permit number, type and
 * validity, authorization) and keeps them in step with the shared AppController application
 * object. setData copies field text into AppController, and editData posts a task that copies it
 * back into the fields. setUserVisibleHint reads the commercial-vehicle checkbox in
 * FragmentBasicDetail: when checked it enables and refills the fields; otherwise it shows
 * binding.ll and disables and blanks them. Date fields are filled through ViewUtil pickers. Text
 * fields can also be filled by speech recognition, whose request codes 111 to 114 pick the target
 * field in onActivityResult.
 */
package com.obnevio.survey.solution.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.databinding.FragmentCommercialVehicleDetalBinding;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.AppController;
import com.obnevio.survey.solution.utils.DBHelper;
import com.obnevio.survey.solution.interfaces.OnDateCompleteListener;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.utils.ViewUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every registered view is handled by the single onClick switch, and ViewUtil date pickers report
 * back through onDateComplete.
 */
public class FragmentCommercialVehicleDetail extends Fragment implements View.OnClickListener, OnDateCompleteListener {
    /**
     * These fields point at the same views that binding exposes under camel-case names; for
     * example, fitness_no and binding.fitnessNo both resolve R.id.fitness_no, so either can be
     * used.
     */
    EditText fitness_period_from,fitness_period_to,authorization,permit_no;
    public static final String ARG_PAGE = "ARG_PAGE";
    ImageView calenderFitnessFrom,calenderFitnessTo,calenderPermitValidityFrom,calenderPermitValidityTo,
            camera_fitnessNo,camera_permit_no,camera_authorization;
    private int mPage;
    /**
     * Assigned only in newInstance; onCreate and onCreateView do not set it again.
     */
    private Context context;
    FloatingActionButton btn_save;
    EditText permit_validity_from,permit_validity_to;
    Spinner spinner;
    AutoCompleteTextView spinner_permit_type;
    RelativeLayout rl;
    ArrayList<String> spinnerArray;
    ArrayAdapter spinnerArrayAdapter,adapterPermitType;

    /**
     * Request codes passed to the speech recognizer; onActivityResult compares against them to
     * decide which field gets the recognized text.
     */
    private int FITNESSNO = 111, PERMIT = 112,
            TYPEPERMIT = 113, AUTHORIZATION = 114;
    FragmentCommercialVehicleDetalBinding binding;

    EditText fitness_no;

    /**
     * Stores the page number in the argument bundle, where onCreate reads it back, and hands the
     * context straight to the field.
     */
    public static FragmentCommercialVehicleDetail newInstance(Context contex,int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FragmentCommercialVehicleDetail fragment = new FragmentCommercialVehicleDetail();
        fragment.context=contex;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced directly, so the fragment must be built through newInstance
        // or given an ARG_PAGE bundle.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCommercialVehicleDetalBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        initView(view);

        // In edit mode the previously stored values are reloaded; editData defers the actual
        // setText calls to a posted task.
        if (AppConstant.IS_EDITED) {
            editData();
        }

        // Ads load unless the saved user type equals "Paid User", ignoring case; any exception
        // during the ad setup is swallowed, leaving the ad view as inflated.
        if (!SharedPreferenceVariable.loadSavedPreferences(getActivity(), AppConstant.SHAR_TYPE).equalsIgnoreCase("Paid User")) {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.loadAd(adRequest);
                binding.adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int e) {
                        super.onAdFailedToLoad(e);
                        Log.e("Failed",""+e);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e("Loaded","loaded");
                    }
                });
            }catch (Exception ex){
            }
        } else {
            // Paid users get no ad space at all, because GONE also removes the view from layout.
            binding.adView.setVisibility(View.GONE);
        }
        btn_save.requestFocus();
        btn_save.setFocusableInTouchMode(true);
        return view;

    }
     void initView(View view)
    {
        rl = view.findViewById(R.id.rl);
        fitness_period_from = view.findViewById(R.id.fitness_period_from);
        fitness_period_to = view.findViewById(R.id.fitness_period_to);
        fitness_no = view.findViewById(R.id.fitness_no);
        permit_no = view.findViewById(R.id.permit_no);
        authorization = view.findViewById(R.id.authorization);
        calenderFitnessFrom = view.findViewById(R.id.calenderFitnessFrom);
        calenderFitnessTo = view.findViewById(R.id.calenderFitnessTo);
        permit_validity_from = view.findViewById(R.id.permit_validity_from);
        permit_validity_to = view.findViewById(R.id.permit_validity_to);
        calenderPermitValidityFrom = view.findViewById(R.id.calenderPermitValidityFrom);
        calenderPermitValidityTo = view.findViewById(R.id.calenderPermitValidityTo);
        camera_fitnessNo = view.findViewById(R.id.camera_fitnessNo);
        camera_authorization = view.findViewById(R.id.camera_authorization);
        camera_permit_no = view.findViewById(R.id.camera_permit_no);
        spinner_permit_type = view.findViewById(R.id.spinner_permit_type);
        btn_save = view.findViewById(R.id.btn_save);
        // The save button starts hidden, so the btn_save branch of onClick only runs if something
        // later makes it visible; changeStatus is the other path into setData.
        btn_save.setVisibility(View.GONE);

        binding.fitnessPeriodFrom.setOnClickListener(this);

        // Making the start-date field non-focusable keeps the soft keyboard from opening on a tap,
        // so the tap reaches onClick and opens a picker instead.
        binding.fitnessPeriodFrom.setFocusableInTouchMode(false);
        binding.fitnessPeriodFrom.setFocusable(false);

        binding.permitValidityFrom.setFocusableInTouchMode(false);
        binding.permitValidityFrom.setFocusable(false);

         setClickListener();
    }

     void setClickListener()
    {
        calenderFitnessFrom.setOnClickListener(this);
        calenderFitnessTo.setOnClickListener(this);
        calenderPermitValidityFrom.setOnClickListener(this);
        calenderPermitValidityTo.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        camera_permit_no.setOnClickListener(this);
        camera_authorization.setOnClickListener(this);
        camera_fitnessNo.setOnClickListener(this);
        fitness_period_from.setOnClickListener(this);
        fitness_period_to.setOnClickListener(this);
        permit_validity_from.setOnClickListener(this);
        permit_validity_to.setOnClickListener(this);
        binding.ivFitness.setOnClickListener(this);
        binding.ivPermit.setOnClickListener(this);
        binding.ivTYPEPERMIT.setOnClickListener(this);
        binding.ivAUTHORIZATION.setOnClickListener(this);


        binding.fitnessPeriodFrom.setOnClickListener(this);
    }

    /**
     * Every value is written with each comma replaced by a space, so "MH 12, A" is stored as "MH
     * 12  A". If any step throws, the catch only logs, and setters that already ran keep their new
     * values.
     */
    public void setData() {
        try {
            Log.e("SetData","SetData");
            ((AppController) (getActivity().getApplication())).setFtnessPeriodFrom(fitness_period_from.getText().toString().replaceAll(",", " "));
            ((AppController) (getActivity().getApplication())).setFtnessPeriodTo(fitness_period_to.getText().toString().replaceAll(",", " "));
            ((AppController) (getActivity().getApplication())).setPermitValidityFrom(permit_validity_from.getText().toString().replaceAll(",", " "));
            ((AppController) (getActivity().getApplication())).setPermitValidityTo(permit_validity_to.getText().toString().replaceAll(",", " "));
            ((AppController) (getActivity().getApplication())).setFitnessNo(fitness_no.getText().toString().replaceAll(",", " "));
            ((AppController) (getActivity().getApplication())).setPermitNo(permit_no.getText().toString().replaceAll(",", " "));
            ((AppController) (getActivity().getApplication())).setAuthorization(authorization.getText().toString().replaceAll(",", " "));
            ((AppController) (getActivity().getApplication())).setTypeOfPermit(spinner_permit_type.getText().toString().replaceAll(",", " "));

            // The permit type is normalised the same way as the value stored above it, so the list
            // check compares the exact stored text.
            String strTypPermit = spinner_permit_type.getText().toString().replaceAll(",", " ");

            // Remember permit types the user typed in that are not yet known
            if (!strTypPermit.equalsIgnoreCase("")) {
                // A non-empty permit type not already in the in-memory list is saved through
                // DBHelper and appended to the list. The contains check is case-sensitive, so
                // "Goods" and "goods" are kept as two entries.
                if (!AppConstant.getListPermitType().contains(strTypPermit)) {
                    DBHelper dbHelper = new DBHelper(getActivity());
                    dbHelper.addPermitType(strTypPermit);
                    AppConstant.getListPermitType().add(strTypPermit);
                }
            }

        } catch (Exception ex) {
            // Failures, including a null activity when called before attachment, end here and are
            // only logged.
            Log.e("COmmEx",ex.toString());
        }
    }

    /**
     * Reads each stored value from AppController and pushes it into its field. The posted task
     * must run after the fields were found in initView.
     */
    public void editData()
    {
        Log.e("Edit","Edit");
        Log.e("fitne", ((AppController) getActivity().getApplication()).getFitnessNo());
        Handler handler = new Handler();

        // Posting to a Handler created on the calling thread runs the refill after the current
        // message finishes, so onCreateView can return before the views are filled.
        handler.post(new Runnable() {
            @Override
            public void run() {
                fitness_no.setText(((AppController) getActivity().getApplication()).getFitnessNo());
                permit_no.setText(((AppController) getActivity().getApplication()).getPermitNo());
                authorization.setText(((AppController) getActivity().getApplication()).getAuthorization());

                fitness_period_from.setText(((AppController) (getActivity().getApplication())).getFtnessPeriodFrom());
                fitness_period_to.setText(((AppController) (getActivity().getApplication())).getFtnessPeriodTo());
                permit_validity_from.setText(((AppController) (getActivity().getApplication())).getPermitValidityFrom());
                permit_validity_to.setText(((AppController) (getActivity().getApplication())).getPermitValidityTo());
                String strTypPermit = ((AppController) (getActivity().getApplication())).getTypeOfPermit();
                spinner_permit_type.setText(strTypPermit);

                // An empty stored fitness number is taken as a fresh entry. Both start dates are
                // then filled through ViewUtil.showDate, and each end date is computed one year
                // after the text now in its start field.
                if (TextUtils.isEmpty(((AppController) getActivity().getApplication()).getFitnessNo())) {
                    Log.e("FITTTTTttt",((AppController) getActivity().getApplication()).getFitnessNo());
                    ViewUtil.showDate(fitness_period_from);
                    ViewUtil.showDate(permit_validity_from);

                    // The end date is read from the start field only after showDate has filled it,
                    // so these two lines must stay after the showDate calls.
                    fitness_period_to.setText(ViewUtil.getOneYerarLaterDate(fitness_period_from.getText().toString(),getContext()));
                    permit_validity_to.setText(ViewUtil.getOneYerarLaterDate(permit_validity_from.getText().toString(),getContext()));

                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Start-date fields and their calendar icons call setDatePolicyFrom with the matching end
        // field, and end-date fields and icons call setDatePolicyTo with the matching start field.
        switch (view.getId()) {
            case R.id.calenderFitnessFrom:
                ViewUtil.setDatePolicyFrom(fitness_period_from, getContext(), fitness_period_to);
                break;
            case R.id.calenderFitnessTo:
                ViewUtil.setDatePolicyTo(fitness_period_to, getContext(), fitness_period_from);
                break;
            // This icon calls setDate with only the start field. Tapping the permit_validity_from
            // field itself goes through setDatePolicyFrom with the end field as well.
            case R.id.calenderPermitValidityFrom:
                ViewUtil.setDate(permit_validity_from, getContext());
                break;
            case R.id.calenderPermitValidityTo:
                ViewUtil.setDatePolicyTo(permit_validity_to, getContext(), permit_validity_from);
                break;

            // Copies the fields into AppController first, so ViewUtil.inserOrupdate sees the
            // current values.
            case R.id.btn_save:
                setData();
                ViewUtil.inserOrupdate(getActivity());
                break;
            // The second argument names this screen and the third names the document; ViewUtil
            // uses the pair to label the image capture.
            case R.id.camera_fitnessNo:
                ViewUtil.onLoadImageClick(getActivity(), "CommercialVehicleDetail", "FitnessNo");
                break;
            case R.id.camera_permit_no:
                ViewUtil.onLoadImageClick(getActivity(), "CommercialVehicleDetail", "PermitNo");
                break;
            case R.id.camera_authorization:
                ViewUtil.onLoadImageClick(getActivity(), "CommercialVehicleDetail", "Authorization");
                break;

            case R.id.fitness_period_from:
                ViewUtil.setDatePolicyFrom(fitness_period_from, getContext(), fitness_period_to);
                break;
            case R.id.fitness_period_to:
                ViewUtil.setDatePolicyTo(fitness_period_to, getContext(), fitness_period_from);
                break;
            case R.id.permit_validity_from:
                ViewUtil.setDatePolicyFrom(permit_validity_from, getContext(), permit_validity_to);
                break;
            case R.id.permit_validity_to:
                ViewUtil.setDatePolicyTo(permit_validity_to, getContext(), permit_validity_from);
                break;

            // Each microphone icon starts recognition with its own request code, so the result
            // lands in the matching field.
            case R.id.ivFitness:
                speechToText(FITNESSNO);
                break;

            case R.id.ivPermit:
                speechToText(PERMIT);
                break;
            case R.id.ivTYPEPERMIT:
                speechToText(TYPEPERMIT);
                break;
            case R.id.ivAUTHORIZATION:
                speechToText(AUTHORIZATION);
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled or failed recognition leaves every field
        // unchanged. Only the first, highest-ranked recognition candidate is used.
        if (resultCode == -1) {
            if (requestCode == FITNESSNO) {
                List<String> result_stt = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                binding.fitnessNo.setText("" + result_stt.get(0));
            } else if (requestCode == PERMIT) {
                List<String> result_stt = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                binding.permitNo.setText("" + result_stt.get(0));
            } else if (requestCode == TYPEPERMIT) {
                List<String> result_stt = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                binding.spinnerPermitType.setText("" + result_stt.get(0));
            } else if (requestCode == AUTHORIZATION) {
                List<String> result_stt = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                binding.authorization.setText("" + result_stt.get(0));}
        }
    }

    /**
     * Intent data counts as a gallery pick only when it carries a URI and its action is not
     * ACTION_IMAGE_CAPTURE. A null intent or missing URI is treated as a camera capture, so the
     * fixed cache-file URI is returned.
     */
    public Uri getPickImageResultUri(Intent data) {
        boolean isCamera = true;
        if (data != null && data.getData() != null) {
            String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    /**
     * The camera writes to pickImageResult.jpeg in the external cache directory. The result is
     * null when that directory is unavailable, so callers must handle a null URI.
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
     * Focuses the field, replaces its text and puts the caret after the last character; for "AB12"
     * the length is 4, so the caret moves to index 4. The call is ignored before initView has run.
     */
    public void setFitnessNo(String text) {
        if (fitness_no != null) {
            fitness_no.requestFocus();
            fitness_no.setText(text);
            int pos = fitness_no.length();
            Editable editable = fitness_no.getText();
            Selection.setSelection(editable, pos);
        }
    }

    /**
     * Same focus, replace and caret-at-end steps as setFitnessNo, applied to the permit number
     * field.
     */
    public void setPermitNo(String text) {
        if (permit_no != null) {
            permit_no.requestFocus();
            permit_no.setText(text);
            int pos = permit_no.length();
            Editable editable = permit_no.getText();
            Selection.setSelection(editable, pos);
        }
    }

    /**
     * Same focus, replace and caret-at-end steps as setFitnessNo, applied to the authorization
     * field.
     */
    public void setAuthorization(String text) {
        if (authorization != null) {
            authorization.requestFocus();
            authorization.setText(text);
            int pos = authorization.length();
            Editable editable = authorization.getText();
            Selection.setSelection(editable, pos);
        }
    }

    /**
     * index 1 sets the fitness end date and 2 sets the permit end date. Any other value is ignored.
     */
    @Override
    public void onDateComplete(String str_date, int index) {
        // The end date comes from the date handed to the callback, not from the text currently in
        // the start field.
        if (index == 1) {
            fitness_period_to.setText(ViewUtil.getOneYerarLaterDate(str_date, getContext()));
        } else if (index == 2) {
            permit_validity_to.setText(ViewUtil.getOneYerarLaterDate(str_date, getContext()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume","onRsume");
    }

    /**
     * Shows binding.ll and locks the fields. clearFocus_Text(false) also blanks the four text
     * fields, while the date fields keep their text.
     */
    private void disbaleText() {
        binding.ll.setVisibility(View.VISIBLE);
        clearFocus_Text(false);
    }

    /**
     * Hides binding.ll and unlocks the fields. The same clearFocus_Text pass also blanks the four
     * text fields, so callers must reload any values they need afterwards.
     */
    private void enableText() {
        binding.ll.setVisibility(View.GONE);
        clearFocus_Text(true);
    }
    /**
     * Sets the enabled state of every input and microphone icon to flag and clears their focus,
     * then empties fitness number, permit number, permit type and authorization. The four date
     * fields keep their text.
     */
    private void clearFocus_Text(boolean flag) {

        Log.e("CLearTry",""+flag);

        binding.fitnessNo.setEnabled(flag);
        binding.ivFitness.setEnabled(flag);
        binding.ivPermit.setEnabled(flag);
        binding.ivTYPEPERMIT.setEnabled(flag);
        binding.ivAUTHORIZATION.setEnabled(flag);

        binding.fitnessPeriodFrom.setEnabled(flag);
        binding.calenderFitnessFrom.setEnabled(flag);

        binding.fitnessPeriodTo.setEnabled(flag);
        binding.calenderFitnessTo.setEnabled(flag);

        binding.permitNo.setEnabled(flag);


        binding.permitNo.setEnabled(flag);

        binding.permitValidityFrom.setEnabled(flag);
        binding.calenderPermitValidityFrom.setEnabled(flag);

        binding.permitValidityTo.setEnabled(flag);
        binding.calenderPermitValidityTo.setEnabled(flag);

        binding.spinnerPermitType.setEnabled(flag);

        binding.authorization.setEnabled(flag);


        binding.fitnessNo.clearFocus();
        binding.fitnessPeriodFrom.clearFocus();
        binding.fitnessPeriodTo.clearFocus();
        binding.permitNo.clearFocus();

        binding.permitNo.clearFocus();
        binding.permitValidityFrom.clearFocus();
        binding.permitValidityTo.clearFocus();
        binding.spinnerPermitType.clearFocus();
        binding.authorization.clearFocus();

        // The blanking runs for both true and false, which is why setUserVisibleHint refills the
        // fields right after enableText.
        binding.fitnessNo.setText("");
        binding.permitNo.setText("");

        binding.permitNo.setText("");
        binding.spinnerPermitType.setText("");
        binding.authorization.setText("");

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only once the fragment is attached, because the branch reads the activity's
        // application and the checkbox in FragmentBasicDetail.
        if (isVisibleToUser && getActivity() != null) {

            // The checkbox state is turned into the string "true" or "false" and compared ignoring
            // case, which gives the same result as isChecked().
            if(("" +FragmentBasicDetail.comercialvehicle.isChecked()).equalsIgnoreCase("true")) {
                binding.fitnessPeriodFrom.setFocusable(false);
                binding.fitnessPeriodFrom.setFocusableInTouchMode(false);

                binding.permitValidityFrom.setFocusable(false);
                binding.permitValidityFrom.setFocusableInTouchMode(false);

                binding.fitnessPeriodFrom.setFocusable(false);

                binding.permitValidityFrom.setFocusable(false);

                // enableText blanks the text fields, so the values are restored after it, first
                // the permit number and then everything through editData.
                enableText();
                permit_no.setText(((AppController) getActivity().getApplication()).getPermitNo());

                editData();
            }
            else {
                disbaleText();
            }
        }
    }


    /**
     * The free-form language model with the device's default locale tag lets any spoken phrase
     * through. The activity, not this fragment, starts the recognizer, and any launch failure,
     * such as no recognizer installed, is silently ignored.
     */
    private void speechToText(int requestcode) {
        Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        i.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
        try {
            getActivity().startActivityForResult(i, requestcode);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Saves only while the commercial-vehicle checkbox is checked. At least one of fitness number,
     * permit number, authorization or permit type must be non-blank after trimming, so filled
     * dates alone do not trigger setData.
     */
    public void changeStatus() {


        if (("" +FragmentBasicDetail.comercialvehicle.isChecked()).equalsIgnoreCase("true")) {

            if (!TextUtils.isEmpty(binding.fitnessNo.getText().toString().trim())||
                    !TextUtils.isEmpty(binding.permitNo.getText().toString().trim()) || !TextUtils.isEmpty(binding.authorization.getText().toString().trim()) || !TextUtils.isEmpty(binding.spinnerPermitType.getText().toString().trim())) {
                setData();
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("OnStop","Onstop");
    }
}

/*
 * Shows and edits a vehicle's details (purchase and registration dates, engine and chassis
 * numbers, speedometer reading, make and model, remark) and keeps them in the shared AppController
 * application object. onCreateView inflates the data-bound layout, initView looks up and wires the
 * views, and editData fills them from AppController when AppConstant.IS_EDITED is set; setData
 * later copies them back. Microphone icons start speech recognition with a per-field request code,
 * and onActivityResult writes the top match into the field that code names. Users whose saved
 * share type is not "Paid User" also get a banner ad.
 */
package com.obnevio.survey.solution.fragments;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obnevio.survey.solution.GenericTextWatcher;
import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.databinding.FragmentVehicleDetailBinding;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.AppController;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.utils.ViewUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts as the single click listener for every tappable view it wires, dispatching on the view id
 * in onClick.
 */
public class FragmentVehicleDetail extends Fragment implements View.OnClickListener {
    public static final String ARG_PAGE = "ARG_PAGE";
    ImageView calenderDOP, calenderDOR, camera_engine_no, camera_chassis_no;
    FloatingActionButton btn_save;
    EditText et_date_of_purchase, et_date_of_registration, et_engine_no, et_chassis_no, et_reg_no, et_spedomeater_reading;
    ArrayAdapter spinnerArrayAdapter;
    ArrayList<String> spinnerArray;
    Spinner spinner;
    private FragmentVehicleDetailBinding binding;
    private int mPage;
    private Context context;
    /**
     * Request codes 105 to 108 tag each speech-recognition launch so onActivityResult can tell
     * which field the spoken text belongs to.
     */
    private int REQUEST_ENGINENO = 105;
    private int REQUEST_CHASISNO = 106;
    private int REQUEST_ODOMETER = 107;
    private int REQUEST_MAKE = 108;

    /**
     * The page number travels in the arguments Bundle that onCreate reads back, while the context
     * is set directly on the field.
     */
    public static FragmentVehicleDetail newInstance(Context context, int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FragmentVehicleDetail fragment = new FragmentVehicleDetail();
        fragment.context = context;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when arguments were set, as newInstance does.
        mPage = getArguments().getInt(ARG_PAGE);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflating through DataBindingUtil yields the binding whose generated fields are used
        // alongside the findViewById lookups; binding must be assigned before initView runs
        // because initView uses it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_detail, container, false);

        View view = binding.getRoot();
        initView(view);
        // Prefill happens only in edit mode; otherwise the fields start empty apart from the
        // registration number set in initView.
        if (AppConstant.IS_EDITED) {
            editData();
        }
        ViewUtil.showDate(et_date_of_purchase);
        ViewUtil.showDate(et_date_of_registration);
        btn_save.requestFocus();
        btn_save.setFocusableInTouchMode(true);
        String shareType = SharedPreferenceVariable.loadSavedPreferences(getActivity(), AppConstant.SHAR_TYPE);
        // The saved share type is compared ignoring case; any value other than "Paid User" loads a
        // banner ad, and paid users get the ad view set to GONE.
        if (!shareType.equalsIgnoreCase("Paid User")) {
            // Any exception during ad setup is swallowed, so a failed ad request does not stop the
            // view from being returned.
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.loadAd(adRequest);

                // Set an AdListener.
                binding.adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);

                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();


                    }
                });
            } catch (Exception ex) {

            }
        } else {
            binding.adView.setVisibility(View.GONE);
        }
        return view;
    }

    void initView(View view) {
        calenderDOP = view.findViewById(R.id.calenderDOP);
        calenderDOR = view.findViewById(R.id.calenderDOR);
        camera_engine_no = view.findViewById(R.id.camera_engine_no);
        camera_chassis_no = view.findViewById(R.id.camera_chassis_no);
        et_date_of_purchase = view.findViewById(R.id.dop);
        et_date_of_registration = view.findViewById(R.id.dor);
        et_engine_no = view.findViewById(R.id.engine_no);
        et_chassis_no = view.findViewById(R.id.chassis_no);
        et_reg_no = view.findViewById(R.id.reg_no);
        btn_save = view.findViewById(R.id.btn_save);
        // The registration number is not entered here: it is read from AppController and the field
        // is disabled further down.
        et_reg_no.setText(((AppController) getActivity().getApplication()).getRegistrationNO());
        // The save button is hidden, although its click handler is still wired below.
        btn_save.setVisibility(View.GONE);
        et_spedomeater_reading = view.findViewById(R.id.spedomeater_reading);
        calenderDOP.setOnClickListener(this);
        calenderDOR.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        camera_engine_no.setOnClickListener(this);
        camera_chassis_no.setOnClickListener(this);
        binding.ivEngineNumber.setOnClickListener(this);
        binding.ivChasis.setOnClickListener(this);
        binding.ivOdometer.setOnClickListener(this);
        binding.ivMakeModel.setOnClickListener(this);

        et_reg_no.setEnabled(false);
        // Tapping either date field, not just its calendar icon, opens the date setter for that
        // field (see onClick).
        et_date_of_purchase.setOnClickListener(this);
        et_date_of_registration.setOnClickListener(this);
        et_date_of_purchase.addTextChangedListener(new GenericTextWatcher(et_date_of_purchase, this));
        et_date_of_registration.addTextChangedListener(new GenericTextWatcher(et_date_of_registration, this));
    }

    /**
     * Copies every field into AppController, replacing each comma with a space, so "12,500" is
     * stored as "12 500". Any exception, such as getActivity() returning null while detached, is
     * swallowed and leaves the remaining setters unrun.
     */
    public void setData() {
        try {
            ((AppController) getActivity().getApplication()).setDateOfPurchase(et_date_of_purchase.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setDateOfRegistration(et_date_of_registration.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setEngineNo(et_engine_no.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setChassisNo(et_chassis_no.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setSpeedometerReading(et_spedomeater_reading.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setMakeModel(binding.exMakeModel.getText().toString().replaceAll(",", " "));
            ((AppController) getActivity().getApplication()).setVehicleRemark(binding.exRemark.getText().toString().replaceAll(",", " "));
        } catch (Exception ex) {

        }
    }

    public void editData() {
        // Posting to a Handler defers the setText calls until after the current main-thread
        // message, i.e. after onCreateView has returned; getActivity() must still be non-null when
        // the runnable runs.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                et_engine_no.setText(((AppController) getActivity().getApplication()).getEngineNo());
                et_chassis_no.setText(((AppController) getActivity().getApplication()).getChassisNo());
                et_date_of_purchase.setText(((AppController) getActivity().getApplication()).getDateOfPurchase());
                et_date_of_registration.setText(((AppController) getActivity().getApplication()).getDateOfRegistration());
                et_spedomeater_reading.setText(((AppController) getActivity().getApplication()).getSpeedometerReading());
                binding.exMakeModel.setText(((AppController) getActivity().getApplication()).getMakeModel());
                binding.exRemark.setText(((AppController) getActivity().getApplication()).getVehicleRemark());
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Ids not listed here, such as the disabled registration field, fall through the switch
        // with no effect.
        switch (v.getId()) {
            case R.id.dop:
            case R.id.calenderDOP:
                ViewUtil.setDate(et_date_of_purchase, getContext());

                break;
            case R.id.dor:
            case R.id.calenderDOR:
                ViewUtil.setDate(et_date_of_registration, getContext());

                break;

            // Camera icons pass a section name and a field name to ViewUtil, which starts image
            // loading from the host activity.
            case R.id.camera_chassis_no:
                ViewUtil.onLoadImageClick(getActivity(), "VehicleDetail", "ChassisNo");
                break;

            case R.id.camera_engine_no:
                ViewUtil.onLoadImageClick(getActivity(), "VehicleDetail", "EngineNo");

                break;

            // setData must run first so the AppController values are current when
            // ViewUtil.inserOrupdate is called.
            case R.id.btn_save:
                setData();
                ViewUtil.inserOrupdate(getActivity());

                break;

            case R.id.ivEngineNumber:
                speechToText(REQUEST_ENGINENO);
                break;

            case R.id.ivChasis:
                speechToText(REQUEST_CHASISNO);
                break;

            case R.id.ivOdometer:
                speechToText(REQUEST_ODOMETER);
                break;
            case R.id.ivMakeModel:
                speechToText(REQUEST_MAKE);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled recognition delivers no result data
        if (data == null) {
            return;
        }

        // EXTRA_RESULTS lists recognition candidates best first, so index 0 is the top match; the
        // request code picks the target field.
        if (requestCode == REQUEST_ENGINENO) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            binding.engineNo.setText("" + result.get(0));
        } else if (requestCode == REQUEST_CHASISNO) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            binding.chassisNo.setText("" + result.get(0));
        } else if (requestCode == REQUEST_ODOMETER) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Odometer text is accepted only if every character is a digit: "12500" is written,
            // while "twelve thousand" shows a toast and leaves the field unchanged.
            if (isDigit("" + result.get(0))) {
                binding.spedomeaterReading.setText("" + result.get(0));
            }
        } else if (requestCode == REQUEST_MAKE) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            binding.exMakeModel.setText("" + result.get(0));
        }
    }

    /**
     * Treats the result as a camera capture when data is null, carries no URI, or has the
     * ACTION_IMAGE_CAPTURE action, and then returns the fixed cache-file URI; otherwise returns
     * the picked content URI.
     */
    public Uri getPickImageResultUri(Intent data)
    {
        boolean isCamera = true;
        if (data != null && data.getData() != null)

        {
            String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera ? getCaptureImageOutputUri() : data.getData();
    }

    /**
     * Points at pickImageResult.jpeg in the app's external cache directory, reusing the same name
     * on every call; returns null when that directory is unavailable, such as when external
     * storage is not mounted.
     */
    private Uri getCaptureImageOutputUri()
    {
        Uri outputFileUri = null;
        File getImage = getContext().getExternalCacheDir();
        if (getImage != null) {
            outputFileUri = Uri.fromFile(new File(getImage.getPath(), "pickImageResult.jpeg"));
        }
        return outputFileUri;
    }

    /**
     * The null check covers calls made before initView has run. After setting the text the cursor
     * moves to the end: for "AB123" the selection is placed at 5.
     */
    public void setEngineNo(String Engine_No) {
        if (et_engine_no != null) {
            et_engine_no.requestFocus();
            et_engine_no.setText(Engine_No);
            int position = et_engine_no.length();
            Editable etext = et_engine_no.getText();
            Selection.setSelection(etext, position);
        }
    }

    /**
     * Same steps as setEngineNo, applied to the chassis field.
     */
    public void setChassisNo(String Chassis_No) {
        if (et_chassis_no != null) {
            et_chassis_no.requestFocus();
            et_chassis_no.setText(Chassis_No);
            int position = et_chassis_no.length();
            Editable etext = et_chassis_no.getText();
            Selection.setSelection(etext, position);
        }
    }

    /**
     * Re-reads the registration number from the given activity's AppController, for callers that
     * change it after this view exists.
     */
    public void setRegistrationNo(Activity activity) {
        if (et_reg_no != null) {
            et_reg_no.setText(((AppController) activity.getApplication()).getRegistrationNO());
        }
    }

    /**
     * Requests free-form recognition in the device's default locale and starts it from the host
     * activity with the given request code; any exception, such as ActivityNotFoundException when
     * no recognizer is installed, is ignored.
     */
    private void speechToText(int REQUEST_CODE) {

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
        try {
            getActivity().startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception ignored) {

        }

    }

    /**
     * Wraps TextUtils.isDigitsOnly and shows the toast itself on failure, so callers only decide
     * whether to write the value.
     */
    private boolean isDigit(String s) {
        boolean matches = TextUtils.isDigitsOnly(s);
        if (!matches) {
            Toast.makeText(getActivity(), "Only numeric keys allowed", Toast.LENGTH_SHORT).show();
        }
        return matches;
    }
}

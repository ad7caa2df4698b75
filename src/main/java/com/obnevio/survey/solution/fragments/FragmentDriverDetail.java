/*
 * Shows a form for a driver's first and last name, license number, issuing authority and three
 * dates (birth, license issue, license validity), and copies these values to and from the
 * AppController application object. onCreateView inflates the bound layout, wires the listeners in
 * initView, loads ads unless the saved user type is a paid user, and refills the form from
 * AppController when AppConstant.IS_EDITED is set. Taps on a date field or its calendar icon go to
 * ViewUtil.setDate. Each microphone icon starts speech recognition with its own request code, and
 * onActivityResult maps that code back to a field. The save path runs setData before
 * ViewUtil.inserOrupdate, so AppController holds the current form values when that call runs.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obnevio.survey.solution.GenericTextWatcher;
import com.obnevio.survey.solution.R;
import com.obnevio.survey.solution.databinding.FragmentDriverDetailBinding;
import com.obnevio.survey.solution.utils.AppConstant;
import com.obnevio.survey.solution.utils.AppController;
import com.obnevio.survey.solution.utils.SharedPreferenceVariable;
import com.obnevio.survey.solution.utils.ViewUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class FragmentDriverDetail extends Fragment implements View.OnClickListener {

    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;
    FloatingActionButton btn_save;
    ImageView calenderDOB,calenderDOI,calenderDOLV,camera_lic_no;
    EditText driverDOB,licenseDOI,licenseDOLV,driving_license_no,et_first_name,et_last_name;
    private Context context;
    int day, year, month;
    InterstitialAd mInterstitialAd;
    FragmentDriverDetailBinding binding;

    /**
     * Speech request codes, one per field. onActivityResult compares against the same numbers
     * written as literals, so changing a value here also means changing it there.
     */
    private int DRIVER_FIRSTNAME=109;
    private int DRIVER_LASTNAME=110;
    private int DRIVER_LICENSE = 121;
    private int AUTHORITY=204;

    /**
     * Only the page number goes into the arguments; the context is kept in a plain field that only
     * this factory sets.
     */
    public static FragmentDriverDetail newInstance(Context con, int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FragmentDriverDetail fragment = new FragmentDriverDetail();
        fragment.context = con;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_detail, container, false);
        View view = binding.getRoot();
        // initView reads the speech icons from binding, so binding must be assigned on the line
        // above before this call.
        initView(view);
        String paymentTypeShaValue = SharedPreferenceVariable.loadSavedPreferences(getActivity(), AppConstant.SHAR_TYPE);
        // The ad branch is skipped only when the saved type equals "Paid User", ignoring case.
        // Every other value, including an empty string, gets the banner and the interstitial.
        if (!paymentTypeShaValue.equalsIgnoreCase("Paid User")) {

            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.loadAd(adRequest);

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
                // The interstitial is built and loaded here, and its listener below shows it as
                // soon as loading finishes. Any exception during this ad setup is caught and
                // dropped, so the form still appears.
                mInterstitialAd = new InterstitialAd(getActivity());
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdRequest adRequestInter = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequestInter);

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        showInterstitial();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }
                });
            } catch (Exception e) {

            }
        }

        else {
            binding.adView.setVisibility(View.GONE);
        }

        // Existing values are loaded before the ViewUtil.showDate calls below. The date fields,
        // however, are filled later through a posted Runnable.
        if(AppConstant.IS_EDITED){
            editData();
        }

        ViewUtil.showDate(driverDOB);
        ViewUtil.showDate(licenseDOI);
        ViewUtil.showDate(licenseDOLV);
        btn_save.requestFocus();
        btn_save.setFocusableInTouchMode(true);
        return view;
    }

    void initView(View view){
        calenderDOB = view.findViewById(R.id.calenderDOB);
        calenderDOI = view.findViewById(R.id.calenderDOI);
        calenderDOLV = view.findViewById(R.id.calenderDOLV);
        camera_lic_no = view.findViewById(R.id.camera_lic_no);
        driverDOB = view.findViewById(R.id.dob);
        licenseDOI = view.findViewById(R.id.doi);
        licenseDOLV = view.findViewById(R.id.dolV);
        et_first_name = view.findViewById(R.id.et_first_name);
        et_last_name = view.findViewById(R.id.et_last_name);
        driving_license_no = view.findViewById(R.id.driving_license_no);
        btn_save = view.findViewById(R.id.btn_save);
        // The save button starts hidden, but it still gets a click listener below, so making it
        // visible again is enough to enable the save path.
        btn_save.setVisibility(View.GONE);

        // Only the three date fields get a GenericTextWatcher, and each watcher receives this
        // fragment as well as its field.
        driverDOB.addTextChangedListener(new GenericTextWatcher(driverDOB, this));
        licenseDOI.addTextChangedListener(new GenericTextWatcher(licenseDOI, this));
        licenseDOLV.addTextChangedListener(new GenericTextWatcher(licenseDOLV, this));

        calenderDOB.setOnClickListener(this);
        driverDOB.setOnClickListener(this);

        licenseDOI.setOnClickListener(this);
        licenseDOLV.setOnClickListener(this);
        calenderDOI.setOnClickListener(this);
        calenderDOLV.setOnClickListener(this);
        btn_save.setOnClickListener(this);

        binding.ivDriverFirstName.setOnClickListener(this);
        binding.ivDriverLastName.setOnClickListener(this);
        binding.ivDriverLicense.setOnClickListener(this);
        binding.ivIssuuingAuth.setOnClickListener(this);

        camera_lic_no.setOnClickListener(this);

    }

    /**
     * Copies every field into AppController, with each comma replaced by a space. For example,
     * "Smith, Jr" is stored as "Smith  Jr" (two spaces).
     */
    public void setData(){

        ((AppController) getActivity().getApplication()).setDateOfBirth(driverDOB.getText().toString().replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setDateOfIssue(licenseDOI.getText().toString().replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setDateOfLicValid(licenseDOLV.getText().toString().replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setDriverFirstName(et_first_name.getText().toString().replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setDriveLastName(et_last_name.getText().toString().replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setDrivingLicenseNo(driving_license_no.getText().toString().replaceAll(",", " "));
        ((AppController) getActivity().getApplication()).setIssuingAuthority(binding.exIssueAuthority.getText().toString().replaceAll(",", " "));

    }

    /**
     * Fills the names and license number at once. The dates and issuing authority are set in a
     * Runnable posted to the main thread, which runs only after the current onCreateView call,
     * including its showDate calls, has returned.
     */
    public void editData(){
        et_first_name.setText(((AppController) getActivity().getApplication()).getDriverFirstName());
        et_last_name.setText(((AppController) getActivity().getApplication()).getDriveLastName());
        driving_license_no.setText(((AppController) getActivity().getApplication()).getDrivingLicenseNo());

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                driverDOB.setText(((AppController) getActivity().getApplication()).getDateOfBirth());
                licenseDOI.setText(((AppController) getActivity().getApplication()).getDateOfIssue());
                licenseDOLV.setText(((AppController) getActivity().getApplication()).getDateOfLicValid());
                binding.exIssueAuthority.setText(((AppController) getActivity().getApplication()).getIssuingAuthority());
            }
        });
    }
    @Override
    public void onClick(View v) {

        // A date field and its calendar icon share one action, so tapping either opens
        // ViewUtil.setDate for the same field.
        switch (v.getId()) {

            case R.id.calenderDOB:
                ViewUtil.setDate(driverDOB, getContext());
                break;

            case R.id.dob:
                ViewUtil.setDate(driverDOB, getContext());
                break;

            case R.id.camera_lic_no:
                ViewUtil.onLoadImageClick(getActivity(), "DriverDetail", "LicNo");
                break;

            case R.id.calenderDOI:
                ViewUtil.setDate(licenseDOI, getContext());
                break;

            case R.id.doi:
                ViewUtil.setDate(licenseDOI, getContext());
                break;

            case R.id.calenderDOLV:
                ViewUtil.setDate(licenseDOLV, getContext());
                break;

            case R.id.dolV:
                ViewUtil.setDate(licenseDOLV, getContext());
                break;

            // setData must run first so that ViewUtil.inserOrupdate sees the current form values
            // in AppController.
            case R.id.btn_save:
                setData();
                ViewUtil.inserOrupdate(getActivity());
                break;

            case R.id.ivDriverFirstName:
                speechToText(DRIVER_FIRSTNAME);
                break;

            case R.id.ivDriverLastName:
                speechToText(DRIVER_LASTNAME);
                break;

            case R.id.ivDriverLicense:
                speechToText(DRIVER_LICENSE);
                break;

            case R.id.ivIssuuingAuth:
                speechToText(AUTHORITY);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            // 109, 110, 204 and 121 are the DRIVER_FIRSTNAME, DRIVER_LASTNAME, AUTHORITY and
            // DRIVER_LICENSE codes. Results that are not RESULT_OK, or that have another code,
            // leave every field unchanged.
            if (requestCode == 109) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Uses the first entry of the recognizer's result list, with its whitespace
                // trimmed. requireNonNull throws if the result carries no list.
                binding.etFirstName.setText("" + Objects.requireNonNull(result).get(0).trim());
            }
            else if (requestCode == 110) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                binding.etLastName.setText("" + Objects.requireNonNull(result).get(0).trim());
            }
            else if (requestCode == 204) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                binding.exIssueAuthority.setText("" + Objects.requireNonNull(result).get(0).trim());
            } else if (requestCode == 121) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                binding.drivingLicenseNo.setText("" + Objects.requireNonNull(result).get(0).trim());
            }
        }
    }

    /**
     * Treats the result as a camera capture when there is no data Uri, or when the action is
     * ACTION_IMAGE_CAPTURE, and then returns the fixed cache-file Uri. Otherwise it returns the
     * picked Uri. For example, a null Intent gives the cache-file Uri.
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
     * Returns null when the external cache directory is unavailable. Otherwise it points at
     * pickImageResult.jpeg inside that directory, so each capture reuses the same file name.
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
     * Does nothing when the view has not been created yet. Otherwise it focuses the field, sets
     * the text and moves the cursor to the end; "AB123" puts the cursor at position 5.
     */
    public void setLicenNo(String licenno){
        if(driving_license_no!=null){
            driving_license_no.requestFocus();
            driving_license_no.setText(licenno);
            int pos = driving_license_no.length();
            Editable etext = driving_license_no.getText();
            Selection.setSelection(etext, pos);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();
        }
    }

    /**
     * Asks for free-form recognition in the device's default locale, passed as a language tag such
     * as "en-US".
     */
    private void speechToText(int code) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");

        try {
            // The request is started on the activity, not the fragment, so the result arrives
            // first at the activity's onActivityResult. If no recognizer can handle the intent,
            // the exception is swallowed and nothing happens.
            getActivity().startActivityForResult(intent, code);
        } catch (Exception e) {
        }
    }

}
